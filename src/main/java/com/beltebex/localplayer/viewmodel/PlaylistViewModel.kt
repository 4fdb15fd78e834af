package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.PlaylistRepository
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Listas de reproducción: todas las instancias comparten el mismo almacén.
 */
class PlaylistViewModel(application: Application) : AndroidViewModel(application) {
    private val store = PlaylistRepository.getInstance(application)
    private val songRepository = SongRepository.getInstance(application)

    val playlists: StateFlow<List<Playlist>> = store.playlists
    val songs: StateFlow<List<Song>> = songRepository.songs
    val isScanning: StateFlow<Boolean> = songRepository.isScanning

    /** False when the name is blank or taken. */
    fun createPlaylist(name: String): Boolean {
        val trimmed = name.trim()
        if (trimmed.isEmpty() || playlists.value.any { it.name.equals(trimmed, ignoreCase = true) }) return false
        store.update { it + Playlist(trimmed) }
        return true
    }

    fun addSongToPlaylist(playlistName: String, songId: Long) {
        store.update { list ->
            list.map { if (it.name == playlistName && songId !in it.songIds) it.copy(songIds = it.songIds + songId) else it }
        }
    }

    fun removeSongFromPlaylist(playlistName: String, songId: Long) {
        store.update { list -> list.map { if (it.name == playlistName) it.copy(songIds = it.songIds - songId) else it } }
    }
}
