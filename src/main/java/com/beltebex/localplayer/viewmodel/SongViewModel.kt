package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Canciones de la biblioteca, compartidas por SongRepository.
 */
class SongViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SongRepository.getInstance(application)

    val songs: StateFlow<List<Song>> = repository.songs
    val isScanning: StateFlow<Boolean> = repository.isScanning

    /** Deletes the song from the media store (and so its file). */
    fun deleteSong(song: Song, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val app = getApplication<Application>()
        val deleted = runCatching { app.contentResolver.delete(song.uri, null, null) }.getOrDefault(0)
        if (deleted > 0) onSuccess() else onError(app.getString(R.string.error_save_failed))
    }

    /** Reloads the library from the media store. */
    fun loadSongs() {
        repository.refresh()
    }

    private val _editRequest = MutableStateFlow<Song?>(null)

    /** The song whose tags the user asked to edit ("Song info" in a playlist's song menu), until handled. */
    val editRequest: StateFlow<Song?> = _editRequest.asStateFlow()

    /** Asks for the song editor on song; whoever navigates shows it and calls onEditRequestHandled. */
    fun editSongMetadata(song: Song, context: Context) {
        _editRequest.value = song
    }

    fun onEditRequestHandled() {
        _editRequest.value = null
    }
}
