/*
 * Matches QueueNextAction step for step: it queues the song to play next through PlaybackViewModel
 * and shows a short confirmation toast.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class QueueNextFromListAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
    private val addedNextMsg: String
) : () -> Unit {
    override fun invoke() {
        // PlaylistSongRow builds this for its onAddToQueueNext callback, one instance per row and
        // recomposition.
        playbackViewModel.addToQueueNext(song)
        Toast.makeText(context, addedNextMsg, Toast.LENGTH_SHORT).show()
    }
}
