/*
 * Click handler for a menu entry. It closes the menu through the shared flag and passes the
 * artist's sorted songs to the view model's addToQueueNextAll. It then confirms with a short
 * toast.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class AddArtistSongsNextAction(
    private val artistSongs: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        playbackViewModel.addToQueueNextAll(artistSongs)
        // The toast count is the list size, so an empty list still shows a toast, with 0.
        Toast.makeText(
            context,
            context.getString(R.string.toast_added_next_count, artistSongs.size),
            Toast.LENGTH_SHORT
        ).show()
    }
}
