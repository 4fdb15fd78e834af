/*
 * Queues an album's songs to play next from a menu. It clears the menu flag, gathers the matching
 * library songs in disc and track order, drops any that are already queued, inserts the rest one
 * at a time and reports the count.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class AddAlbumNextAction(
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val menuExpanded: MutableState<Boolean>,
    private val songs: State<List<Song>>,
    private val album: Album
) : () -> Unit {
    override fun invoke() {
        menuExpanded.setMenuExpanded(false)
        // A song matches when its trimmed album and artist equal the album's, ignoring case, so "
        // blue hour" matches "Blue Hour"; compareBy sorts null disc or track numbers first.
        val albumSongs = songs.songsOf().filter { song ->
            song.album.trim().equals(album.name.trim(), ignoreCase = true) &&
                song.artist.trim().equals(album.artist.trim(), ignoreCase = true)
        }.sortedWith(compareBy(AddAlbumNextDiscNumber, AddAlbumNextTrackNumber))
        val currentQueue = playbackViewModel.queue.value
        // Skip songs that are already in the queue
        val filtered = albumSongs.filter { song ->
            currentQueue.none { it.id == song.id }
        }
        // Inserted in reverse so the album order is kept after each "play next" insertion
        filtered.reversed().forEach(playbackViewModel::addToQueueNext)
        // The count covers only newly added songs, so it can be zero.
        context.showToast(R.string.toast_added_next_count, filtered.size)
    }
}
