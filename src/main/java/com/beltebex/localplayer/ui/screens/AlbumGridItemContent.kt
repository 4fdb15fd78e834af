/*
 * Draws one album cell of a lazy grid: a 120 dp cover with a top-right overflow menu, then the
 * album name and a song count. The cover comes from the first song in the shared songs state whose
 * normalized album and artist names match the album. That song's uri and file path key a
 * remembered bitmap and the effect that fills it through loadAlbumArt, and the default drawable
 * shows while the bitmap is null. Clicking the cell passes the album name and artist to
 * onAlbumClick, while the menu hands the view model, album, songs, context, edit callback and its
 * own open flag to AlbumMenuContent.
 */
package com.beltebex.localplayer.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.ui.getExtendedColors
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/**
 * Holds the list and callbacks the grid item needs, so one instance can serve every index; reading
 * songs.value inside invoke ties each cell's recomposition to changes in the song list.
 */
class AlbumGridItemContent(
    private val items: List<Album>,
    private val onAlbumClick: (String, String) -> Unit,
    private val songs: State<List<com.beltebex.localplayer.model.Song>>,
    private val playbackViewModel: PlaybackViewModel,
    private val onEditAlbum: (String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            val album = items[index]
            val ctx = LocalContext.current
            // First song whose album and artist both match this album
            val representative =
                songs.value.firstOrNull { s ->
                    val albums = normalizeAlbumName(s.album)
                    // Both sides are compared case-insensitively and the album's own name and
                    // artist are trimmed, so a song whose normalized album reads "BLUE" matches an
                    // album stored as " Blue "; any of the song's normalized artists may match.
                    albums.any { a -> a.equals(album.name.trim(), ignoreCase = true) } &&
                        normalizeArtistName(s.artist).any { a -> a.equals(album.artist.trim(), ignoreCase = true) }
                }
            val artUri = representative?.uri
            // Keying remember on artUri drops the bitmap back to null when the representative song
            // changes, so the default cover shows until new art arrives instead of the previous
            // album's picture.
            val bitmapState = remember(artUri) { mutableStateOf<Bitmap?>(null) }

            // The effect restarts, cancelling any load still running, whenever the uri or file
            // path changes; with no matching song both keys are null and it runs once with a null
            // song.
            LaunchedEffect(
                key1 = artUri,
                key2 = representative?.filePath,
            ) {
                loadAlbumArt(ctx, representative, bitmapState)
            }

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onAlbumClick(album.name, album.artist) }
                        .padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Box(
                    modifier =
                        Modifier
                            .size(120.dp),
                ) {
                    // A null bitmap, whether still loading or never found, selects the bundled
                    // default album image below.
                    if (bitmapState.value !=
                        null
                    ) {
                        Image(
                            painter =
                                BitmapPainter(
                                    bitmapState.value!!.asImageBitmap(),
                                ),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .matchParentSize()
                                    .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Image(
                            painter =
                                painterResource(
                                    id =
                                        com.beltebex.localplayer.R.drawable
                                            .ic_default_album,
                                ),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .matchParentSize()
                                    .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Remembered per cell, so each album has its own menu flag; the state object
                    // itself, not just its value, goes to AlbumMenuContent so the menu content
                    // works on the same flag.
                    val menuState = remember { mutableStateOf(false) }
                    var menuExpanded by menuState
                    Box(modifier = Modifier.align(Alignment.TopEnd)) {
                        IconButton(onClick = { menuExpanded = true }) {
                            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(
                            expanded = menuExpanded,
                            onDismissRequest = { menuExpanded = false },
                            modifier = Modifier.background(MaterialTheme.getExtendedColors().surfaceSheet),
                            containerColor = MaterialTheme.getExtendedColors().surfaceSheet,
                        ) {
                            AlbumMenuContent(
                                playbackViewModel = playbackViewModel,
                                album = album,
                                songs = songs,
                                context = ctx,
                                onEditAlbum = onEditAlbum,
                                menuExpanded = menuState,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = album.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Falls back to the raw artist string when normalization yields no names.
                val firstArtistCleaned =
                    normalizeArtistName(album.artist).firstOrNull() ?: album.artist
                // Unlike the cover lookup, which accepts any matching artist, the count needs the
                // song's first normalized artist to equal firstArtistCleaned; a song with no
                // normalized artist gives null, which fails the == true test. The whole song list
                // is scanned on every recomposition of the cell.
                val songsCountForAlbum =
                    songs.value.count { s ->
                        val albumsNorm = normalizeAlbumName(s.album)
                        albumsNorm.any { a -> a.equals(album.name.trim(), ignoreCase = true) } &&
                            normalizeArtistName(s.artist).firstOrNull()?.equals(
                                firstArtistCleaned,
                                ignoreCase = true,
                            ) ==
                            true
                    }
                Text(
                    text =
                        stringResource(
                            R.string.songs_count,
                            songsCountForAlbum,
                        ),
                    color = MaterialTheme.getExtendedColors().textSecondary,
                    fontSize = 12.sp,
                )
            }
        }
    }

}
