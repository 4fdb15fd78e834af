/*
 * Renders time-synced lyric lines one syllable at a time. Each syllable's progress comes from the
 * playback position and is drawn as a fill that sweeps left to right over a dimmed copy of its
 * text. WordByWordLine splits a line into main and background syllables, groups the main ones into
 * words inside a FlowRow, and scales the whole line up while it is active. LoadingDotsAnimation
 * fills three dots in turn across a gap. The overloads and restart functions below only map their
 * arguments onto these composables, rebuilding Color from packed Long values and picking defaults
 * from a bit mask.
 */
package com.beltebex.localplayer.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.model.TtmlAlignment
import com.beltebex.localplayer.model.TtmlSyllable

// ==================== TTML SYLLABLE WORD-BY-WORD LYRICS ====================
@Composable
fun BackgroundSyllableLyric(
    syllable: TtmlSyllable,
    positionMs: Long,
    isActive: Boolean,
    color: Color,
    fillColor: Color,
    modifier: Modifier = Modifier
) {
    // An inactive background syllable emits nothing, so none of the composables below are created
    // for it.
    if (!isActive) return

    // Progress is elapsed time divided by duration, clamped to 0..1. For example, timeMs 1000,
    // durationMs 400 and position 1200 give 0.5. A zero or negative duration counts as fully sung,
    // but the last step forces 0 for any position before timeMs.
    val progress = if (syllable.durationMs > 0) {
        ((positionMs - syllable.timeMs).toFloat() / syllable.durationMs).coerceIn(0f, 1f)
    } else {
        1f
    }.let { p ->
        if (syllable.isSustained && p >= 1f) 1f else p
    }.let { p ->
        if (positionMs < syllable.timeMs) 0f else p
    }

    // A syllable that continues a word sits flush against the next one, while a word's final
    // syllable gets 3 dp after it.
    val wordSpacing = if (syllable.continuesWord) 0.dp else 3.dp

    Row(
        modifier = modifier.padding(end = wordSpacing),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Background vocals are drawn at 20 sp, smaller than the 30 sp used for main syllables.
        ProgressiveFillSyllableText(
            text = syllable.text,
            progress = progress,
            color = color,
            fillColor = fillColor,
            fontSize = 20f,
            lineHeight = 28f
        )
    }
}

@Composable
fun LoadingDotsAnimation(
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    durationMs: Long = 1000L,
    elapsedMs: Long = 0L,
    brightColor: Color = MaterialTheme.extendedColors.brightColor
) {
    // When hidden, no dots or animation states are composed.
    if (!isActive) return

    val colors = MaterialTheme.extendedColors.dotsColors
    // The gap is split into four equal segments. The first is idle, and dots 0, 1 and 2 fill
    // during the second, third and fourth. For example, durationMs 1000 gives 250 ms segments, so
    // dot 1 fills from 500 to 750 ms.
    val segmentDurationMs = durationMs / 4

    Box(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(3) { index ->
                val dotStartTime = (index + 1) * segmentDurationMs
                val dotElapsed = (elapsedMs - dotStartTime).coerceAtLeast(0L)
                val fillProgress = (dotElapsed.toFloat() / segmentDurationMs).coerceIn(0f, 1f)

                // The fill picks a colour along the dotsColors ramp. With five colours and
                // fillProgress 0.6, the index is (4 * 0.6).toInt() = 2. The clamp keeps the index
                // inside the list.
                val colorIndex = (colors.lastIndex * fillProgress).toInt()
                var targetColor =
                    colors[colorIndex.coerceIn(0, colors.size - 1)]

                // In the last 500 ms of the gap, the third dot switches to brightColor whatever
                // its fill.
                if (index == 2 && durationMs - elapsedMs <= 500) {
                    targetColor = brightColor
                }

                // Dots grow from 20 to 25 sp as they fill. The 180 ms tweens smooth the steps
                // between position-driven recompositions.
                val targetFontSize = 20f + (fillProgress * 5f)

                val dotSize by animateFloatAsState(
                    targetValue = targetFontSize,
                    animationSpec = tween(durationMillis = 180),
                    label = "dotSize$index"
                )
                val dotColor by animateColorAsState(
                    targetValue = targetColor,
                    animationSpec = tween(durationMillis = 180),
                    label = "dotColor$index"
                )


                Text(
                    text = "●",
                    color = dotColor,
                    fontSize = dotSize.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
            }
        }
    }
}

