package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Adds the song at the end of the queue, then shows the caller's message as a short toast.
 */
private class AddToQueueEndAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
    private val addedQueueEndMsg: String,
) : () -> Unit {
    override fun invoke() {
        playbackViewModel.addToQueueEnd(song)
        Toast.makeText(context, addedQueueEndMsg, Toast.LENGTH_SHORT).show()
    }
}
