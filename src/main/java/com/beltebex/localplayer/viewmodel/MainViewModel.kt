package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.model.Settings
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

/**
 * Ajustes de la aplicación (AppPrefs) y el estado del escaneo de la biblioteca.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = AppPrefs(application)
    private val repository = SongRepository.getInstance(application)

    private val _settings = MutableStateFlow(prefs.settings)

    /** Every setting; it follows AppPrefs, also when another screen or a restore changes it. */
    val settings: StateFlow<Settings> = _settings.asStateFlow()

    val isScanning: StateFlow<Boolean> = repository.isScanning

    private val listener = prefs.observe { _settings.value = prefs.settings }

    fun setThemeMode(mode: String) = update { themeMode = mode }

    fun setDynamicColor(enabled: Boolean) = update { dynamicColor = enabled }

    fun setAccentColor(argb: Int?) = update { accentColor = argb }

    fun setTabOrder(order: List<String>) = update { tabOrder = order }

    fun setTabVisible(tab: String, visible: Boolean) = update {
        hiddenTabs = if (visible) hiddenTabs - tab else hiddenTabs + tab
    }

    fun setDefaultTab(tab: String) = update { defaultTab = tab }

    fun setLanguage(tag: String) = update { language = tag }

    fun setShowAudioInfo(show: Boolean) = update { showAudioInfo = show }

    fun setAutoScan(enabled: Boolean) = update { setAutoScanEnabled(enabled) }

    /** Rescans the music folders now. */
    fun refreshLibrary() = repository.refresh()

    fun removeFolder(treeUri: String) = changeFolders(getApplication()) { removeMusicFolderUri(treeUri) }

    /** Leaves a folder's songs out of the library, or takes them back in when it is excluded already. */
    fun excludeFolder(treeUri: String) = changeFolders(getApplication()) {
        setFolderExcluded(treeUri, treeUri !in getExcludedFolderUris())
    }

    private fun update(change: AppPrefs.() -> Unit) {
        prefs.change()
        _settings.value = prefs.settings
    }

    override fun onCleared() {
        prefs.stopObserving(listener)
    }
}

/** Changes the music folders, then rescans so that the songs follow. */
internal fun changeFolders(application: Application, change: AppPrefs.() -> Unit) {
    AppPrefs(application).change()
    SongRepository.getInstance(application).refresh()
}

/**
 * Applies the language setting ("system" or a language tag) to the context's resources, so that
 * strings read through it come in that language where a translation exists.
 */
fun applyAppLanguage(context: Context, tag: String) {
    val locale = if (tag == "system") Locale.getDefault() else Locale.forLanguageTag(tag)
    val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}
