/*
 * Draws one song row on the playlist detail screen. The song item takes the width, a drag-handle
 * icon sits to its right, and the whole row moves down by animatedOffset while it is being
 * dragged. Each row action calls the playback, playlist or song view model and then shows a short
 * toast. All inputs are fixed when the object is built, and invoke() must run inside composition.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * The message strings arrive already resolved because the toast lambdas are not composable, so
 * stringResource cannot be called inside them. dragList supplies both the queue contents and the
 * start position when a row is tapped.
 */
class PlaylistDetailRowContent(
    private val isDragging: Boolean,
    private val animatedOffset: State<Dp>,
    private val song: Song,
    private val isCurrent: Boolean,
    private val playbackViewModel: PlaybackViewModel,
    private val dragList: SnapshotStateList<Song>,
    private val context: Context,
    private val addedNextMsg: String,
    private val addedQueueEndMsg: String,
    private val playlistViewModel: PlaylistViewModel,
    private val addedToPlaylist: String,
    private val playlistName: String,
    private val removedFromPlaylistMsg: String,
    private val songViewModel: SongViewModel,
    private val playlists: State<List<Playlist>>,
) {
    @Composable
    operator fun invoke() {
        // animatedOffset.value is read only when isDragging is true. A row that is not being
        // dragged therefore stays at 0 dp and does not read the animated state. For example, a
        // dragged row with an offset of 12.dp is drawn 12 dp below its slot.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .offset(x = 0.dp, y = if (isDragging) animatedOffset.value else 0.dp)
                    .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the song item all the width left after the 20 dp icon and its 4 dp
            // start padding, which keeps the handle at the right edge.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // A tap replaces the queue with the whole dragList, starting at this song's
                // position, and then plays the song. Because of this, the queue follows the order
                // currently shown rather than the saved playlist. If the song is absent, indexOf
                // returns -1. Adding to a playlist uses the name and id that SongItem passes in.
                // Removal always uses this screen's playlistName and song.id. Each toast appends a
                // space and the playlist name to its message.
                SongItem(
                    song = song,
                    isCurrent = isCurrent,
                    onClick = {
                        playbackViewModel.setQueue(dragList, dragList.indexOf(song))
                        playbackViewModel.play(song)
                    },
                    onAddToQueueNext = {
                        playbackViewModel.addToQueueNext(song)
                        Toast
                            .makeText(
                                context,
                                addedNextMsg,
                                Toast.LENGTH_SHORT,
                            ).show()
                    },
                    onAddToQueueEnd = {
                        playbackViewModel.addToQueueEnd(song)
                        Toast
                            .makeText(
                                context,
                                addedQueueEndMsg,
                                Toast.LENGTH_SHORT,
                            ).show()
                    },
                    playlists = playlists.value,
                    onAddToPlaylist = { name, songId ->
                        playlistViewModel.addSongToPlaylist(name, songId)
                        Toast
                            .makeText(
                                context,
                                addedToPlaylist + " $name",
                                Toast.LENGTH_SHORT,
                            ).show()
                    },
                    onRemoveFromPlaylist = {
                        playlistViewModel.removeSongFromPlaylist(playlistName, song.id)
                        Toast
                            .makeText(
                                context,
                                removedFromPlaylistMsg + " $playlistName",
                                Toast.LENGTH_SHORT,
                            ).show()
                    },
                    onEdit = { songViewModel.editSongMetadata(it, context) },
                )
            }
            // This icon has no gesture modifier, so it only shows that the row can be reordered.
            // Its contentDescription comes from action_reorder for accessibility services.
            Icon(
                imageVector = Icons.Default.DragHandle,
                contentDescription = stringResource(R.string.action_reorder),
                modifier =
                    Modifier
                        .padding(start = 4.dp)
                        .size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
