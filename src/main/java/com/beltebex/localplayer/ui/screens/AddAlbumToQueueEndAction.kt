/*
 * Appends an album's songs to the end of the queue from a menu. It uses the same matching,
 * disc-then-track ordering and duplicate skipping as the play-next action, but passes the
 * remaining songs in album order to a single addToQueueEndAll call.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class AddAlbumToQueueEndAction(
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val menuExpanded: MutableState<Boolean>,
    private val songs: State<List<Song>>,
    private val album: Album
) : () -> Unit {
    override fun invoke() {
        menuExpanded.setMenuExpanded(false)
        // Matching trims both sides and ignores case for album name and artist; null disc or track
        // numbers sort first.
        val albumSongs = songs.songsOf().filter { song ->
            song.album.trim().equals(album.name.trim(), ignoreCase = true) &&
                song.artist.trim().equals(album.artist.trim(), ignoreCase = true)
        }.sortedWith(compareBy(AddAlbumToQueueEndDiscNumber, AddAlbumToQueueEndTrackNumber))
        val currentQueue = playbackViewModel.queue.value
        // Skip songs that are already in the queue
        val filtered = albumSongs.filter { song ->
            currentQueue.none { it.id == song.id }
        }
        playbackViewModel.addToQueueEndAll(filtered)
        // Reports only songs that were not already queued, so it shows zero if all were present.
        context.showToast(R.string.toast_added_queue_end_count, filtered.size)
    }
}
