/*
 * Starts an album from its menu: collapse the menu, turn shuffle off, give playAlbum the album's
 * songs and the full library, set the display order, then play the first track. The lambda form
 * takes a prepared song list. The class form builds its own list by matching trimmed album and
 * artist tags ignoring case.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * When albumSongs is empty, only the menu collapse happens.
 */
internal fun playAlbumAction(
    albumSongs: List<Song>,
    playbackViewModel: PlaybackViewModel,
    album: Album,
    menuExpanded: MutableState<Boolean>,
    songs: State<List<Song>>
) = {
    setMenuExpanded(menuExpanded, false)
    if (albumSongs.isNotEmpty()) {
        playbackViewModel.setShuffle(false)
        playbackViewModel.playAlbum(
            album.name,
            album.artist,
            albumSongs,
            getSongs(songs)
        )
        playbackViewModel.updateDisplayOrder(albumSongs)
        playbackViewModel.play(albumSongs[0])
    }
}

internal class PlayAlbumAction(
    private val playbackViewModel: PlaybackViewModel,
    private val album: Album,
    private val menuExpanded: MutableState<Boolean>,
    private val songs: State<List<Song>>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.setMenuExpanded(false)
        // Compares trimmed tag strings directly rather than normalized name lists, so " Abbey Road
        // " matches "abbey road" but may select different songs than AlbumMenuItems does. Sorted
        // by PlayAlbumDiscNumber, then PlayAlbumTrackNumber.
        val albumSongs = songs.songsOf().filter { song ->
            song.album.trim().equals(album.name.trim(), ignoreCase = true) &&
                song.artist.trim().equals(album.artist.trim(), ignoreCase = true)
        }.sortedWith(compareBy(PlayAlbumDiscNumber, PlayAlbumTrackNumber))
        if (albumSongs.isNotEmpty()) {
            // Reads the song state again for the library argument, so playAlbum gets the current
            // full list.
            playbackViewModel.setShuffle(false)
            playbackViewModel.playAlbum(album.name, album.artist, albumSongs, songs.songsOf())
            playbackViewModel.updateDisplayOrder(albumSongs)
            playbackViewModel.play(albumSongs.first())
        }
    }
}
