/*
 * Function object that appends one song to the end of the playback queue, then confirms this with
 * a short toast.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class QueueEndAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
    private val addedQueueEndMsg: String
) : () -> Unit {
    override fun invoke() {
        playbackViewModel.addToQueueEnd(song)
        // The caller supplies the message text, so no resource is resolved here.
        Toast.makeText(context, addedQueueEndMsg, Toast.LENGTH_SHORT).show()
    }
}
