/*
 * Builds one playlist row of a lazy list from an item index. The row wraps SongItem in
 * DraggableSwipeRow, so a swipe queues the song to play next or at the end. The item's menu
 * actions go to the playback, playlist and song view models, and each one is followed by a short
 * toast. The screen's lists, messages and states are set once in the constructor, and invoke() is
 * then called for each item inside a LazyItemScope.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.ui.components.DraggableSwipeRow
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * items is the list the index refers to. dragList is a separate list that is passed to setQueue on
 * a tap. The two can hold the same songs in different orders.
 */
class PlaylistItemContent(
    private val items: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val addedNextMsg: String,
    private val addedQueueEndMsg: String,
    private val dragList: SnapshotStateList<Song>,
    private val playlistViewModel: PlaylistViewModel,
    private val addedToPlaylist: String,
    private val playlistName: String,
    private val removedFromPlaylistMsg: String,
    private val songViewModel: SongViewModel,
    private val playerState: State<PlayerState>,
    private val playlists: State<List<Playlist>>,
) {
    /**
     * index must be within the bounds of items. Otherwise the lookup below throws
     * IndexOutOfBoundsException before any UI is emitted.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The song is captured once here and shared by both swipe actions and every SongItem
        // callback, so all of them act on the same song.
        val song = items[index]

        // isCurrent compares ids, so a null current song marks no row current. Reading
        // playerState.value here ties this content to player state changes. The click uses the
        // song's position in dragList, not index, so the two lists may order songs differently.
        // indexOf gives -1 when the song is absent.
        // DraggableSwipeRow(swipe right, modifier, swipe left, content).
        DraggableSwipeRow(
            {
                // The swipe-right action does the same as the menu's add-next action, including
                // the same toast, so both paths give the same result.
                playbackViewModel.addToQueueNext(song)
                // Toast.LENGTH_SHORT is used for every message on this row, so each confirmation
                // is brief.
                Toast
                    .makeText(
                        context,
                        addedNextMsg,
                        Toast.LENGTH_SHORT,
                    ).show()
            },
            Modifier,
            {
                // The swipe-left action appends the song to the end of the queue and mirrors the
                // menu's add-to-end action.
                playbackViewModel.addToQueueEnd(song)
                // This toast shows only addedQueueEndMsg, without the song title. Removal from the
                // playlist happens only through the SongItem menu and always uses playlistName.
                Toast
                    .makeText(
                        context,
                        addedQueueEndMsg,
                        Toast.LENGTH_SHORT,
                    ).show()
            },
            content = {
                SongItem(
                    song = song,
                    isCurrent = playerState.value.currentSong?.id == song.id,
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
            },
        )
    }
}
