package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.ui.screens.normalizeArtistName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Álbumes de la biblioteca, agrupados de las canciones de SongRepository por álbum y artista.
 */
class AlbumViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SongRepository.getInstance(application)

    val songs: StateFlow<List<Song>> = repository.songs
    val isScanning: StateFlow<Boolean> = repository.isScanning

    /** One album per album name and first credited artist (trimmed, case ignored), in the library's order. */
    val albums: StateFlow<List<Album>> = repository.songs.map(::groupAlbums)
        .stateIn(viewModelScope, SharingStarted.Eagerly, groupAlbums(repository.songs.value))

    private val _isGridView = MutableStateFlow(true)

    /** Whether the albums show as a grid (else as a list); kept while the app runs. */
    val isGridView: StateFlow<Boolean> = _isGridView.asStateFlow()

    fun setGridView(grid: Boolean) {
        _isGridView.value = grid
    }

    /** The album's songs in disc and track order; names match trimmed and ignoring case, artists by their first credit. */
    fun songsOf(albumName: String, artistName: String, songs: List<Song> = this.songs.value): List<Song> =
        songs.filter { isOfAlbum(it, albumName, artistName) }
            .sortedWith(compareBy({ it.discNumber }, { it.trackNumber }))

    companion object {
        /** The artist an album goes by: the first that a credit names, as the album grid counts its songs. */
        fun albumArtist(artist: String): String = normalizeArtistName(artist).firstOrNull() ?: artist.trim()

        fun isOfAlbum(song: Song, albumName: String, artistName: String): Boolean =
            song.album.trim().equals(albumName.trim(), ignoreCase = true) &&
                albumArtist(song.artist).equals(albumArtist(artistName), ignoreCase = true)

        /** The albums of these songs, each named as its first song spells it, with its song count. */
        fun groupAlbums(songs: List<Song>): List<Album> =
            songs.groupBy { it.album.trim().lowercase() to albumArtist(it.artist).lowercase() }
                .values.map { group -> Album(group.first().album.trim(), albumArtist(group.first().artist), group.size) }
    }
}
