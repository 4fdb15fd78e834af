/*
 * Builds the play-now handler. It always closes the menu. If the list has songs, it turns shuffle
 * off and hands the artist's songs and the full library to the view model. It then sets the
 * display order and starts the first song.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

fun playArtist(
    artistSongs: List<Song>,
    playbackViewModel: PlaybackViewModel,
    artist: Artist,
    menuExpanded: MutableState<Boolean>,
    songs: State<List<Song>>,
) = {
    menuExpanded.value = false
    if (artistSongs.isNotEmpty()) {
        playbackViewModel.setShuffle(false)
        playbackViewModel.playArtist(artist.name, artistSongs, songs.value)
        playbackViewModel.updateDisplayOrder(artistSongs)
        playbackViewModel.play(artistSongs[0])
    }
}
