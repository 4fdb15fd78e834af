package com.beltebex.localplayer.ui.components

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Appends the song to the end of the queue and shows a confirmation toast.
 */
internal class AddSongEndAction(
    private val playbackViewModel: PlaybackViewModel,
    private val song: Song,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The toast is shown after this call returns, whatever the queue did with the song.
        playbackViewModel.addToQueueEnd(song)
        Toast.makeText(context, context.getString(R.string.toast_added_queue_end), Toast.LENGTH_SHORT).show()
    }
}
