/*
 * Draws an album's detail header: cover, name, artist, a year and song-count line, and play and
 * shuffle buttons. The cover comes from the album's first song through ArtworkLoader into a Bitmap
 * state that AlbumImage reads, with a default picture until a bitmap is set. Play turns shuffle
 * off and hands the album's songs to PlaybackViewModel.playAlbum. Shuffle goes through
 * playSongList. The button contents are supplied by AlbumHeaderButtons.
 */
package com.beltebex.localplayer.ui.headers

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.playSongList
import com.beltebex.localplayer.util.ArtworkLoader
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Cabecera del detalle de un álbum: carátula, título, artista, año y canciones, y los botones de
 * reproducir (en orden) y aleatorio.
 */
@Composable
fun AlbumHeader(
    albumName: String,
    artistName: String,
    songs: List<Song>,
    playbackViewModel: PlaybackViewModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The first song stands for the whole album's artwork; with no songs, its uri and path are
    // null.
    val first = songs.firstOrNull()
    // Keyed by the first song's uri, so a different album starts back at null and shows the
    // default picture until its own load finishes.
    val cover = remember(first?.uri) { mutableStateOf<Bitmap?>(null) }
    // Runs again when the first song's uri or file path changes, and the loader's result, null
    // included, replaces the state.
    LaunchedEffect(first?.uri, first?.filePath) {
        cover.value = ArtworkLoader.loadThumbnail(context, first?.uri, first?.filePath, 512)
    }
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        AlbumImage(cover)
        Spacer(Modifier.height(12.dp))
        Text(
            text = albumName,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Text(text = artistName, color = MaterialTheme.extendedColors.textSecondary, fontSize = 16.sp, maxLines = 1)
        // The greatest year among songs that have one; songs without a year are skipped, and when
        // none has one the line is only the song count, with no separator.
        val year = songs.mapNotNull { it.year }.maxOrNull()
        Text(
            text = listOfNotNull(year?.toString(), stringResource(R.string.songs_count, songs.size)).joinToString(" · "),
            color = MaterialTheme.extendedColors.textSecondary,
            fontSize = 13.sp,
        )
        PlayShuffleButtons(
            onPlay = {
                if (songs.isNotEmpty()) {
                    playbackViewModel.setShuffle(false)
                    // The same list goes as both song arguments after the two names.
                    playbackViewModel.playAlbum(albumName, artistName, songs, songs)
                }
            },
            onShuffle = { playSongList(playbackViewModel, songs, shuffle = true) },
            modifier = Modifier.padding(top = 12.dp),
            playContent = { with(AlbumHeaderButtons) { playButton() } },
            shuffleContent = { with(AlbumHeaderButtons) { shuffleButton() } },
        )
    }
}

/** The album's cover held in cover, or the default picture while there is none. */
@Composable
fun AlbumImage(cover: MutableState<Bitmap?>): Unit? {
    // Read during composition, so when the effect sets cover, this image recomposes with the new
    // bitmap.
    val bitmap = cover.value
    // The fixed 220.dp square is cropped, so covers of any shape fill it, with 12.dp rounded
    // corners.
    Image(
        painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: painterResource(R.drawable.ic_default_album),
        contentDescription = stringResource(R.string.album_cover),
        modifier = Modifier.size(220.dp).clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
    return Unit
}
