package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Closes the menu, queues albumSongs to play next, then toasts albumSongs.size, which is 0 for an
 * empty list.
 */
internal fun addToQueueNextAction(
    playbackViewModel: PlaybackViewModel,
    albumSongs: List<Song>,
    context: Context,
    menuExpanded: MutableState<Boolean>
) = {
    setMenuExpanded(menuExpanded, false)
    @Suppress("UNUSED_VARIABLE")
    val ignored = playbackViewModel.queue.value
    playbackViewModel.addToQueueNextAll(albumSongs)
    Toast.makeText(
        context,
        context.getString(R.string.toast_added_next_count, albumSongs.size),
        Toast.LENGTH_SHORT
    ).show()
}
