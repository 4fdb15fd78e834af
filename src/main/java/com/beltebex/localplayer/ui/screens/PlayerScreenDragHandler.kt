/*
 * Reorders a lazy list of songs by long-press dragging. invoke hands four companion functions to
 * detectDragGesturesAfterLongPress. They share draggingIndex, which is the dragged item's position
 * or null, and dragOffset, which is the vertical distance dragged since that item last moved.
 * Moves reorder dragList live and may scroll the list, but only the end of a drag saves the order
 * to the view model; a cancel just clears the state.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlayerScreenDragHandler(
    private val listState: LazyListState,
    private val draggingIndex: MutableState<Int?>,
    private val dragOffset: MutableFloatState,
    private val dragList: SnapshotStateList<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val playerState: State<PlayerState>,
    private val scope: CoroutineScope
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectDragGesturesAfterLongPress(
            onDragStart = { offset ->
                startDragAt(
                    listState = listState,
                    draggingIndex = draggingIndex,
                    dragOffset = dragOffset,
                    offset = offset
                )
            },
            onDragEnd = {
                commitDisplayOrder(
                    list = dragList,
                    playbackViewModel = playbackViewModel,
                    draggingIndex = draggingIndex,
                    dragOffset = dragOffset,
                    playerState = playerState
                )
            },
            onDragCancel = {
                resetDrag(draggingIndex = draggingIndex, dragOffset = dragOffset)
            },
            onDrag = { change, dragAmount ->
                onDragMove(
                    listState = listState,
                    scope = scope,
                    list = dragList,
                    dragOffset = dragOffset,
                    draggingIndex = draggingIndex,
                    change = change,
                    dragAmount = dragAmount
                )
            }
        )
    }

    companion object {
        /**
         * Hit-tests the press against the visible items using an inclusive range, so a point on a
         * shared edge picks the upper item. A press outside every item leaves draggingIndex null,
         * and later moves then reorder nothing.
         */
        internal fun startDragAt(
            listState: LazyListState,
            draggingIndex: MutableState<Int?>,
            dragOffset: MutableFloatState,
            offset: Offset
        ) {
            val layoutInfo = listState.layoutInfo
            val current = layoutInfo.visibleItemsInfo.firstOrNull {
                offset.y.toInt() in it.offset..(it.offset + it.size)
            }
            draggingIndex.value = current?.index
            dragOffset.value = 0f
        }

        /**
         * Clears the drag without saving, so dragList keeps any reorders already made during the
         * drag.
         */
        internal fun resetDrag(draggingIndex: MutableState<Int?>, dragOffset: MutableFloatState) {
            draggingIndex.value = null
            dragOffset.value = 0f
        }

        internal fun commitDisplayOrder(
            list: SnapshotStateList<Song>,
            playbackViewModel: PlaybackViewModel,
            draggingIndex: MutableState<Int?>,
            dragOffset: MutableFloatState,
            playerState: State<PlayerState>
        ) {
            draggingIndex.value = null
            dragOffset.value = 0f
            val current = playerState.value.currentSong
            // Saves dragList as it stands, with the player's current song, when there is one,
            // appended at the end.
            val orderToSave = if (current != null) list.toList() + current else list.toList()
            playbackViewModel.updateDisplayOrder(orderToSave)
        }

        internal fun onDragMove(
            listState: LazyListState,
            scope: CoroutineScope,
            list: SnapshotStateList<Song>,
            dragOffset: MutableFloatState,
            draggingIndex: MutableState<Int?>,
            change: PointerInputChange,
            dragAmount: Offset
        ) {
            // Consuming the change marks it as handled for other pointer handlers in the same
            // pass.
            change.consume()
            dragOffset.value += dragAmount.y

            val layoutInfo = listState.layoutInfo
            val currentY = change.position.y.toInt()
            // Positions within 72 of either viewport edge start an auto-scroll; with a viewport
            // from 0 to 1000, that means y at most 72 or y at least 928.
            val topBoundary = layoutInfo.viewportStartOffset + 72
            val bottomBoundary = layoutInfo.viewportEndOffset - 72

            when {
                // scrollBy suspends, so it is launched in the scope. Each move event inside a band
                // launches one 24-pixel scroll, so scrolling goes on only while the pointer keeps
                // moving.
                currentY <= topBoundary -> scope.launch { listState.scrollBy(-24f) }
                currentY >= bottomBoundary -> scope.launch { listState.scrollBy(24f) }
            }

            // The target is looked up in the layoutInfo read above, before any scroll just
            // launched takes effect.
            val to = layoutInfo.visibleItemsInfo.firstOrNull {
                currentY in it.offset..it.offset + it.size
            }?.index

            val from = draggingIndex.value
            // The lazy list item indices are used directly as positions in list, so the two must
            // line up.
            if (from != null && to != null && to != from) {
                val item = list.removeAt(from)
                // The list is one shorter after the removal, so the target is clamped to 0..size.
                // For example, moving index 1 to 4 among five songs removes at 1, leaves size 4,
                // and inserts at 4, the end.
                val target = to.coerceIn(0, list.size)
                list.add(target, item)
                // The index follows the item and the offset restarts at zero, so dragOffset then
                // measures distance from the new slot.
                draggingIndex.value = target
                dragOffset.value = 0f
            }
        }
    }
}
