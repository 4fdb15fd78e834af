/*
 * Suspends while the given bottom sheet animates to its partially expanded state.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun partialExpandThird(sheetState: SheetState) {
    sheetState.partialExpand()
}
