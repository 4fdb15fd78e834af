/*
 * Play handler that always closes the menu first. Only for a non-empty list does it turn shuffle
 * off, register the artist with its sorted songs and the full library, set the display order and
 * start the first song.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class PlayArtistSongsAction(
    private val artistSongs: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val artist: Artist,
    private val menuExpanded: MutableState<Boolean>,
    private val songs: State<List<Song>>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        // This guard keeps first() from throwing for an artist with no songs.
        if (artistSongs.isNotEmpty()) {
            playbackViewModel.setShuffle(false)
            playbackViewModel.playArtist(
                artist.name,
                artistSongs,
                songs.value
            )
            playbackViewModel.updateDisplayOrder(artistSongs)
            playbackViewModel.play(artistSongs.first())
        }
    }
}
