/*
 * Renders an album's dropdown entries in a column: play now, add next, add to queue end and edit.
 * On each composition the full song list is filtered to the album's tracks and sorted, and the
 * play and queue entries work from that list. Each entry collapses the menu before acting, and the
 * two queue entries report how many songs were added.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

@Composable
internal fun ColumnScope.AlbumMenuItems(
    playbackViewModel: PlaybackViewModel,
    album: Album,
    songs: State<List<Song>>,
    context: Context,
    onEditAlbum: (albumName: String, artistName: String) -> Unit,
    menuExpanded: MutableState<Boolean>
) {
    // A song matches when any of its normalized album names equals the trimmed album name ignoring
    // case, and likewise for its artist. Sorting by disc, then track, puts disc 1 track 9 before
    // disc 2 track 1.
    val albumSongs = getSongs(songs).filter { song ->
        normalizeAlbumName(song.album).any { it.equals(album.name.trim(), ignoreCase = true) } &&
            normalizeArtistName(song.artist)
                .any { it.equals(album.artist.trim(), ignoreCase = true) }
    }.sortedWith(compareBy({ it.discNumber }, { it.trackNumber }))

    DropdownMenuItem(
        text = { Text(stringResource(R.string.action_play_now)) },
        onClick = {
            setMenuExpanded(menuExpanded, false)
            if (albumSongs.isNotEmpty()) {
                // Only with a non-empty list: shuffle goes off, playAlbum receives the album's
                // tracks plus the whole library, the display order is set, and then the first
                // sorted track plays.
                playbackViewModel.setShuffle(false)
                playbackViewModel.playAlbum(
                    album.name,
                    album.artist,
                    albumSongs,
                    getSongs(songs)
                )
                playbackViewModel.updateDisplayOrder(albumSongs)
                playbackViewModel.play(albumSongs[0])
            }
        }
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.action_add_next)) },
        onClick = {
            setMenuExpanded(menuExpanded, false)
            playbackViewModel.addToQueueNextAll(albumSongs)
            Toast.makeText(
                context,
                context.getString(R.string.toast_added_next_count, albumSongs.size),
                Toast.LENGTH_SHORT
            ).show()
        }
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.action_add_to_queue_end)) },
        onClick = {
            setMenuExpanded(menuExpanded, false)
            playbackViewModel.addToQueueEndAll(albumSongs)
            Toast.makeText(
                context,
                context.getString(R.string.toast_added_queue_end_count, albumSongs.size),
                Toast.LENGTH_SHORT
            ).show()
        }
    )
    // Writes the flag directly instead of calling setMenuExpanded, then opens editing with the
    // album's name and artist.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.action_edit)) },
        onClick = {
            menuExpanded.value = false
            onEditAlbum(album.name, album.artist)
        }
    )
}
