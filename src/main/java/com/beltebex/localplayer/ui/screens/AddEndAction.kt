/*
 * Builds a menu click handler that closes the menu, appends the given songs to the end of the
 * playback queue and toasts how many were added.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Nothing runs at call time; the returned lambda does the work when the menu item is clicked.
 */
fun addEnd(
    artistSongs: List<Song>,
    playbackViewModel: PlaybackViewModel,
    context: Context,
    menuExpanded: MutableState<Boolean>,
) = {
    menuExpanded.value = false
    playbackViewModel.addToQueueEndAll(artistSongs)
    Toast
        .makeText(
            context,
            context.getString(R.string.toast_added_queue_end_count, artistSongs.size),
            Toast.LENGTH_SHORT
        ).show()
}
