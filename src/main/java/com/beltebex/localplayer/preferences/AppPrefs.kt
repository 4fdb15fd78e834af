/*
 * Keeps the app's library and UI settings in one private SharedPreferences file named "app_prefs".
 * Every list (music folders, excluded folders, tab order, hidden tabs, band levels) is stored as a
 * JSON array string under its own key and parsed back by stringList. Library reads implement
 * LibraryPreferences, and most UI settings are var properties that fall back to a default
 * Settings() value when their key is absent. Each write goes through edit().apply(), so it is
 * visible in memory at once and reaches disk later. toBackupJson and restoreBackupJson copy only
 * the BACKUP_KEYS subset out and back in.
 */
package com.beltebex.localplayer.preferences

import android.content.Context
import android.content.SharedPreferences
import com.beltebex.localplayer.model.LibraryPreferences
import com.beltebex.localplayer.model.Settings
import org.json.JSONArray
import org.json.JSONObject

/**
 * Preferencias de la aplicación sobre SharedPreferences.
 */
class AppPrefs(context: Context) : LibraryPreferences {
    /**
     * The constructor's context is not kept; only the preferences object from the application
     * context is.
     */
    private val prefs = context.applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * Insertion order, since additions are appended; an absent key reads as an empty list.
     */
    override fun getMusicFolderUris(): List<String> = stringList(KEY_MUSIC_FOLDERS)

    /** Adds a folder (a tree URI as the folder picker returns it) once. */
    fun addMusicFolderUri(uri: String) {
        val folders = getMusicFolderUris()
        // The membership check keeps each folder at most once, so a second add of the same URI
        // writes nothing.
        if (uri !in folders) prefs.edit().putString(KEY_MUSIC_FOLDERS, JSONArray(folders + uri).toString()).apply()
    }

    /** Takes a folder out of the list, and out of the excluded ones. */
    fun removeMusicFolderUri(uri: String) {
        // Both lists change in one editor, so a listener never sees the folder gone while it is
        // still excluded; a URI in neither list leaves both as they were.
        prefs.edit()
            .putString(KEY_MUSIC_FOLDERS, JSONArray(getMusicFolderUris() - uri).toString())
            .putString(KEY_EXCLUDED_FOLDERS, JSONArray(getExcludedFolderUris() - uri).toString())
            .apply()
    }

    override fun getExcludedFolderUris(): List<String> = stringList(KEY_EXCLUDED_FOLDERS)

    fun setFolderExcluded(uri: String, excluded: Boolean) {
        // Removing first keeps a single copy; marking an already excluded folder again moves it to
        // the end rather than duplicating it.
        val others = getExcludedFolderUris() - uri
        prefs.edit().putString(KEY_EXCLUDED_FOLDERS, JSONArray(if (excluded) others + uri else others).toString()).apply()
    }

    /**
     * Auto-scan counts as on until it is explicitly turned off.
     */
    override fun isAutoScanEnabled(): Boolean = prefs.getBoolean(KEY_AUTO_SCAN, true)

