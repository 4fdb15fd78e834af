/*
 * Draws one song row of a playlist screen as a composable function object, wiring each SongItem
 * callback to a small action class built from the constructor arguments. Player and playlist state
 * are read through Compose State inside the composable, so the row recomposes when the current
 * song or the playlist list changes. New action objects are created on every recomposition.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

internal class PlaylistSongRow(
    private val song: Song,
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
    private val playerState: State<PlayerState>,
    private val playlists: State<List<Playlist>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The row is marked current only when a song is playing and its id matches this
                // row's song; a null current song gives false through the == true comparison.
                val isCurrent = playerState.value.currentSong?.let { it.id == song.id } == true

                // Each callback gets its own action instance, and each instance keeps only the
                // arguments it needs.
                SongItem(
                    song = song,
                    isCurrent = isCurrent,
                    onClick = PlayFromListAction(playbackViewModel, dragList, song),
                    onAddToQueueNext = QueueNextFromListAction(playbackViewModel, song, context, addedNextMsg),
                    onAddToQueueEnd = QueueEndFromListAction(playbackViewModel, song, context, addedQueueEndMsg),
                    playlists = playlists.value,
                    onAddToPlaylist = AddToPlaylistAction(playlistViewModel, context, addedToPlaylist),
                    onRemoveFromPlaylist = RemoveFromPlaylistAction(playlistViewModel, playlistName, song, context, removedFromPlaylistMsg),
                    onDelete = DeleteSongAction(songViewModel, context)
                )
            }

            // The weighted box fills whatever width remains after this fixed 24dp trailing gap.
            Spacer(Modifier.width(24.dp))
        }
    }
}
