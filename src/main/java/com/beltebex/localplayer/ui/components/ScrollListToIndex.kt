package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the songs list to the item at the given index.
 */
private suspend fun scrollListToIndex(
    listState: LazyListState,
    index: Int,
) {
    // Jumps straight to the item without animating and suspends until the scroll is applied.
    listState.scrollToItem(index)
}
