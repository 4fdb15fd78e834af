/*
 * Draws a vertical slider on a Canvas and turns vertical drags into values within valueRange. It
 * keeps no value of its own: it draws the value it is given and reports new ones through
 * onValueChange, so the caller must pass the updated value back for the thumb to move.
 * onSizeChanged stores the box height in layoutHeight, and the drag handlers read it to map
 * pointer Y to a value. Drawing maps the value to a thumb position, with the range start at the
 * bottom and the range end at the top.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun VerticalSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
    trackWidth: Dp = 2.dp,
    thumbRadius: Dp = 10.dp,
    activeColor: Color = Color(0xFFB58CFF),
    trackColor: Color = Color(0xFFFFFFFF),
    backgroundColor: Color = Color.Transparent
) {
    // Recomputed only when valueRange changes.
    val range = remember(valueRange) { valueRange.endInclusive - valueRange.start }
    
    // Track layout height for accurate position calculation
    val layoutHeight = remember { mutableFloatStateOf(0f) }

    // Convert pointer Y -> fraction (top = end, bottom = start)
    val pointerInputHandler = remember(valueRange, range, onValueChange) {
        PointerInputEventHandler {
            detectDragGestures(
                onDragStart = { offset ->
                    val h = layoutHeight.value
                    if (h > 0f) {
                        // Y is clamped to the box, so drags past either edge give exactly start or
                        // end; for example, range 0..1, h = 200, y = 50 gives (1 - 0.25) * 1 + 0 =
                        // 0.75.
                        val newValue = (1f - (offset.y.coerceIn(0f, h) / h)) * range + valueRange.start
                        onValueChange(newValue)
                    }
                },
                onDrag = { change, _ ->
                    change.consume()
                    val h = layoutHeight.value
                    if (h > 0f) {
                        // Uses the pointer's absolute position rather than the drag delta, so each
                        // step reports where the finger is, not an accumulated offset.
                        val newValue = (1f - (change.position.y.coerceIn(0f, h) / h)) * range + valueRange.start
                        onValueChange(newValue)
                    }
                }
            )
        }
    }

    Box(
        modifier = modifier
            .onSizeChanged { size -> layoutHeight.value = size.height.toFloat() }
            .pointerInput(Unit, pointerInputHandler),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize fits the canvas to the Box without affecting its measurement, so the
        // caller's modifier sets the slider size.
        Canvas(modifier = Modifier.matchParentSize()) {
            val w = size.width
            val h = size.height
            val cx = w / 2f

            // Padding top/bottom para que el thumb no salga del canvas
            val padding = 6f
            // The padding is in raw pixels; with h = 200 the track runs from y = 6 to y = 194, a
            // usable height of 188.
            val usableHeight = h - padding * 2f
            val trackLeft = cx - (trackWidth.toPx() / 2f)
            val radius = trackWidth.toPx() / 2f

            // Position of thumb (from top padding)
            // range start -> bottom, range end -> top
            val fraction = ((value - valueRange.start) / (valueRange.endInclusive - valueRange.start)).coerceIn(0f, 1f)
            // The fraction is clamped, so out-of-range values pin the thumb to an end; value 0.25
            // in 0..1 with h = 200 gives 6 + 0.75 * 188 = 147.
            val thumbY = padding + (1f - fraction) * usableHeight

            // Background track (full usable height)
            drawRoundRect(
                color = trackColor.copy(alpha = 0.25f),
                topLeft = Offset(trackLeft, padding),
                size = Size(trackWidth.toPx(), usableHeight),
                cornerRadius = CornerRadius(radius, radius)
            )

            // Active track (bottom portion)
            drawRoundRect(
                color = activeColor.copy(alpha = 0.95f),
                topLeft = Offset(trackLeft, thumbY),
                size = Size(trackWidth.toPx(), (h - padding) - thumbY),
                cornerRadius = CornerRadius(radius, radius)
            )

            // Small decorative dots along the track
            val dotCount = 5
            for (i in 0 until dotCount) {
                // Dividing by dotCount - 1 puts the first and last dots at the ends of the usable
                // track; with h = 200 they sit at 6, 53, 100, 147 and 194.
                val dotY = padding + (i / (dotCount - 1).toFloat()) * usableHeight
                drawCircle(
                    color = trackColor.copy(alpha = 0.08f),
                    radius = 1.5f,
                    center = Offset(cx, dotY)
                )
            }

            // Draw thumb
            drawCircle(
                color = activeColor,
                radius = thumbRadius.toPx(),
                center = Offset(cx, thumbY)
            )
            // Drawn after the solid thumb at half its radius, so this translucent circle sits on
            // top of it.
            drawCircle(
                color = activeColor.copy(alpha = 0.18f),
                radius = thumbRadius.toPx() * 0.5f,
                center = Offset(cx, thumbY)
            )
        }
    }
}
