/*
 * Animates the given bottom sheet to its partially expanded position, suspending meanwhile.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun partialExpandFirst(sheetState: SheetState) {
    sheetState.partialExpand()
}
