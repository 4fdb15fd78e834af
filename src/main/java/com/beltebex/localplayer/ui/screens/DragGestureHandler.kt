/*
 * Long-press drag gesture that reorders the songs of a playlist shown in a LazyList whose first
 * item is a header. A drag start records the held song slot in draggingIndex. Each move scrolls
 * the list when the finger nears the top or bottom of the viewport, then moves the held song
 * inside dragList to the slot under the finger. On release, order is switched to PLAYLIST and the
 * resulting id sequence is saved through the view model. A cancel clears only the held index and
 * offset.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragGestureHandler(
    private val listState: LazyListState,
    private val draggingIndex: MutableState<Int?>,
    private val dragOffset: MutableFloatState,
    private val playlistViewModel: PlaylistViewModel,
    private val playlistName: String,
    private val dragList: SnapshotStateList<Song>,
    private val order: MutableState<String>,
    private val scope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGesturesAfterLongPress(
            onDragStart = { offset ->
                val y = offset.y.toInt()
                val index = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { y >= it.offset && y <= it.offset + it.size }
                    ?.index
                // Item 0 is the header, so song positions are shifted by one
                if (index != null && index >= 1) draggingIndex.value = index - 1
                dragOffset.floatValue = 0f
            },
            onDrag = { change, offset ->
                change.consume()
                dragOffset.floatValue += offset.y
                val fingerY = change.position.y.toInt()
                val autoScrollThreshold = 72
                val scrollTopThreshold = listState.layoutInfo.viewportStartOffset + autoScrollThreshold
                val scrollBottomThreshold = listState.layoutInfo.viewportEndOffset - autoScrollThreshold
                when {
                    // Within 72 px of either viewport edge, every drag event starts a 24 px scroll
                    // in that direction, so holding still near an edge keeps the list scrolling;
                    // launch keeps the suspending scrollBy out of the gesture callback.
                    fingerY <= scrollTopThreshold -> scope.launch { listState.scrollBy(-24f) }
                    fingerY >= scrollBottomThreshold -> scope.launch { listState.scrollBy(24f) }
                }
                val targetIndex = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { fingerY >= it.offset && fingerY <= it.offset + it.size }
                    ?.index
                val fromSlot = draggingIndex.value
                if (targetIndex != null && targetIndex >= 1 && fromSlot != null) {
                    // Same header shift as in onDragStart: visible index 3 is song slot 2.
                    val targetSlot = targetIndex - 1
                    if (targetSlot != fromSlot) {
                        // Removing first shifts later songs up, so inserting at the target slot
                        // still lands the song under the finger; with 5 songs, moving slot 1 to
                        // slot 3 removes at 1, leaving 4 songs, and inserts at 3. The clamp keeps
                        // the insert position within 0..size.
                        val item = dragList.removeAt(fromSlot)
                        val insertAt = targetSlot.coerceIn(0, dragList.size)
                        dragList.add(insertAt, item)
                        // Later moves compare against the song's new slot, and the accumulated
                        // offset restarts from zero there.
                        draggingIndex.value = insertAt
                        dragOffset.floatValue = 0f
                    }
                }
            },
            onDragEnd = {
                draggingIndex.value = null
                dragOffset.floatValue = 0f
                if (order.value != "PLAYLIST") order.value = "PLAYLIST"
                val newIds = dragList.map { it.id }
                playlistViewModel.reorderPlaylistSongs(playlistName, newIds)
            },
            onDragCancel = {
                draggingIndex.value = null
                dragOffset.floatValue = 0f
            }
        )
    }
}
