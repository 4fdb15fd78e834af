/*
 * Shows timed lyric lines in a scrolling column that follows the playback position, highlighting
 * the last line whose start time has been reached. Each time that line changes, an effect brings
 * it into view and springs it to one third of the viewport height. Other lines fade according to
 * their distance from it. Animated dots fill silences longer than seven seconds, both before the
 * first line and between lines. Tapping a line passes its start time to the caller, and any
 * metadata pairs are listed after the last line.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.model.TtmlLine
import com.beltebex.localplayer.ui.LoadingDotsAnimation
import com.beltebex.localplayer.ui.LyricLine
import com.beltebex.localplayer.ui.WordByWordLine
import com.beltebex.localplayer.util.darken
import kotlin.math.abs

@Composable
fun TtmlLyricsView(
    lines: List<TtmlLine>,
    currentPosition: Long,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black,
    useThemeColors: Boolean = true,
    onLineClick: (Long) -> Unit = {},
    metadata: List<Pair<String, String>> = emptyList()
) {
    val listState = rememberLazyListState()
    // Only counts as light when theme colors are in use and the theme background's luminance is
    // above 0.5; with useThemeColors false the background is always treated as dark.
    val isLightBackground = if (useThemeColors) MaterialTheme.colorScheme.background.luminance() > 0.5f else false
    val activeLyricColor = if (isLightBackground) Color.White else MaterialTheme.colorScheme.onBackground
    val inactiveLyricColor = Color.White.copy(alpha = 0.4f)
    // Counts distinct non-null agents, so agents v1, v2, null and v1 give 2. More than one agent
    // narrows every line to 0.7 of the width, so that lines keep their own alignment.
    val agentCount = remember(lines) { lines.mapNotNull { it.agent }.distinct().size }
    val multipleAgents = agentCount > 1
    val maxWidthFraction = if (multipleAgents) 0.7f else 1f
    // Silences strictly longer than this many milliseconds get the loading dots; exactly 7000 does
    // not.
    val gapThreshold = 7000L

    val currentIndex = remember(lines, currentPosition) {
        // Falls back to index 0 both before the first line starts and when the list is empty. It
        // is recomputed when the lines or the position change.
        lines.indexOfLast { it.timeMs <= currentPosition }.coerceAtLeast(0)
    }

    // Runs once per change of the active line and is restarted, cancelling any scroll still
    // running, whenever currentIndex changes.
    LaunchedEffect(currentIndex) {
        if (currentIndex < 0) return@LaunchedEffect
        try {
            val isVisible = listState.layoutInfo.visibleItemsInfo.any { it.index == currentIndex }
            if (!isVisible) {
                // Jumps without animation when the line is off screen, so that it appears in
                // visibleItemsInfo and its offset can be measured below.
                listState.scrollToItem(currentIndex)
            }

            val layoutInfo = listState.layoutInfo
            val viewportHeight = layoutInfo.viewportSize.height
            // If the item is still not laid out, the animated adjustment is skipped.
            val itemInfo = layoutInfo.visibleItemsInfo.find { it.index == currentIndex } ?: return@LaunchedEffect

            // Aims the item's centre one third down the viewport. With a start offset of 0 and a
            // height of 900 px, the target is 300. An item at offset 500 with size 100 has its
            // centre at 550, so the list scrolls by 250 px.
            val itemCenterTarget = layoutInfo.viewportStartOffset + viewportHeight / 3
            val currentItemCenter = itemInfo.offset + itemInfo.size / 2
            val scrollOffset = (currentItemCenter - itemCenterTarget).toFloat()

            listState.animateScrollBy(
                value = scrollOffset,
                animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessLow)
            )
        } catch (_: Exception) { /* scroll failures are ignored */
        }
    }

    // The gradient runs vertically, from the more darkened shade at the top to the less darkened
    // one at the bottom. Without theme colors both stops are transparent, so whatever lies behind
    // shows through.
    val lyricsBackgroundBrush = if (useThemeColors) {
        Brush.verticalGradient(
            colors = listOf(
                backgroundColor.darken(0.5f),
                backgroundColor.darken(0.1f)
            )
        )
    } else {
        Brush.verticalGradient(
            colors = listOf(Color.Transparent, Color.Transparent)
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush = lyricsBackgroundBrush)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = 120.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (lines.isNotEmpty()) {
                val firstLineTime = lines.first().timeMs
                // Applies only while playback is before a first line that starts after more than
                // seven seconds. For example, with the first line at 9000 ms and the position at
                // 4000 ms, the dots get a 9000 ms gap and a 4000 ms position, because the gap
                // starts at zero.
                if (firstLineTime > gapThreshold && 0L <= currentPosition && currentPosition < firstLineTime) {
                    val gapDuration = firstLineTime - 0L
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(vertical = 20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            LoadingDotsAnimation(isVisible = true, gapDurationMs = gapDuration, positionMs = currentPosition, color = activeLyricColor)
                        }
                    }
                }
            }
            // Los ítems de letras
            itemsIndexed(lines) { index, line ->
                val diff = abs(index - currentIndex)
                // Lines fade by distance from the active line, stepping 1.0, 0.75, 0.5 and then
                // 0.28 for three or more lines away. Each change eases over 800 ms.
                val itemAlpha by animateFloatAsState(
                    targetValue = when (diff) {
                        0 -> 1.0f
                        1 -> 0.75f
                        2 -> 0.5f
                        else -> 0.28f
                    },
                    animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
                    label = "itemAlpha_$index"
                )
                val isActive = index == currentIndex

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = itemAlpha }
                        .clickable { onLineClick(line.timeMs) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Lines with syllable timing are rendered word by word against the playback
                    // position, and the others are rendered as whole-line text.
                    if (line.syllables.isNotEmpty()) {
                        WordByWordLine(
                            syllables = line.syllables,
                            positionMs = currentPosition,
                            isCurrentLine = isActive,
                            colorInactive = inactiveLyricColor,
                            colorActive = activeLyricColor,
                            alignment = line.alignment,
                            maxWidthFraction = maxWidthFraction,
                            modifier = Modifier.fillMaxWidth()
                        )
                    } else {
                        LyricLine(
                            text = line.text,
                            isCurrentLine = isActive,
                            isNextLine = false,
                            colorActive = activeLyricColor,
                            colorInactive = inactiveLyricColor,
                            alignment = line.alignment,
                            maxWidthFraction = maxWidthFraction,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                if (index < lines.size - 1) {
                    // The silence is measured from this line's end (start plus duration) to the
                    // next line's start. A line at 10000 ms lasting 2000 ms, followed by one at
                    // 20000 ms, leaves a gap of 8000 ms. At 15000 ms that shows dots with 3000 ms
                    // elapsed.
                    val currentLineEnd = line.timeMs + line.durationMs
                    val nextLineStart = lines[index + 1].timeMs
                    val gapDuration = nextLineStart - currentLineEnd

                    // The range excludes nextLineStart, so the dots vanish the moment the next
                    // line begins. Negative or overlapping gaps never pass the threshold.
                    if (gapDuration > gapThreshold && currentPosition in currentLineEnd until nextLineStart) {
                        val elapsedSinceGapStart = currentPosition - currentLineEnd
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(vertical = 20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            LoadingDotsAnimation(
                                isVisible = true, // siempre true al haber entrado en el rango
                                gapDurationMs = gapDuration,
                                positionMs = elapsedSinceGapStart,
                                color = activeLyricColor
                            )
                        }
                    }
                }
            }

            // Metadata comes last in the list, drawn in the active lyric color.
            if (metadata.isNotEmpty()) {
                item {
                    MetadataSection(list = metadata, color = activeLyricColor)
                }
            }
        }
    }
}
