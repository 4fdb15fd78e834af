/*
 * Menu callback that appends the captured song to the end of the playback queue through the view
 * model, then shows a short toast with the message given at construction.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

private class AddEndFromMenuAction(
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
