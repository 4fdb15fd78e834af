/*
 * Draws the inner content of the album header's play and shuffle buttons. Each function emits a
 * full-width row that centres a white 18 dp icon, a 2 dp gap and a white 14 sp label. Neither
 * takes parameters or handles clicks, so the caller supplies the clickable container, its
 * background and its action. Both are RowScope extensions, so they can only be called where a
 * RowScope receiver is in scope, such as inside another row's content.
 */
package com.beltebex.localplayer.ui.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R

object AlbumHeaderButtons {
    @Composable
    fun RowScope.playButton() {
        // fillMaxWidth together with Arrangement.Center keeps the icon and label grouped in the
        // middle of whatever width the enclosing row allows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's accessibility description comes from action_play_now while the visible
            // label uses action_play, so the two strings can differ.
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = stringResource(R.string.action_play_now),
                modifier = Modifier.size(18.dp),
                tint = Color.White,
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = stringResource(R.string.action_play),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }

    @Composable
    fun RowScope.shuffleButton() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unlike the play button, the icon description and the visible label both use
            // action_shuffle.
            Icon(
                imageVector = Icons.Default.Shuffle,
                contentDescription = stringResource(R.string.action_shuffle),
                modifier = Modifier.size(18.dp),
                tint = Color.White,
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = stringResource(R.string.action_shuffle),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}
