package com.beltebex.localplayer.preferences

import android.content.Context
import com.beltebex.localplayer.model.LibraryPreferences
import org.json.JSONArray

/**
 * Preferencias de la aplicación sobre SharedPreferences.
 */
class AppPrefs(context: Context) : LibraryPreferences {
    private val prefs = context.applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    override fun getMusicFolderUris(): List<String> {
        val array = JSONArray(prefs.getString(KEY_MUSIC_FOLDERS, "[]"))
        return List(array.length()) { array.getString(it) }
    }

    /** Adds a folder (a tree URI as the folder picker returns it) once. */
    fun addMusicFolderUri(uri: String) {
        val folders = getMusicFolderUris()
        if (uri !in folders) prefs.edit().putString(KEY_MUSIC_FOLDERS, JSONArray(folders + uri).toString()).apply()
    }

    override fun isAutoScanEnabled(): Boolean = prefs.getBoolean(KEY_AUTO_SCAN, true)

    fun setAutoScanEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_AUTO_SCAN, enabled).apply()
    }

    override fun getLibrarySignature(): String = prefs.getString(KEY_SIGNATURE, "") ?: ""

    override fun setLibrarySignature(signature: String) {
        prefs.edit().putString(KEY_SIGNATURE, signature).apply()
    }

    override fun isFirstScanDone(): Boolean = prefs.getBoolean(KEY_FIRST_SCAN_DONE, false)

    override fun setFirstScanDone() {
        prefs.edit().putBoolean(KEY_FIRST_SCAN_DONE, true).apply()
    }

    /** The playlist detail's order: a sort key, or "PLAYLIST" for the playlist's own order. */
    var playlistSortOrder: String
        get() = prefs.getString(KEY_PLAYLIST_SORT, "PLAYLIST") ?: "PLAYLIST"
        set(value) = prefs.edit().putString(KEY_PLAYLIST_SORT, value).apply()

    private companion object {
        const val KEY_MUSIC_FOLDERS = "music_folder_uris"
        const val KEY_AUTO_SCAN = "auto_scan"
        const val KEY_SIGNATURE = "library_signature"
        const val KEY_FIRST_SCAN_DONE = "first_scan_done"
        const val KEY_PLAYLIST_SORT = "playlist_sort_order"
    }
}