@Composable
private fun ProgressiveFillSyllableText(
    text: String,
    progress: Float,
    color: Color,
    fillColor: Color,
    fontSize: Float,
    lineHeight: Float,
) {
    // Clamped here as well, so any caller value stays a valid width fraction.
    val clampedProgress = progress.coerceIn(0f, 1f)

    // Two identical texts are stacked: the base in color, and over it the fillColor copy, which is
    // clipped.
    Box(contentAlignment = Alignment.TopStart) {
        Text(
            text = text,
            fontSize = fontSize.sp,
            color = color,
            fontWeight = FontWeight.Bold,
            lineHeight = lineHeight.sp,
            softWrap = true,
        )

        Text(
            text = text,
            fontSize = fontSize.sp,
            color = fillColor,
            fontWeight = FontWeight.Bold,
            lineHeight = lineHeight.sp,
            softWrap = true,
            modifier = Modifier.drawWithContent {
                // Only the left clampedProgress share of the top copy's width is drawn, so 0.5
                // reveals the left half. The clip spans the full height, so when the text wraps,
                // every line is revealed up to the same x.
                val clipWidth = size.width * clampedProgress
                val clipHeight = size.height

                val canvas = drawContext.canvas
                // The save/restore pair in try/finally stops the clip from affecting later
                // drawing, even if drawContent throws.
                canvas.save()
                try {
                    canvas.clipRect(0f, 0f, clipWidth, clipHeight)
                    drawContent()
                } finally {
                    canvas.restore()
                }
            },
        )
    }
}

@Composable
fun SyllableLyric(
    syllable: TtmlSyllable,
    positionMs: Long,
    isActive: Boolean,
    color: Color,
    fillColor: Color,
    modifier: Modifier = Modifier
) {
    // Same progress rule as the background version, except that an inactive line forces 0.
    // Syllables on other lines are still drawn, but unfilled.
    val progress = if (syllable.durationMs > 0) {
        ((positionMs - syllable.timeMs).toFloat() / syllable.durationMs).coerceIn(0f, 1f)
    } else {
        1f
    }.let { p ->
        if (syllable.isSustained && p >= 1f) 1f else p
    }.let { p ->
        if (isActive && positionMs >= syllable.timeMs) p else 0f
    }

    val wordSpacing = if (syllable.continuesWord) 0.dp else 3.dp

    Row(
        modifier = modifier.padding(end = wordSpacing),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        ProgressiveFillSyllableText(
            text = syllable.text,
            progress = progress,
            color = color,
            fillColor = fillColor,
            fontSize = 30f,
            lineHeight = 40f
        )
    }
}

