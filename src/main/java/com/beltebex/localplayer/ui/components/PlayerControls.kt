/*
 * Describes the player controls with two data classes, one for what to show and one for what to
 * call, and draws them as an evenly spaced row of five buttons. The shuffle tint follows
 * shuffleEnabled, the middle button swaps play and pause according to isPlaying, and repeatMode
 * picks both the repeat icon and its tint. Actions left out default to companion functions that do
 * nothing, so a caller can supply only onPlayPause. The Java-facing restart function calls
 * PlayerControls with the same state and actions.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.RepeatMode

/** Lo que muestran los controles: reproducción, aleatorio y repetición. */
data class PlayerControlState(
    val isPlaying: Boolean,
    val shuffleEnabled: Boolean = false,
    val repeatMode: RepeatMode = RepeatMode.OFF
)

/** Las acciones de los controles; las que faltan no hacen nada. */
data class PlayerControlActions(
    val onPlayPause: () -> Unit,
    val onPrevious: () -> Unit = { defaultOnPrevious() },
    val onNext: () -> Unit = { defaultOnNext() },
    val onShuffle: () -> Unit = { defaultOnShuffle() },
    val onRepeat: () -> Unit = { defaultOnRepeat() }
) {
    // JvmStatic exposes these as static methods for Java callers. Each returns Unit with no side
    // effects, which is what an omitted action does when tapped.
    companion object {
        @JvmStatic fun defaultOnPrevious(): Unit? = Unit
        @JvmStatic fun defaultOnNext(): Unit? = Unit
        @JvmStatic fun defaultOnShuffle(): Unit? = Unit
        @JvmStatic fun defaultOnRepeat(): Unit? = Unit
    }
}

/** Aleatorio, anterior, reproducir/pausar, siguiente y repetición en una fila. */
@Composable
fun PlayerControls(state: PlayerControlState, actions: PlayerControlActions) {
    // Colors are read from the theme on each composition: primary marks an enabled mode and
    // onSurfaceVariant a disabled one.
    val active = MaterialTheme.colorScheme.primary
    val inactive = MaterialTheme.colorScheme.onSurfaceVariant
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = actions.onShuffle) {
            Icon(
                Icons.Filled.Shuffle,
                contentDescription = stringResource(R.string.action_shuffle),
                tint = if (state.shuffleEnabled) active else inactive
            )
        }
        IconButton(onClick = actions.onPrevious) {
            Icon(Icons.Filled.SkipPrevious, stringResource(R.string.action_previous), Modifier.size(36.dp))
        }
        // The middle button is the only filled one and is larger, at 64 dp. Its icon and spoken
        // label both switch with isPlaying, so while a song plays it offers Pause.
        FilledIconButton(onClick = actions.onPlayPause, modifier = Modifier.size(64.dp)) {
            Icon(
                if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = stringResource(if (state.isPlaying) R.string.action_pause else R.string.action_play),
                modifier = Modifier.size(36.dp)
            )
        }
        IconButton(onClick = actions.onNext) {
            Icon(Icons.Filled.SkipNext, stringResource(R.string.action_next), Modifier.size(36.dp))
        }
        // Only ONE shows the repeat-one icon, and only OFF is drawn in the inactive color. ONE
        // gives repeat-one in primary, OFF gives the plain icon dimmed, and any other mode gives
        // the plain icon in primary.
        IconButton(onClick = actions.onRepeat) {
            Icon(
                if (state.repeatMode == RepeatMode.ONE) Icons.Filled.RepeatOne else Icons.Filled.Repeat,
                contentDescription = stringResource(R.string.action_repeat),
                tint = if (state.repeatMode == RepeatMode.OFF) inactive else active
            )
        }
    }
}

/** Restart body of PlayerControls, as the Java dispatch calls it. */
@Composable
fun recomposePlayerControls(state: PlayerControlState, actions: PlayerControlActions, changed: Int): Unit? {
    PlayerControls(state, actions)
    return Unit
}
