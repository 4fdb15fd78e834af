package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal fun playAlbumAction(
    albumSongs: List<Song>,
    playbackViewModel: PlaybackViewModel,
    album: Album,
    menuExpanded: MutableState<Boolean>,
    songs: State<List<Song>>
) = {
    setMenuExpanded(menuExpanded, false)
    if (albumSongs.isNotEmpty()) {
        // Shuffle goes off first, so playback follows the albumSongs order.
        playbackViewModel.setShuffle(false)
        playbackViewModel.playAlbum(
            album.name,
            album.artist,
            albumSongs,
            getSongs(songs)
        )
        playbackViewModel.updateDisplayOrder(albumSongs)
        // Indexing relies on the isNotEmpty guard; an empty list only closes the menu.
        playbackViewModel.play(albumSongs[0])
    }
}
