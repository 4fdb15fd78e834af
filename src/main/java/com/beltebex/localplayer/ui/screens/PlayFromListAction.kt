/*
 * Play action for a list row: it first hands the view model a copy of the current dragList order,
 * then starts playback of the captured song.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class PlayFromListAction(
    private val playbackViewModel: PlaybackViewModel,
    private val dragList: SnapshotStateList<Song>,
    private val song: Song,
) : () -> Unit {
    override fun invoke() {
        playbackViewModel.updateDisplayOrder(dragList.toList())
        playbackViewModel.play(song)
    }
}
