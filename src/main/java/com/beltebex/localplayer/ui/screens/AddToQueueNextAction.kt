/*
 * Builds click handlers that insert songs right after the current one in the playback queue and
 * confirm with a short toast. The lambda form collapses a boolean menu flag, queues a song list
 * next and reports how many. The class form either queues one song next with a caller-supplied
 * message, or queues a playlist's songs next after resetting the expanded playlist id.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal fun addToQueueNextAction(
    playbackViewModel: PlaybackViewModel,
    albumSongs: List<Song>,
    context: Context,
    menuExpanded: MutableState<Boolean>
) = {
    setMenuExpanded(menuExpanded, false)
    playbackViewModel.addToQueueNextAll(albumSongs)
    Toast.makeText(
        context,
        context.getString(R.string.toast_added_next_count, albumSongs.size),
        Toast.LENGTH_SHORT
    ).show()
}

class AddToQueueNextAction(
    private val playlistSongs: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val menuExpandedPlaylistId: MutableState<Long?>,
    private val song: Song? = null,
    private val addedNextMsg: String = "",
) : () -> Unit {
    /**
     * Single-song form: the empty list and the fresh null state it passes are never read, because
     * invoke returns early when song is set.
     */
    constructor(
        playbackViewModel: PlaybackViewModel,
        song: Song,
        context: Context,
        addedNextMsg: String,
    ) : this(emptyList(), playbackViewModel, context, mutableStateOf(null), song, addedNextMsg)

    override fun invoke() {
        // With a song set, only addToQueueNext and the custom message run; the menu id stays as it
        // was.
        if (song != null) {
            playbackViewModel.addToQueueNext(song)
            Toast.makeText(context, addedNextMsg, Toast.LENGTH_SHORT).show()
            return
        }
        menuExpandedPlaylistId.value = null
        playbackViewModel.addToQueueNextAll(playlistSongs)
        // The toast reports playlistSongs.size, for example 12 for a twelve-song playlist, or 0
        // when the list is empty.
        Toast.makeText(
            context,
            context.getString(R.string.toast_added_next_count, playlistSongs.size),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
