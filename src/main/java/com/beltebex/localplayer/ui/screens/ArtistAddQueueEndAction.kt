/*
 * Bundles the queue-end call for one song with a short confirmation toast, as a no-argument
 * callback.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class ArtistAddQueueEndAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
    private val addedQueueEndMsg: String,
) : () -> Unit {
    override fun invoke() {
        playbackViewModel.addToQueueEnd(song)
        // The toast follows the queue call every time, since nothing from addToQueueEnd is
        // checked.
        Toast.makeText(context, addedQueueEndMsg, Toast.LENGTH_SHORT).show()
    }
}
