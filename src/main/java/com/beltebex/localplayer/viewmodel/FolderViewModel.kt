package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.preferences.AppPrefs

/**
 * Carpetas de música elegidas por el usuario.
 */
class FolderViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = AppPrefs(application)

    /** Adds a music folder, as the folder picker's tree URI. */
    fun addFolder(treeUri: String) {
        prefs.addMusicFolderUri(treeUri)
    }
}
