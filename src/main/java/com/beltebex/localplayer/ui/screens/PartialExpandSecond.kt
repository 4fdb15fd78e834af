/*
 * Suspends while animating the given bottom sheet into its partially expanded state.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun partialExpandSecond(sheetState: SheetState) {
    sheetState.partialExpand()
}