@Composable
fun WordByWordLine(
    modifier: Modifier = Modifier,
    list: List<TtmlSyllable>,
    positionMs: Long,
    isActive: Boolean,
    inactiveColor: Color = Color(0xFF707070),
    activeColor: Color = Color.White,
    alignment: TtmlAlignment = TtmlAlignment.LEFT,
    widthFraction: Float = 1f
) {
    // Both filters keep source order. Background syllables are laid out in their own row beneath
    // the main row.
    val mainSyllables = list.filter { !it.isBackground }
    val backgroundSyllables = list.filter { it.isBackground }

    val rowArrangement = when (alignment) {
        TtmlAlignment.LEFT -> Arrangement.Start
        TtmlAlignment.RIGHT -> Arrangement.End
    }

    // When the line becomes active it springs to 1.05 with a bouncy spring (damping 0.65). When it
    // leaves, it returns to 1.0 with a stiffer, more damped spring.
    val animatedScale = updateTransition(isActive, label = "lyricLine")
        .animateFloat(
            transitionSpec = {
                if (targetState) {
                    spring(dampingRatio = 0.65f, stiffness = 400f)
                } else {
                    spring(dampingRatio = 0.8f, stiffness = 1500f)
                }
            },
            label = "scale"
        ) { active ->
            if (active) 1.05f else 1.0f
        }
    val scale by animatedScale

    // The pivot sits on the aligned edge, so scaling keeps that edge fixed and the line grows away
    // from it.
    val transformPivotX = when (alignment) {
        TtmlAlignment.LEFT -> 0f
        TtmlAlignment.RIGHT -> 1f
    }

    val columnAlignment = when (alignment) {
        TtmlAlignment.LEFT -> Alignment.Start
        TtmlAlignment.RIGHT -> Alignment.End
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin(transformPivotX, 0.5f)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = columnAlignment
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(widthFraction),
            horizontalArrangement = rowArrangement,
            verticalArrangement = Arrangement.Center
        ) {
            // Collects syllables until one with continuesWord false ends the word. flushWord
            // replaces it with a new list after emitting the word.
            var wordBuffer = mutableListOf<TtmlSyllable>()

            // Hiragana, katakana and CJK ideographs
            fun isJapanese(str: String): Boolean {
                // A single character in the range marks the whole string.
                return str.any { char ->
                    char in '\u3040'..'\u9FAF'
                }
            }

            @Composable
            fun flushWord() {
                if (wordBuffer.isEmpty()) return
                val wordText = wordBuffer.joinToString("") { it.text }

                // Japanese words are emitted syllable by syllable directly into the FlowRow, so a
                // line break can fall between syllables. Other words are wrapped in a Row, so the
                // FlowRow breaks only between whole words.
                if (isJapanese(wordText)) {
                    wordBuffer.forEach { syllable ->
                        SyllableLyric(
                            syllable = syllable,
                            positionMs = positionMs,
                            isActive = isActive,
                            color = inactiveColor,
                            fillColor = activeColor
                        )
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        wordBuffer.forEach { syllable ->
                            SyllableLyric(
                                syllable = syllable,
                                positionMs = positionMs,
                                isActive = isActive,
                                color = inactiveColor,
                                fillColor = activeColor
                            )
                        }
                    }
                }
                wordBuffer = mutableListOf()
            }

            // For example, syllables "Hel" (continues), "lo" and "world" give the words "Hello"
            // and "world" with a 4 dp spacer between them.
            mainSyllables.forEach { syllable ->
                wordBuffer.add(syllable)

                if (!syllable.continuesWord) {
                    flushWord()
                    // This identity check against the last element skips the spacer after the
                    // final word. Japanese word endings also get no spacer.
                    if (syllable !== mainSyllables.last()) {
                        if (!isJapanese(syllable.text)) {
                            Spacer(Modifier.width(4.dp))
                        }
                    }
                }
            }
            // Emits trailing syllables when the last one still has continuesWord set. Otherwise
            // the buffer is already empty and the call returns at once.
            flushWord()
        }
            // Background vocals appear only under the active line, in the same alignment and width
            // fraction as the main row.
            if (backgroundSyllables.isNotEmpty() && isActive) {
                Spacer(modifier = Modifier.padding(top = 2.dp))

                FlowRow(
                    modifier = Modifier.fillMaxWidth(widthFraction),
                    horizontalArrangement = rowArrangement,
                    verticalArrangement = Arrangement.Center
                ) {
                    backgroundSyllables.forEach { syllable ->
                        BackgroundSyllableLyric(
                            syllable = syllable,
                            positionMs = positionMs,
                            isActive = isActive,
                            color = inactiveColor,
                            fillColor = activeColor.copy(alpha = 0.6f)
                        )
                    }
                }
            }
    }
}

/** WordByWordLine under the names TtmlLyricsView gives its arguments. */
@Composable
fun WordByWordLine(
    syllables: List<TtmlSyllable>,
    positionMs: Long,
    isCurrentLine: Boolean,
    colorInactive: Color,
    colorActive: Color,
    alignment: TtmlAlignment,
    maxWidthFraction: Float,
    modifier: Modifier = Modifier
) = WordByWordLine(modifier, syllables, positionMs, isCurrentLine, colorInactive, colorActive, alignment, maxWidthFraction)

