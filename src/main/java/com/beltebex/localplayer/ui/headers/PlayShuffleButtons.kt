package com.beltebex.localplayer.ui.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The album and artist headers' row of two equal buttons, play and shuffle, in the theme's primary
 * colour (a Button's own). Each header gives the actions, the row's padding and the buttons' contents.
 */
@Composable
internal fun PlayShuffleButtons(
    onPlay: () -> Unit,
    onShuffle: () -> Unit,
    modifier: Modifier,
    playContent: @Composable RowScope.() -> Unit,
    shuffleContent: @Composable RowScope.() -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().then(modifier), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        val colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        Button(onClick = onPlay, modifier = Modifier.weight(1f), colors = colors, content = playContent)
        Button(onClick = onShuffle, modifier = Modifier.weight(1f), colors = colors, content = shuffleContent)
    }
}
