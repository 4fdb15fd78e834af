/*
 * Draws a one-row bar for the current song from PlaybackViewModel.playerState and emits nothing
 * while no song is set. Whenever the song id changes, per-song state starts over and a
 * LaunchedEffect first loads a thumbnail, then reads the effective bitrate on the IO dispatcher;
 * that bitrate decides whether the HI-FI badge shows. The play/pause and next buttons call the
 * view model directly, and a tap anywhere else on the row reaches the caller's onClick through
 * invokeClickAction.
 */
package com.beltebex.localplayer.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.util.ArtworkLoader
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Barra de la canción actual: carátula, título, artista, insignia HI-FI, reproducir/pausar y
 * siguiente. Tocarla llama a onClick (abrir el reproductor). Sin canción no muestra nada.
 */
@Composable
fun MiniPlayer(playbackViewModel: PlaybackViewModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Every new PlayerState recomposes the bar, which updates the play/pause icon and the song
    // text.
    val state by playbackViewModel.playerState.collectAsState()
    // Returning here leaves the composition empty, so no row takes space without a song.
    val song = state.currentSong ?: return
    val context = LocalContext.current
    // Keyed on song.id so a new song starts with no art (the default drawable) instead of the
    // previous song's cover.
    val albumArt = remember(song.id) { mutableStateOf<Bitmap?>(null) }
    // Starts at 0 for each song, which keeps the badge hidden until the new song's bitrate has
    // been read.
    val effectiveBitrateKbps = remember(song.id) { mutableIntStateOf(0) }

    // A new song id cancels this effect and restarts it, so a slow load for the previous song
    // cannot overwrite the new one's state.
    LaunchedEffect(song.id) {
        albumArt.value = ArtworkLoader.loadThumbnail(context, song.uri, song.filePath, 128)
        // The thumbnail is requested before this step, so the cover can appear while the bitrate
        // is still being read into the holder.
        withContext(Dispatchers.IO) { readEffectiveBitrate(context, song, effectiveBitrateKbps) }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.extendedColors.surfaceSheet)
            .clickable { invokeClickAction(onClick) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Falls back to the default album drawable while the bitmap is null, either not loaded yet
        // or not found.
        Image(
            painter = albumArt.value?.let { BitmapPainter(it.asImageBitmap()) } ?: painterResource(id = R.drawable.ic_default_album),
            contentDescription = stringResource(R.string.album_cover),
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text the width left over after the cover, badge and buttons, and
        // single-line ellipsis cuts long titles.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                song.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                song.artist,
                color = MaterialTheme.extendedColors.textSecondary,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // As in the song rows: strictly above 320 kbps.
        if (effectiveBitrateKbps.intValue > 320) {
            // Example: 320 kbps shows no badge and 321 shows it, because the check above is
            // strictly greater.
            Text(
                "HI-FI",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
            )
        }
        // Both the icon and its content description follow state.isPlaying, so the button shows
        // the action a tap would take.
        IconButton(onClick = { playbackViewModel.togglePlayPause() }) {
            Icon(
                if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = stringResource(if (state.isPlaying) R.string.action_pause else R.string.action_play)
            )
        }
        // Skips by calling the view model's next, with no check here for whether another song
        // exists.
        IconButton(onClick = { playbackViewModel.next() }) {
            Icon(Icons.Filled.SkipNext, contentDescription = stringResource(R.string.action_next))
        }
    }
}

/** The bar's onClick. */
fun invokeClickAction(action: () -> Unit): Unit? {
    // Runs the caller's action on the same thread, with nothing done before or after it.
    action()
    // The nullable Unit return value is never null.
    return Unit
}