    fun setAutoScanEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_AUTO_SCAN, enabled).apply()
    }

    /**
     * No stored signature reads as the empty string.
     */
    override fun getLibrarySignature(): String = prefs.getString(KEY_SIGNATURE, "") ?: ""

    override fun setLibrarySignature(signature: String) {
        prefs.edit().putString(KEY_SIGNATURE, signature).apply()
    }

    /**
     * False until setFirstScanDone has written true.
     */
    override fun isFirstScanDone(): Boolean = prefs.getBoolean(KEY_FIRST_SCAN_DONE, false)

    override fun setFirstScanDone() {
        prefs.edit().putBoolean(KEY_FIRST_SCAN_DONE, true).apply()
    }

    /** The playlist detail's order: a sort key, or "PLAYLIST" for the playlist's own order. */
    var playlistSortOrder: String
        get() = prefs.getString(KEY_PLAYLIST_SORT, "PLAYLIST") ?: "PLAYLIST"
        set(value) = prefs.edit().putString(KEY_PLAYLIST_SORT, value).apply()

    /**
     * The default comes from a fresh Settings(), so changing Settings' defaults changes what a
     * never-set key reads as.
     */
    var themeMode: String
        get() = prefs.getString(KEY_THEME, null) ?: Settings().theme
        set(value) = prefs.edit().putString(KEY_THEME, value).apply()

    var dynamicColor: Boolean
        get() = prefs.getBoolean(KEY_DYNAMIC_COLOR, Settings().dynamicColor)
        set(value) = prefs.edit().putBoolean(KEY_DYNAMIC_COLOR, value).apply()

    /** ARGB, or null for the theme's own accent. */
    var accentColor: Int?
        get() = if (prefs.contains(KEY_ACCENT_COLOR)) prefs.getInt(KEY_ACCENT_COLOR, 0) else null
        set(value) = prefs.edit().apply { if (value == null) remove(KEY_ACCENT_COLOR) else putInt(KEY_ACCENT_COLOR, value) }.apply()

    /** The tabs in order; tabs that a stored order lacks come at its end. */
    var tabOrder: List<String>
        get() = stringList(KEY_TAB_ORDER).filter { it in Settings.TABS }.let { it + (Settings.TABS - it.toSet()) }
        set(value) = prefs.edit().putString(KEY_TAB_ORDER, JSONArray(value).toString()).apply()

    /**
     * Read back as stored, without the filter against Settings.TABS that tabOrder applies.
     */
    var hiddenTabs: Set<String>
        get() = stringList(KEY_HIDDEN_TABS).toSet()
        set(value) = prefs.edit().putString(KEY_HIDDEN_TABS, JSONArray(value.toList()).toString()).apply()

    var defaultTab: String
        get() = prefs.getString(KEY_DEFAULT_TAB, null) ?: Settings().defaultTab
        set(value) = prefs.edit().putString(KEY_DEFAULT_TAB, value).apply()

    var language: String
        get() = prefs.getString(KEY_LANGUAGE, null) ?: Settings().language
        set(value) = prefs.edit().putString(KEY_LANGUAGE, value).apply()

    var showAudioInfo: Boolean
        get() = prefs.getBoolean(KEY_AUDIO_INFO, Settings().showAudioInfo)
        set(value) = prefs.edit().putBoolean(KEY_AUDIO_INFO, value).apply()

    /**
     * Defaults to false here, and settings builds its equalizerEnabled from this getter.
     */
    var equalizerEnabled: Boolean
        get() = prefs.getBoolean(KEY_EQ_ENABLED, false)
        set(value) = prefs.edit().putBoolean(KEY_EQ_ENABLED, value).apply()

    /** The preset last applied, or -1 for the user's own band levels. */
    var equalizerPreset: Int
        get() = prefs.getInt(KEY_EQ_PRESET, -1)
        set(value) = prefs.edit().putInt(KEY_EQ_PRESET, value).apply()

    /** Band levels in millibels, band by band; empty until one is set. */
    var equalizerBandLevels: List<Int>
        get() = JSONArray(prefs.getString(KEY_EQ_BANDS, "[]")).let { a -> List(a.length()) { a.getInt(it) } }
        set(value) = prefs.edit().putString(KEY_EQ_BANDS, JSONArray(value).toString()).apply()

    /** Every setting at once. */
    val settings: Settings
        get() = Settings(
            theme = themeMode, equalizerEnabled = equalizerEnabled, dynamicColor = dynamicColor,
            accentColor = accentColor, tabOrder = tabOrder, hiddenTabs = hiddenTabs, defaultTab = defaultTab,
            language = language, showAudioInfo = showAudioInfo,
            autoScan = isAutoScanEnabled()
        )

    /** The settings, folders and equalizer as JSON, for a backup. */
    fun toBackupJson(): JSONObject {
        // prefs.all holds each value with its stored type: Boolean, Int or String.
        val json = JSONObject()
        for (key in BACKUP_KEYS) {
            // Keys never written are left out of the backup instead of being written with
            // defaults.
            val value = prefs.all[key] ?: continue
            // Lists go in as their JSON text, so tab_order is a string such as "[\"a\",\"b\"]" and
            // not a nested array.
            json.put(key, value)
        }
        return json
    }

    /** Replaces the backed-up keys with those of json, as toBackupJson wrote them. */
    fun restoreBackupJson(json: JSONObject) {
        val editor = prefs.edit()
        for (key in BACKUP_KEYS) {
            // opt yields null for a key the backup lacks, which removes it so its getter falls
            // back to the default.
            when (val value = json.opt(key)) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        // A single apply, so all restored keys take effect together.
        editor.apply()
    }

    /** Calls onChange after each change of a preference; keep the listener to unregister it. */
    fun observe(onChange: () -> Unit): SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> onChange() }
            .also { prefs.registerOnSharedPreferenceChangeListener(it) }

    /**
     * Pass the object observe returned; SharedPreferences holds registered listeners only weakly,
     * so the caller's reference is also what keeps it alive.
     */
    fun stopObserving(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Shared parser for every list key; text that is not a JSON array makes JSONArray throw
     * JSONException.
     */
    private fun stringList(key: String): List<String> {
        val array = JSONArray(prefs.getString(key, "[]"))
        // An absent key reads as "[]" and gives an empty list.
        return List(array.length()) { array.getString(it) }
    }

    /**
     * The strings are the names on disk, so renaming one makes previously stored values
     * unreadable.
     */
    private companion object {
        const val KEY_MUSIC_FOLDERS = "music_folder_uris"
        const val KEY_AUTO_SCAN = "auto_scan"
        /**
         * The signature and first_scan_done are left out of BACKUP_KEYS, so a restore keeps the
         * current scan state.
         */
        const val KEY_SIGNATURE = "library_signature"
        const val KEY_FIRST_SCAN_DONE = "first_scan_done"
        const val KEY_PLAYLIST_SORT = "playlist_sort_order"
        const val KEY_EXCLUDED_FOLDERS = "excluded_folder_uris"
        const val KEY_THEME = "theme_mode"
        const val KEY_DYNAMIC_COLOR = "dynamic_color"
        const val KEY_ACCENT_COLOR = "accent_color"
        const val KEY_TAB_ORDER = "tab_order"
        const val KEY_HIDDEN_TABS = "hidden_tabs"
        const val KEY_DEFAULT_TAB = "default_tab"
        const val KEY_LANGUAGE = "language"
        const val KEY_AUDIO_INFO = "show_audio_info"
        const val KEY_EQ_ENABLED = "equalizer_enabled"
        const val KEY_EQ_PRESET = "equalizer_preset"
        const val KEY_EQ_BANDS = "equalizer_band_levels"

        /** What a backup holds: every setting, the folders and the equalizer; not the scan's state. */
        val BACKUP_KEYS = listOf(
            KEY_MUSIC_FOLDERS, KEY_EXCLUDED_FOLDERS, KEY_AUTO_SCAN, KEY_PLAYLIST_SORT, KEY_THEME, KEY_DYNAMIC_COLOR,
            KEY_ACCENT_COLOR, KEY_TAB_ORDER, KEY_HIDDEN_TABS, KEY_DEFAULT_TAB, KEY_LANGUAGE, KEY_AUDIO_INFO, KEY_EQ_ENABLED,
            KEY_EQ_PRESET, KEY_EQ_BANDS
        )
    }
}
