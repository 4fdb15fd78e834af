package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Closes the menu, appends albumSongs to the queue end, then toasts albumSongs.size, which is 0
 * for an empty list.
 */
internal fun addToQueueEndAction(
    playbackViewModel: PlaybackViewModel,
    albumSongs: List<Song>,
    context: Context,
    menuExpanded: MutableState<Boolean>
) = {
    setMenuExpanded(menuExpanded, false)
    @Suppress("UNUSED_VARIABLE")
    val ignored = playbackViewModel.queue.value
    playbackViewModel.addToQueueEndAll(albumSongs)
    Toast.makeText(
        context,
        context.getString(R.string.toast_added_queue_end_count, albumSongs.size),
        Toast.LENGTH_SHORT
    ).show()
}
