/*
 * Renders what sits inside the playlist header's play and shuffle buttons. Each function produces
 * a row that fills the available width and centres a white 18 dp icon, then a 2 dp gap, then a
 * white 14 sp label. No state, parameters or click logic are involved, so the caller wraps these
 * in the actual clickable element. They extend RowScope, so they can only be called where a
 * RowScope receiver is available.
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

object PlaylistHeaderButtons {
    @Composable
    fun RowScope.playButton() {
        // Full width plus centred arrangement places the icon and label as one group in the middle
        // of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The accessibility description reads action_play_now, while the visible label reads
            // action_play.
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
            // The shuffle icon and its label both resolve action_shuffle, so the description
            // repeats the visible text.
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
