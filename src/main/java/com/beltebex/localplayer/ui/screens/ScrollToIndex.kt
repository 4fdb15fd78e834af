/*
 * Jumps without animation to index in the grid state when isGrid is true, otherwise in the list
 * state, suspending until done.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollToIndex(
    isGrid: Boolean,
    gridState: LazyGridState,
    index: Int,
    listState: LazyListState,
) {
    if (isGrid) {
        gridState.scrollToItem(index)
    } else {
        listState.scrollToItem(index)
    }
}
