/*
 * Menu callback that asks the playback view model to queue the captured song next, then shows a
 * short toast with the message given at construction.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

private class AddNextFromMenuAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
    private val addedNextMsg: String,
) : () -> Unit {
    override fun invoke() {
        playbackViewModel.addToQueueNext(song)
        Toast.makeText(context, addedNextMsg, Toast.LENGTH_SHORT).show()
    }
}
