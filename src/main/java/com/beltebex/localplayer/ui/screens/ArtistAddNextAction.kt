/*
 * Bundles the queue-next call for one song with a short confirmation toast, as a no-argument
 * callback.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class ArtistAddNextAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
    private val addedNextMsg: String,
) : () -> Unit {
    override fun invoke() {
        playbackViewModel.addToQueueNext(song)
        // The toast follows the queue call every time, since nothing from addToQueueNext is
        // checked.
        Toast.makeText(context, addedNextMsg, Toast.LENGTH_SHORT).show()
    }
}
