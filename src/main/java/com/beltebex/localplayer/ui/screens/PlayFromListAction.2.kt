package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Plays a song from the playlist after first handing over the list's current order.
 */
internal class PlayFromListAction(
    private val playbackViewModel: PlaybackViewModel,
    private val dragList: SnapshotStateList<Song>,
    private val song: Song
) : () -> Unit {
    override fun invoke() {
        // Establecer el orden de visualización de la lista de la playlist
        playbackViewModel.updateDisplayOrder(dragList.toList())
        // Runs after the order update, which passes a toList snapshot, so later drags don't change
        // it.
        playbackViewModel.play(song)
    }
}
