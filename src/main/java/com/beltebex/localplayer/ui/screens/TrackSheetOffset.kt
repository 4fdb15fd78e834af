/*
 * Polls the bottom sheet's offset roughly every 16 ms and maps it to a 0..1 expansion progress,
 * which slides the bottom navigation by up to hideOffsetPx and fades the mini player inversely. It
 * keeps running until its coroutine scope is cancelled.
 */
package com.beltebex.localplayer.ui.screens

import android.content.res.Configuration
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.trackSheetOffset(
    sheetState: SheetState,
    density: Density,
    peekPx: Float,
    configuration: Configuration,
    hideOffsetPx: Float,
    bottomNavOffset: MutableState<Dp>,
    miniPlayerAlpha: MutableFloatState
) {
    while (isActive) {
        try {
            // requireOffset throws IllegalStateException before the sheet is laid out; the catch
            // skips that frame and retries.
            val currentOffset = sheetState.requireOffset()
            val fullHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
            val hiddenRangePx = fullHeightPx - peekPx

            // Skips updates when peek height reaches the screen height, avoiding division by zero.
            if (hiddenRangePx > 0) {
                // Example: screen 2000 px, peek 200 px gives range 1800; offset 1800 yields 0,
                // offset 0 yields 1.
                val progress = (1f - currentOffset / hiddenRangePx).coerceIn(0f, 1f)
                setBottomNavOffset(bottomNavOffset, with(density) { (hideOffsetPx * progress).toDp() })
                setMiniPlayerAlpha(miniPlayerAlpha, 1f - progress)
            }
        } catch (e: IllegalStateException) {
            // Sheet not initialized yet
        }
        // About one 60 Hz frame between samples; delay is also a cancellation point.
        delay(16)
    }
}
