/*
 * Shows a seek slider over 0..duration that follows the playback position in ProgressBarState,
 * except while the user drags it. A local float state holds the thumb position, and a flag marks
 * an active drag so that incoming position updates do not move the thumb under the finger. A drag
 * reports onSeekStarted. Release sends the final position to onSeek, then calls onSeekEnded.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.ui.getExtendedColors

@Composable
fun MaterialSliderProgressBar(
    state: ProgressBarState,
    onSeek: (Long) -> Unit,
    onSeekStarted: () -> Unit,
    onSeekEnded: () -> Unit,
    color: Color,
    modifier: Modifier
) {
    // The initial value is captured only once. Later positions arrive through the effect below.
    val sliderPosition = remember { mutableFloatStateOf(state.currentPosition) }
    val isUserSeeking = remember { mutableStateOf(false) }

    // This is keyed on the drag flag as well as the position, so the thumb snaps to the latest
    // position as soon as a drag ends, even if the position has not changed since.
    LaunchedEffect(state.currentPosition, isUserSeeking.value) {
        if (!isUserSeeking.value) {
            sliderPosition.floatValue = state.currentPosition
        }
    }

    // onValueChange runs on every thumb movement, so onSeekStarted can be called many times during
    // one drag. toLong truncates, so 1234.9f seeks to 1234.
    Slider(
        value = sliderPosition.floatValue,
        modifier = modifier.height(20.dp),
        onValueChange = {
            isUserSeeking.value = true
            sliderPosition.floatValue = it
            onSeekStarted()
        },
        onValueChangeFinished = {
            onSeek(sliderPosition.floatValue.toLong())
            onSeekEnded()
            isUserSeeking.value = false
        },
        valueRange = 0f..state.duration,
        colors =
            SliderDefaults.colors(
                thumbColor = color,
                activeTrackColor = MaterialTheme.colorScheme.primary,
                inactiveTrackColor = getExtendedColors(MaterialTheme).textSecondarySoft,
            ),
    )
}
