/*
 * Draws one line of lyrics in Compose, growing slightly and changing colour while it is the active
 * line. The full LyricLine overload holds all the drawing, and the other overloads map their
 * callers' parameter names onto it. The recompose functions rebuild its arguments from raw values,
 * with a bit mask choosing defaults. Scale and colour run on one transition keyed by isActive,
 * while font size animates on its own from isHighlighted, and alignment sets the text side, the
 * box corner and the scale pivot together.
 */
package com.beltebex.localplayer.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltebex.localplayer.model.TtmlAlignment

/**
 * Takes everything but the Modifier and passes Modifier itself, so the call reaches the full
 * overload below.
 */
@Composable
fun LyricLine(
    text: String,
    isActive: Boolean,
    isHighlighted: Boolean = false,
    activeColor: Color = Color.White,
    inactiveColor: Color = Color.Transparent,
    alignment: TtmlAlignment = TtmlAlignment.LEFT,
    fraction: Float = 1f
) {
    LyricLine(Modifier, text, isActive, isHighlighted, activeColor, inactiveColor, alignment, fraction)
}

@Composable
fun LyricLine(
    modifier: Modifier = Modifier,
    text: String,
    isActive: Boolean,
    isHighlighted: Boolean = false,
    activeColor: Color = Color.White,
    inactiveColor: Color = Color.Transparent,
    alignment: TtmlAlignment = TtmlAlignment.LEFT,
    fraction: Float = 1f
) {
    // Highlighted lines are only drawn while they are active
    if (isHighlighted && !isActive) return
    // One transition drives both scale and colour, so both start on the same change of isActive.
    val transition = updateTransition(targetState = isActive, label = "lyricLine")
    
    // Becoming active uses a loose spring (damping 0.65) that overshoots 1.05 a little. Leaving
    // uses a stiffer, better damped spring, so the line settles back to 1 quickly.
    val scale by transition.animateFloat(
        label = "scale",
        transitionSpec = {
            if (targetState) {
                spring(dampingRatio = 0.65f, stiffness = 400f)
            } else {
                spring(dampingRatio = 0.8f, stiffness = 1500f)
            }
        }
    ) { active -> if (active) 1.05f else 1f }

    // With the default Transparent inactive colour, a line fades out entirely once it stops being
    // active.
    val color by transition.animateColor(
        label = "color"
    ) { active -> if (active) activeColor else inactiveColor }

    // Highlighted text is smaller: 20sp with a 28sp line height, against 30sp with 40sp otherwise,
    // as set in the Text below.
    val baseFontSize = if (isHighlighted) 20f else 30f
    val fontSize by animateFloatAsState(
        targetValue = baseFontSize,
        label = "fontSize"
    )

    // Any alignment other than LEFT counts as right here, and also for the pivot and the content
    // alignment below.
    val textAlign = if (alignment == TtmlAlignment.LEFT) TextAlign.Left else TextAlign.Right

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .graphicsLayer {
                // The scale is applied in the graphics layer, so the line's measured size stays
                // the same and neighbouring lines do not shift as it grows.
                scaleX = scale
                scaleY = scale
                // The pivot sits at the aligned edge and half height. A left line grows rightwards
                // from its left edge, and a right line grows leftwards from its right edge.
                transformOrigin = TransformOrigin(
                    pivotFractionX = if (alignment == TtmlAlignment.LEFT) 0f else 1f,
                    pivotFractionY = 0.5f
                )
            },
        contentAlignment = if (alignment == TtmlAlignment.LEFT) Alignment.TopStart else Alignment.TopEnd
    ) {
        // The inner box takes fraction of the padded width. For example, 0.8 on a 360dp width
        // gives (360 − 48) × 0.8 = 249.6dp, and the outer box pins it to the left or right.
        Box(modifier = Modifier.fillMaxWidth(fraction)) {
            // The text is trimmed and wraps onto as many lines as it needs, so it is never cut
            // off.
            Text(
                text = text.trim(),
                color = color,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
                textAlign = textAlign,
                lineHeight = (fontSize + if (isHighlighted) 8f else 10f).sp,
                overflow = TextOverflow.Visible,
                softWrap = true,
                maxLines = Int.MAX_VALUE
            )
        }
    }
}

/** LyricLine as LyricsView calls it: a secondary voice sings on the right. */
@Composable
fun LyricLine(text: String, isActive: Boolean, isSecondary: Boolean, activeColor: Color, inactiveColor: Color) =
    LyricLine(Modifier, text, isActive, false, activeColor, inactiveColor, if (isSecondary) TtmlAlignment.RIGHT else TtmlAlignment.LEFT)

/** LyricLine as TtmlLyricsView calls it. */
@Composable
fun LyricLine(
    text: String,
    isCurrentLine: Boolean,
    isNextLine: Boolean,
    colorActive: Color,
    colorInactive: Color,
    alignment: TtmlAlignment,
    maxWidthFraction: Float,
    modifier: Modifier = Modifier
) = LyricLine(modifier, text, isCurrentLine, isNextLine, colorActive, colorInactive, alignment, maxWidthFraction)

/** LyricLine's graphics layer: scale from the state, pivoting at pivotX across and the middle down. */
fun lyricLineScaleLayerBlock(pivotX: Float, scale: State<Float>, scope: GraphicsLayerScope): Unit? {
    // Mirrors the graphics layer of the full LyricLine and reads scale.value each time it runs. It
    // always returns Unit.
    scope.scaleX = scale.value
    scope.scaleY = scale.value
    scope.transformOrigin = TransformOrigin(pivotX, 0.5f)
    return Unit
}

/** Restart of LyricLine (the colours come as Color's packed value); default bits take the parameters' defaults. */
@Composable
fun recomposeLyricLine(
    modifier: Modifier?, text: String, isActive: Boolean, isHighlighted: Boolean, activeColor: Long, inactiveColor: Long,
    alignment: TtmlAlignment?, fraction: Float, changed: Int, default: Int
): Unit? {
    // When bit n of default is set, parameter n takes its default. For example, default = 9 (bits
    // 0 and 3) gives Modifier and isHighlighted = false. Bits 1 and 2, for text and isActive, are
    // never read, since those parameters have no defaults.
    fun isDefault(bit: Int) = default and (1 shl bit) != 0
    // A null modifier or alignment falls back to its default even when its bit is clear. Each
    // colour's Long is reinterpreted bit for bit as Color's packed ULong value.
    LyricLine(
        modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
        text = text,
        isActive = isActive,
        isHighlighted = if (isDefault(3)) false else isHighlighted,
        activeColor = if (isDefault(4)) Color.White else Color(activeColor.toULong()),
        inactiveColor = if (isDefault(5)) Color.Transparent else Color(inactiveColor.toULong()),
        alignment = if (isDefault(6)) TtmlAlignment.LEFT else alignment ?: TtmlAlignment.LEFT,
        fraction = if (isDefault(7)) 1f else fraction
    )
    return Unit
}

/** The same restart, from LyricLine's early return. */
@Composable
fun recomposeLyricLineAfterEarlyReturn(
    modifier: Modifier?, text: String, isActive: Boolean, isHighlighted: Boolean, activeColor: Long, inactiveColor: Long,
    alignment: TtmlAlignment?, fraction: Float, changed: Int, default: Int
): Unit? = recomposeLyricLine(modifier, text, isActive, isHighlighted, activeColor, inactiveColor, alignment, fraction, changed, default)
