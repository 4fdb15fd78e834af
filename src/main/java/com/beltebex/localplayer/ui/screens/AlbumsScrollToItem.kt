/*
 * Jumps the grid state when isGrid is true, otherwise the list state, to index without animation;
 * it must run in a coroutine.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun scrollAlbumsToItem(
    isGrid: Boolean,
    gridState: LazyGridState,
    index: Int,
    listState: LazyListState
) {
    if (isGrid) gridState.scrollToItem(index) else listState.scrollToItem(index)
}
