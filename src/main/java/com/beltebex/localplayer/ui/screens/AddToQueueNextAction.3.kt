package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

class AddToQueueNextAction(
    private val playlistSongs: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        // The menu closes before queueing, whatever the list size.
        menuExpandedPlaylistId.value = null
        playbackViewModel.addToQueueNextAll(playlistSongs)
        // The count is the list size, so an empty playlist still shows a toast reporting 0.
        Toast.makeText(
            context,
            context.getString(R.string.toast_added_next_count, playlistSongs.size),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
