package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.model.MediaStoreLibraryDataSource
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Una carpeta de música elegida: su URI de árbol, su ruta, su nombre y cuántas canciones tiene. */
data class FolderEntry(
    val uri: String,
    val path: String,
    val name: String,
    val songCount: Int,
    val excluded: Boolean
)

/**
 * Carpetas de música elegidas por el usuario.
 */
class FolderViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = AppPrefs(application)
    private val dataSource = MediaStoreLibraryDataSource(application, prefs)

    private val _folders = MutableStateFlow<List<FolderEntry>>(emptyList())

    /** The music folders with their song counts; it follows the folder settings and the library. */
    val folders: StateFlow<List<FolderEntry>> = _folders.asStateFlow()

    private val listener = prefs.observe { reload() }

    init {
        viewModelScope.launch { SongRepository.getInstance(application).songs.collect { reload() } }
    }

    /** Adds a music folder, as the folder picker's tree URI. */
    fun addFolder(treeUri: String) {
        changeFolders(getApplication()) { addMusicFolderUri(treeUri) }
    }

    fun removeFolder(treeUri: String) {
        changeFolders(getApplication()) { removeMusicFolderUri(treeUri) }
    }

    /** Keeps the folder in the list but its songs out of the library (or back in). */
    fun excludeFolder(treeUri: String, excluded: Boolean) {
        changeFolders(getApplication()) { setFolderExcluded(treeUri, excluded) }
    }

    /** Counts each folder's songs again, off the main thread. */
    fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            val excluded = prefs.getExcludedFolderUris()
            _folders.value = prefs.getMusicFolderUris().map { uri ->
                val path = MediaStoreLibraryDataSource.folderPath(uri) ?: uri
                FolderEntry(uri, path, path.trimEnd('/').substringAfterLast('/'), dataSource.countSongsForFolder(uri), uri in excluded)
            }
        }
    }

    override fun onCleared() {
        prefs.stopObserving(listener)
    }
}
