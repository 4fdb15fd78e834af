/*
 * Draws one row of a playlist's reorderable song list. It takes the song at the given index, works
 * out the row's drag and now-playing state, and builds two queue actions. These go to
 * DraggableSwipeRow, whose content is a PlaylistDetailRowContent built and invoked in one step.
 * The drag index, drag offset and drag list are mutable states held outside this class and only
 * read or passed on here.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.ui.components.DraggableSwipeRow
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Renders a single swipeable, draggable song row inside the reorderable song list.
 */
internal class PlaylistDetailItemContent(
    private val items: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val addedNextMsg: String,
    private val addedQueueEndMsg: String,
    private val draggingIndex: MutableState<Int?>,
    private val playerState: State<PlayerState>,
    private val dragOffset: MutableFloatState,
    private val dragList: SnapshotStateList<Song>,
    private val playlistViewModel: PlaylistViewModel,
    private val addedToPlaylist: String,
    private val playlistName: String,
    private val removedFromPlaylistMsg: String,
    private val songViewModel: SongViewModel,
    private val playlists: State<List<Playlist>>,
) {
    /**
     * As an operator invoke, a list item block can call an instance like a function, passing its
     * LazyItemScope and the item index.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The index must be within items, or this throws; dragList is passed on to the row content
        // but is not what is indexed here.
        val song = items[i]
        // A null draggingIndex means no drag is in progress, so every row gets false.
        val isDragging = draggingIndex.value == i
        // The current song is matched by id, not by object identity.
        val isCurrentSong = playerState.value.currentSong?.id == song.id
        val density = LocalDensity.current
        // The drag offset is in pixels and becomes dp at the current density; at density 2.0, an
        // offset of 100f becomes 50.dp.
        val translation = density.run { dragOffset.floatValue.toDp() }
        // Only the row being dragged follows the pointer offset
        val animatedTranslation = animateDpAsState(
            targetValue = if (isDragging) translation else 0.dp,
            label = "drag-offset"
        )

        // Keyed on these values, the action is rebuilt only when one changes, such as when a
        // reorder puts a different song at this index.
        val nextAction = remember(playbackViewModel, song, context, addedNextMsg) {
            QueueNextFromListAction(playbackViewModel, song, context, addedNextMsg)
        }
        // Uses the same keys as the play-next action, with the end-of-queue message in place of
        // the next message.
        val queueEndAction = remember(playbackViewModel, song, context, addedQueueEndMsg) {
            QueueEndFromListAction(playbackViewModel, song, context, addedQueueEndMsg)
        }
        // Swiping end to start plays the song next, and swiping start to end adds it to the end of
        // the queue.
        // DraggableSwipeRow(start to end, modifier, end to start, content).
        DraggableSwipeRow(
            queueEndAction,
            Modifier,
            nextAction,
            content = { PlaylistDetailRowContent(
                isDragging,
                animatedTranslation,
                song,
                isCurrentSong,
                playbackViewModel,
                dragList,
                context,
                addedNextMsg,
                addedQueueEndMsg,
                playlistViewModel,
                addedToPlaylist,
                playlistName,
                removedFromPlaylistMsg,
                songViewModel,
                playlists,
            )() }
        )
    }
}
