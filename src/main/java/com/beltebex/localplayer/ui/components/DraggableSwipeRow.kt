/*
 * Wraps any content in a horizontally draggable row that follows the finger and, past a threshold,
 * fires a right-swipe callback or an optional left-swipe one. One Animatable holds the horizontal
 * offset. Drag deltas snap it within the clamp range, and release either runs it out to the edge
 * and resets it or animates it back to zero. The width measured by onSizeChanged sets both the
 * clamp and the trigger threshold. While the offset is nonzero, a coloured layer with a direction
 * icon is drawn behind the shifted content.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.PlaylistAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Reusable swipe-to-action row wrapper with drag support and directional icons.
 */
@Composable
fun DraggableSwipeRow(
    onSwipeRight: () -> Unit,
    modifier: Modifier = Modifier,
    onSwipeLeft: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Offset in pixels, positive when dragged right. It is changed only inside launched
    // coroutines, because snapTo and animateTo suspend.
    val dragOffsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Stays 0 until the first layout reports a size, so the first frames use the dp fallbacks
    // below.
    var rowWidthPx by remember { mutableIntStateOf(0) }

    // The clamp is the full row width. For a 1000 px row, the offset stays within ±1000 and a
    // swipe triggers beyond 400 px. Before measurement, the fallbacks are 120 dp and 72 dp.
    val maxDragPx = if (rowWidthPx > 0) rowWidthPx.toFloat() else with(density) { 120.dp.toPx() }
    val swipeThresholdPx = if (rowWidthPx > 0) {
        rowWidthPx * 0.4f
    } else {
        with(density) { 72.dp.toPx() }
    }

    // The delta callback is not a suspend function, so each delta launches a coroutine that adds
    // it to the current offset, clamps the result, and snaps to it.
    val draggableState = rememberDraggableState { delta ->
        coroutineScope.launch {
            val newOffset = (dragOffsetX.value + delta).coerceIn(-maxDragPx, maxDragPx)
            dragOffsetX.snapTo(newOffset)
        }
    }

    // Normalised to the range -1..1. Below, only whether it is zero is checked.
    val dragProgress = (dragOffsetX.value / maxDragPx).coerceIn(-1f, 1f)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size -> rowWidthPx = size.width }
            .draggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                onDragStopped = {
                    coroutineScope.launch {
                        // The comparison is strict, so releasing exactly at the threshold settles
                        // back. The callback runs before the 100 ms run-out, and the offset then
                        // jumps straight to 0 without animating.
                        if (dragOffsetX.value > swipeThresholdPx) {
                            onSwipeRight()
                            dragOffsetX.animateTo(maxDragPx, animationSpec = tween(100))
                            dragOffsetX.snapTo(0f)
                        } else if (dragOffsetX.value < -swipeThresholdPx && onSwipeLeft != null) {
                            // Left swipes act only when onSwipeLeft is given. Otherwise
                            // they fall through and the row settles back to 0.
                            onSwipeLeft()
                            dragOffsetX.animateTo(-maxDragPx, animationSpec = tween(100))
                            dragOffsetX.snapTo(0f)
                        } else {
                            dragOffsetX.animateTo(0f, animationSpec = tween(100))
                        }
                    }
                }
            )
    ) {
        // The background layer exists only while the row is displaced. It comes before the content
        // box in this Box, so the content is drawn over it.
        if (dragProgress != 0f) {
            val isRightSwipe = dragOffsetX.value > 0
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = if (isRightSwipe) Alignment.CenterStart else Alignment.CenterEnd
            ) {
                val iconSizePx = with(density) { 24.dp.toPx() }
                val paddingPx = with(density) { 40.dp.toPx() }
                // The icon stays still until the drag passes 64 dp (40 dp padding plus the 24 dp
                // icon), then moves by the extra distance. At density 1, a 100 px drag gives a 36
                // px icon offset.
                val startRevealThresholdPx = paddingPx + iconSizePx

                val remainingDragPx = (abs(dragOffsetX.value) - startRevealThresholdPx).coerceAtLeast(0f)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 68.dp)
                        .background(
                            if (isRightSwipe) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.tertiary
                            }
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = if (isRightSwipe) Arrangement.Start else Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.offset(
                            x = with(density) {
                                // Left swipes use a negative offset, so the end-aligned icon moves
                                // leftward with the content.
                                if (isRightSwipe) remainingDragPx.toDp() else -remainingDragPx.toDp()
                            }
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            imageVector = if (isRightSwipe) {
                                Icons.AutoMirrored.Filled.QueueMusic
                            } else {
                                Icons.Filled.PlaylistAdd
                            },
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }

        // The content is shifted by the raw offset. Moving it away uncovers the coloured layer
        // behind it.
        Box(
            modifier = Modifier.offset(
                x = with(density) { dragOffsetX.value.toDp() }
            )
        ) {
            content()
        }
    }
}
