/*
 * Renders time-synced lyrics that follow the playback position. Lines are split into lyric lines
 * and metadata lines. The current lyric is the last one whose timestamp has been reached, and an
 * effect keyed on that index scrolls it to about a third of the way down the viewport. Each row
 * fades by its distance from the current index, and gaps longer than 7000 ms (before the first
 * line or between two lines) show loading dots sized to the gap. Parsed metadata goes in a final
 * item, and tapping a line passes its timeMs to onLineClick.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.beltebex.localplayer.ui.LoadingDotsAnimation
import com.beltebex.localplayer.ui.LyricLine
import com.beltebex.localplayer.util.LrcLine
import com.beltebex.localplayer.util.darken
import kotlin.math.abs

/**
 * currentPositionMs and every timeMs are compared directly as milliseconds, and the current-line
 * logic only picks the line being sung when lines are in ascending timeMs order.
 */
@Composable
fun LyricsView(
    lines: List<LrcLine>,
    currentPositionMs: Long,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black,
    adaptToBackground: Boolean = true,
    onLineClick: (Long) -> Unit = {},
) {
    val listState = rememberLazyListState()

    val activeColor =
        if (adaptToBackground) {
            // The theme background is checked here, not the backgroundColor parameter.
            val bgLuminance = MaterialTheme.colorScheme.background.luminance()
            // A light theme (luminance above 0.5) gets white active text; a dark theme uses
            // onBackground.
            if (bgLuminance > 0.5f) Color.White else MaterialTheme.colorScheme.onBackground
        } else {
            MaterialTheme.colorScheme.onBackground
        }

    // Inactive text is white at 40% alpha whatever the theme.
    val inactiveColor = Color.White.copy(alpha = 0.4f)

    // Separate metadata lines
    val nonMetadataLines = lines.filter { !it.isMetadata() }
    // Both filters run on every recomposition, but List keys compare by equals, so the remember
    // blocks below still reuse results while the contents stay the same.
    val metadataLines = lines.filter { it.isMetadata() }

    // Parse metadata into key-value pairs
    val metadataPairs =
        remember(lines) {
            metadataLines
                .mapNotNull { metadata ->
                    val colonIndex = metadata.text.indexOf(": ")
                    // A key must be non-empty, so text with no ": " or text starting with it is
                    // dropped; "Artist: Foo" becomes ("Artist", "Foo"), and distinctBy keeps only
                    // the first pair for each repeated value.
                    if (colonIndex > 0) {
                        metadata.text.substring(0, colonIndex) to metadata.text.substring(colonIndex + 2)
                    } else {
                        null
                    }
                }
                .distinctBy { it.second }
        }

    val currentIndex =
        remember(nonMetadataLines, currentPositionMs) {
            // Gives -1 when the list is empty or playback is before the first line; with times 0,
            // 5000 and 9000 and position 6000, the result is 1.
            nonMetadataLines.indexOfLast { it.timeMs <= currentPositionMs }
        }

    LaunchedEffect(currentIndex) {
        // A negative index means no line is active yet, so there is no scroll.
        if (currentIndex >= 0) {
            try {
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                val isItemVisible = visibleItems.any { it.index == currentIndex }

                if (!isItemVisible) {
                    // The jump comes first so the item is laid out; otherwise the find below
                    // returns null and no animation runs.
                    listState.scrollToItem(currentIndex)
                }

                val viewportHeight = listState.layoutInfo.viewportSize.height
                val currentItem = listState.layoutInfo.visibleItemsInfo.find { it.index == currentIndex }

                if (currentItem != null) {
                    // With offset 600, size 80, viewport height 900 and start offset 0, the center
                    // is 640 and the target is 300, so the list animates 340 px forward; a
                    // negative result scrolls back.
                    val itemCenter = currentItem.offset + currentItem.size / 2
                    val targetCenter = listState.layoutInfo.viewportStartOffset + viewportHeight / 3
                    val scrollOffset = itemCenter - targetCenter

                    listState.animateScrollBy(
                        value = scrollOffset.toFloat(),
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioNoBouncy,
                            stiffness = Spring.StiffnessLow,
                        ),
                    )
                }
            } catch (e: Exception) {
                // Scroll errors are ignored
            }
        }
    }

    // Apply gradient only if adaptToBackground is true
    val backgroundBrush = if (adaptToBackground) {
        // Top of the gradient is darken(backgroundColor, 0.5f), bottom is darken(backgroundColor,
        // 0.1f).
        Brush.verticalGradient(
            colors = listOf(
                darken(backgroundColor, 0.5f),
                darken(backgroundColor, 0.1f),
            )
        )
    } else {
        // A transparent brush lets whatever is behind the view show through.
        Brush.verticalGradient(
            colors = listOf(
                Color.Transparent,
                Color.Transparent
            )
        )
    }

    Box(
        modifier = modifier.fillMaxSize().background(backgroundBrush),
    ) {
        // The 120 dp vertical padding adds empty space above the first item and below the last
        // one.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = 120.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Check for loading at the beginning only if no lines have been reached yet
            val shouldShowLoadingAtStart = nonMetadataLines.isNotEmpty() &&
                nonMetadataLines.first().timeMs > 7000L &&
                currentPositionMs >= 0 &&
                currentPositionMs < nonMetadataLines.first().timeMs

            // With the first line at 12000 ms and position 4000, the dots get lineDuration 12000
            // and playbackPosition 4000; a first line at or below 7000 ms never shows them.
            if (shouldShowLoadingAtStart) {
                item {
                    val startTime = nonMetadataLines.first().timeMs
                    val progress = currentPositionMs
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = 20.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingDotsAnimation(
                            isVisible = true,
                            lineDuration = startTime,
                            playbackPosition = progress,
                            color = activeColor,
                        )
                    }
                }
            }

            // Display only non-metadata lines
            items(nonMetadataLines.size) { index ->
                val line = nonMetadataLines[index]
                // With currentIndex 5, row 7 has distance 2 and fades to 0.5; while currentIndex
                // is -1, row 0 has distance 1 and shows at 0.75.
                val distance = abs(index - currentIndex)
                // The alpha animates over 800 ms instead of jumping, and the label includes the
                // index so each row's animation has its own label.
                val alpha by animateFloatAsState(
                    targetValue = when (distance) {
                        0 -> 1f
                        1 -> 0.75f
                        2 -> 0.5f
                        else -> 0.28f
                    },
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = FastOutSlowInEasing,
                    ),
                    label = "itemAlpha_$index",
                )

                // Alpha is applied in the graphics layer, so fading does not change layout; a tap
                // reports the line's own timestamp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { this.alpha = alpha }
                        .clickable { onLineClick(line.timeMs) },
                ) {
                    // Exactly one row is active, and none while currentIndex is -1.
                    LyricLine(
                        text = line.text,
                        isActive = index == currentIndex,
                        isSecondary = line.isSecondaryVoice(),
                        activeColor = activeColor,
                        inactiveColor = inactiveColor,
                    )
                }

                // Show loading animation between lines when there's a delay > 7 seconds
                if (index < nonMetadataLines.size - 1) {
                    // The gap dots are emitted inside the same lazy item as this line, so they
                    // scroll with it.
                    val currentLineTime = line.timeMs
                    val nextLineTime = nonMetadataLines[index + 1].timeMs
                    val timeDifference = nextLineTime - currentLineTime

                    // Only gaps strictly longer than 7000 ms qualify, and the last line has no
                    // following gap.
                    if (timeDifference > 7000L) {
                        // until excludes nextLineTime, so the dots disappear once the next line
                        // starts; for lines at 20000 and 30000 at position 24000, the dots get
                        // 4000 of a 10000 ms gap.
                        val isInDelay = currentPositionMs in currentLineTime until nextLineTime

                        if (isInDelay) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(vertical = 20.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                LoadingDotsAnimation(
                                    isVisible = true,
                                    lineDuration = timeDifference,
                                    playbackPosition = currentPositionMs - currentLineTime,
                                    color = activeColor,
                                )
                            }
                        }
                    }
                }
            }

            // Metadata at the end
            if (metadataPairs.isNotEmpty()) {
                // Metadata is always the final item, after every lyric row.
                item {
                    MetadataSection(
                        list = metadataPairs,
                        color = activeColor,
                    )
                }
            }
        }
    }
}
