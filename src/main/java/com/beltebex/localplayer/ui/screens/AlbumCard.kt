/*
 * Shows one album as a square cover over the album name and, when present, the year. One song
 * stands for the whole album. The cover starts as null, so the default drawable shows first. An
 * effect then loads a thumbnail through ArtworkLoader and writes it into remembered state, which
 * recomposes the card with the bitmap. A null result keeps the default.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.util.ArtworkLoader

/**
 * Tarjeta de un álbum en la fila de álbumes del artista: la carátula incrustada de song (la
 * imagen por defecto mientras no hay), el nombre del álbum y su año; onClick abre el álbum.
 */
@Composable
fun AlbumCard(song: Song, context: Context, onClick: () -> Unit) {
    // Keyed on the song's uri, so a card reused for another song drops the old cover and shows the
    // default until the new load ends.
    val cover = remember(song.uri) { mutableStateOf<Bitmap?>(null) }
    // The effect restarts whenever the uri or the file path changes, and it is cancelled when the
    // card leaves composition.
    LaunchedEffect(song.uri, song.filePath) {
        cover.value = ArtworkLoader.loadThumbnail(context, song.uri, song.filePath, 256)
    }
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // A non-null bitmap is wrapped in a BitmapPainter. Otherwise the default album drawable is
        // used.
        Image(
            painter = cover.value?.let { BitmapPainter(it.asImageBitmap()) }
                ?: painterResource(R.drawable.ic_default_album),
            contentDescription = stringResource(R.string.album_cover),
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(6.dp))
        // A blank or whitespace-only album name shows the "unknown" string instead.
        Text(
            text = song.album.ifBlank { stringResource(R.string.unknown) },
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A null year adds no line, so the card is shorter.
        song.year?.let { year ->
            Text(text = year.toString(), color = MaterialTheme.extendedColors.textSecondary, fontSize = 12.sp)
        }
    }
}
