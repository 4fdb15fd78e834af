/*
 * Plays a playlist from its first song, after making the playlist's song order the playback view
 * model's display order.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

class PlayAllSongsAction(
    private val playlistSongs: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        menuExpandedPlaylistId.value = null
        // With no songs nothing is played, since first() would throw on an empty list; the menu
        // still closes.
        if (playlistSongs.isNotEmpty()) {
            playbackViewModel.updateDisplayOrder(playlistSongs)
            playbackViewModel.play(playlistSongs.first())
        }
    }
}
