/*
 * Flips a bottom sheet: partially expanded becomes fully expanded, while any other current value,
 * hidden included, goes to partial.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

internal suspend fun toggleSheetExpansion(sheetState: SheetState) {
    if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
        sheetState.expand()
    } else {
        sheetState.partialExpand()
    }
}
