/*
 * Jumps without animation to an item index in whichever layout is showing, using the grid state
 * when useGrid is true and the list state otherwise.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollToGenre(
    useGrid: Boolean,
    gridState: LazyGridState,
    index: Int,
    listState: LazyListState
) {
    if (useGrid) {
        gridState.scrollToItem(index)
    } else {
        listState.scrollToItem(index)
    }
}