/** The dots as LyricsView calls them: the gap's length and the time already spent in it. */
@Composable
fun LoadingDotsAnimation(isVisible: Boolean, lineDuration: Long, playbackPosition: Long, color: Color, modifier: Modifier = Modifier) =
    LoadingDotsAnimation(modifier, isVisible, lineDuration, playbackPosition, color)

/** The dots as TtmlLyricsView calls them (the order only keeps this overload apart from the one above). */
@Composable
fun LoadingDotsAnimation(color: Color, isVisible: Boolean, gapDurationMs: Long, positionMs: Long, modifier: Modifier = Modifier) =
    LoadingDotsAnimation(modifier, isVisible, gapDurationMs, positionMs, color)

/** WordByWordLine's graphics layer: the line's animated scale, pivoting on its aligned edge. */
fun applyScaleTransform(pivotX: Float, scale: State<Float>, scope: GraphicsLayerScope): Unit? {
    // Both axes take the same value read from the State. The vertical pivot is fixed at the line's
    // middle.
    scope.scaleX = scale.value
    scope.scaleY = scale.value
    scope.transformOrigin = TransformOrigin(pivotX, 0.5f)
    return Unit
}

/**
 * True when the given bit of the mask is set. Bit 0 corresponds to the first defaultable
 * parameter.
 */
private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** Restart of SyllableLyric (the colours come as Color's packed value). */
@Composable
fun syllableLyricRecomposeBlock(
    syllable: TtmlSyllable, positionMs: Long, isActive: Boolean, color: Long, fillColor: Long, modifier: Modifier?,
    changed: Int, default: Int
): Unit? {
    // Colours are rebuilt from their packed 64-bit values. Bit 5 of default, or a null modifier,
    // yields the plain Modifier.
    SyllableLyric(syllable, positionMs, isActive, Color(color.toULong()), Color(fillColor.toULong()),
        if (default.isDefault(5)) Modifier else modifier ?: Modifier)
    return Unit
}

/** Restart of BackgroundSyllableLyric after its early return. */
@Composable
fun backgroundSyllableLyricRecomposeBlock(
    syllable: TtmlSyllable, positionMs: Long, isActive: Boolean, color: Long, fillColor: Long, modifier: Modifier?,
    changed: Int, default: Int
): Unit? {
    // Same mapping as the SyllableLyric restart, so BackgroundSyllableLyric again returns early if
    // isActive is false.
    BackgroundSyllableLyric(syllable, positionMs, isActive, Color(color.toULong()), Color(fillColor.toULong()),
        if (default.isDefault(5)) Modifier else modifier ?: Modifier)
    return Unit
}

/** Restart of BackgroundSyllableLyric at its end. */
@Composable
fun backgroundSyllableLyricRestartBlock(
    syllable: TtmlSyllable, positionMs: Long, isActive: Boolean, color: Long, fillColor: Long, modifier: Modifier?,
    changed: Int, default: Int
): Unit? = backgroundSyllableLyricRecomposeBlock(syllable, positionMs, isActive, color, fillColor, modifier, changed, default)

/** Restart of LoadingDotsAnimation after its early return; default bits take the parameters' defaults. */
@Composable
fun loadingDotsAnimationRestartBlock(
    modifier: Modifier?, isActive: Boolean, durationMs: Long, elapsedMs: Long, brightColor: Long, changed: Int, default: Int
): Unit? {
    // Bits 0 to 4 each select that parameter's default instead of the passed value: Modifier,
    // true, 1000 ms, 0 ms and the theme's brightColor.
    LoadingDotsAnimation(
        if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        if (default.isDefault(1)) true else isActive,
        if (default.isDefault(2)) 1000L else durationMs,
        if (default.isDefault(3)) 0L else elapsedMs,
        if (default.isDefault(4)) MaterialTheme.extendedColors.brightColor else Color(brightColor.toULong())
    )
    return Unit
}

/** Restart of LoadingDotsAnimation at its end. */
@Composable
fun loadingDotsAnimationRecomposeBlock(
    modifier: Modifier?, isActive: Boolean, durationMs: Long, elapsedMs: Long, brightColor: Long, changed: Int, default: Int
): Unit? = loadingDotsAnimationRestartBlock(modifier, isActive, durationMs, elapsedMs, brightColor, changed, default)
