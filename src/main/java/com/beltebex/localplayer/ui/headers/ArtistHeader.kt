/*
 * Draws an artist's detail header from the library songs in ArtistViewModel: a round picture, the
 * name, song and album counts, play and shuffle buttons, and a view-all button. artistSongs is
 * derived from the collected songs by ArtistViewModel.songsOf and drives the counts, the picture
 * and both actions. The picture state is filled by loadArtistArtwork from the first of those
 * songs, and ArtistImage shows it or a default picture. updateArtistHeader composes the header
 * again with the same arguments, and the two run helpers just invoke the lambdas they are given.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.playSongList
import com.beltebex.localplayer.ui.screens.loadArtistArtwork
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Cabecera del detalle del artista: su imagen (la carátula de su primera canción), el nombre, cuántas
 * canciones y álbumes tiene, reproducir o mezclar sus canciones en orden de álbum, y "ver todo", que
 * lleva a todas sus canciones.
 */
@Composable
fun ArtistHeader(
    artistViewModel: ArtistViewModel,
    artistName: String,
    playbackViewModel: PlaybackViewModel,
    modifier: Modifier,
    onViewAll: () -> Unit,
) {
    val context = LocalContext.current
    val songs by artistViewModel.songs.collectAsState()
    // Recomputed when the collected list or the name changes; everything below reads this list,
    // not the full library.
    val artistSongs = remember(songs, artistName) { ArtistViewModel.songsOf(artistName, songs) }
    // Counts distinct album names, so albums sharing a name count once: songs on albums A, A and B
    // give 2.
    val albumCount = remember(artistSongs) { artistSongs.map { it.album }.distinct().size }
    val firstSong = artistSongs.firstOrNull()
    // Keyed by the first song's uri, so it resets to null, showing the default picture, when that
    // song changes and before the new artwork loads.
    val art = remember(firstSong?.uri) { mutableStateOf<Bitmap?>(null) }
    // Runs again when the first song's uri or path changes; loadArtistArtwork is given the state
    // to fill.
    LaunchedEffect(firstSong?.uri, firstSong?.filePath) { loadArtistArtwork(context, firstSong, art) }

    // Does nothing with no songs. Otherwise shuffle goes off, the artist's songs and the whole
    // library go to playArtist, and the display order is set to the artist's songs. Playback then
    // starts from the first of them.
    val play = {
        if (artistSongs.isNotEmpty()) {
            playbackViewModel.setShuffle(false)
            playbackViewModel.playArtist(artistName, artistSongs, songs)
            playbackViewModel.updateDisplayOrder(artistSongs)
            playbackViewModel.play(artistSongs.first())
        }
    }
    // Shuffles only the artist's songs, through the same helper the album header uses.
    val shuffle: () -> Unit = { playSongList(playbackViewModel, artistSongs, shuffle = true) }

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        ArtistImage(art)
        Spacer(Modifier.height(12.dp))
        Text(
            text = artistName,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // Both counts come from this artist's songs: the songs_count text, then " · ", then the
        // albums_count text.
        Text(
            text = stringResource(R.string.songs_count, artistSongs.size) + " · " +
                stringResource(R.string.albums_count, albumCount),
            color = MaterialTheme.extendedColors.textSecondary,
            fontSize = 13.sp
        )
        Spacer(Modifier.height(12.dp))
        // The buttons' contents fill their width, so each button takes half of the row.
        PlayShuffleButtons(
            onPlay = { runPrimaryAction(play) },
            onShuffle = { runPrimaryAction(shuffle) },
            modifier = Modifier.padding(horizontal = 16.dp),
            playContent = { with(ArtistHeaderButtons) { playButton() } },
            shuffleContent = { with(ArtistHeaderButtons) { shuffleButton() } },
        )
        // Only forwards the click; what "view all" opens is up to the caller's onViewAll.
        TextButton(onClick = { runViewAllAction(onViewAll) }) {
            Text(stringResource(R.string.action_view_all), color = MaterialTheme.colorScheme.primary)
        }
    }
}

/** Restart body of ArtistHeader, for the Java restart lambda (FiveArgRestartLambda kind 2). */
@Composable
fun updateArtistHeader(
    artistViewModel: ArtistViewModel,
    artistName: String,
    playbackViewModel: PlaybackViewModel,
    modifier: Modifier,
    onViewAll: () -> Unit,
    changed: Int,
): Unit? {
    ArtistHeader(artistViewModel, artistName, playbackViewModel, modifier, onViewAll)
    return Unit
}

/** The artist's round image: the bitmap in art, or the default picture while there is none. */
@Composable
fun ArtistImage(art: MutableState<Bitmap?>): Unit? {
    // A 160.dp circle, cropped so the image fills it; the album default picture is used while art
    // is null.
    Image(
        painter = art.value?.let { BitmapPainter(it.asImageBitmap()) } ?: painterResource(R.drawable.ic_default_album),
        contentDescription = stringResource(R.string.album_cover),
        modifier = Modifier.size(160.dp).clip(CircleShape),
        contentScale = ContentScale.Crop
    )
    return Unit
}

/** The play and shuffle buttons' onClick. */
fun runPrimaryAction(action: () -> Unit): Unit? {
    action()
    return Unit
}

/** "View all"'s onClick. */
fun runViewAllAction(action: () -> Unit): Unit? {
    action()
    return Unit
}
