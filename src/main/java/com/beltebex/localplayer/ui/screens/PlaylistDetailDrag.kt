package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The long-press drag reorder of PlaylistDetailScreen's list (item 0 is the header) as the steps
 * the Java gesture lambdas call: OffsetGestureLambda (start), DragMoveHandler (move),
 * DragCancelHandler (cancel) and PlaylistActionLambda 0 (end). The screen itself drags through
 * DragGestureHandler, which takes the same steps.
 */
object PlaylistDetailDragSteps {
    /** The song under the finger becomes the dragged one. */
    @JvmStatic
    @JvmName("startDrag")
    fun startDrag(listState: LazyListState, draggingIndex: MutableState<Int?>, dragOffset: MutableFloatState, offset: Offset?): Unit? {
        val y = offset?.y?.toInt() ?: return Unit
        val index = songIndexAt(listState, y)
        if (index != null) draggingIndex.value = index
        dragOffset.floatValue = 0f
        return Unit
    }

    /** The dragged song moves to the slot under the finger; near an edge the list scrolls. */
    @JvmStatic
    @JvmName("onDrag")
    fun onDrag(
        listState: LazyListState,
        scope: CoroutineScope,
        dragList: SnapshotStateList<Song>,
        dragOffset: MutableFloatState,
        draggingIndex: MutableState<Int?>,
        change: PointerInputChange,
        offset: Offset?,
    ): Unit? {
        change.consume()
        dragOffset.floatValue += offset?.y ?: 0f
        val fingerY = change.position.y.toInt()
        val layout = listState.layoutInfo
        when {
            fingerY <= layout.viewportStartOffset + AUTO_SCROLL_EDGE -> scope.launch { listState.scrollBy(-AUTO_SCROLL_STEP) }
            fingerY >= layout.viewportEndOffset - AUTO_SCROLL_EDGE -> scope.launch { listState.scrollBy(AUTO_SCROLL_STEP) }
        }
        val from = draggingIndex.value ?: return Unit
        val target = songIndexAt(listState, fingerY) ?: return Unit
        if (target != from) {
            val song = dragList.removeAt(from)
            val insertAt = target.coerceIn(0, dragList.size)
            dragList.add(insertAt, song)
            draggingIndex.value = insertAt
            dragOffset.floatValue = 0f
        }
        return Unit
    }

    /** A cancelled drag keeps the moves made so far unsaved. */
    @JvmStatic
    fun onDragCancel(draggingIndex: MutableState<Int?>, dragOffset: MutableFloatState): Unit? {
        draggingIndex.value = null
        dragOffset.floatValue = 0f
        return Unit
    }

    /** Drag end: the list as dragged becomes the playlist's own order, shown as such. */
    @JvmStatic
    fun onDragEnd(
        playlistViewModel: PlaylistViewModel,
        playlistName: String,
        dragList: SnapshotStateList<Song>,
        draggingIndex: MutableState<Int?>,
        dragOffset: MutableFloatState,
        order: MutableState<String>,
    ): Unit? {
        onDragCancel(draggingIndex, dragOffset)
        order.value = "PLAYLIST"
        playlistViewModel.reorderPlaylistSongs(playlistName, dragList.map { it.id })
        return Unit
    }

    private const val AUTO_SCROLL_EDGE = 72
    private const val AUTO_SCROLL_STEP = 24f

    /** The song slot (list index minus the header) of the visible item at y. */
    private fun songIndexAt(listState: LazyListState, y: Int): Int? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull { y >= it.offset && y <= it.offset + it.size }
            ?.index?.takeIf { it >= 1 }?.minus(1)
}
