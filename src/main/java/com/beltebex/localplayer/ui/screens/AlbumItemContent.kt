/*
 * Draws one album tile for a lazy list, chosen by index. It takes the album name and its songs
 * from items, starts loading a cover for the first song, and shows that cover or a default
 * drawable, plus the name and a song count. Tapping the tile calls onAlbumClick with the album
 * name and the artist name given at construction. The cover lives in a remembered mutable state
 * that is passed to loadAlbumCover. The tile reads that state while drawing, so the tile
 * recomposes whenever the state changes.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.getExtendedColors

/**
 * Implementing the composable item function type lets one instance serve as item content for every
 * index. Each index must lie inside items, or items[index] throws.
 */
class AlbumItemContent(
    private val items: List<Pair<String, List<Song>>>,
    private val context: Context,
    private val onAlbumClick: (String, String) -> Unit,
    private val artistName: String
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // Each entry pairs an album name with its songs. For example, ("Abbey Road", [s1, s2])
        // gives albumName "Abbey Road" and two albumSongs.
        val (albumName, albumSongs) = items[index]

        // This is null when the album has no songs. Then uri and filePath are null too, and the
        // tile keeps showing the default drawable unless loadAlbumCover sets a bitmap.
        val firstSong = albumSongs.firstOrNull()

        // The state is keyed by the first song's uri. When this slot shows a different album, a
        // fresh null state replaces the old one, so the old cover is not shown under the new name.
        val coverBitmap = remember(firstSong?.uri) {
            mutableStateOf<Bitmap?>(null)
        }

        val uri = firstSong?.uri
        val filePath = firstSong?.filePath

        // The effect restarts whenever uri or filePath changes, and the earlier load is cancelled.
        // If neither changes, recomposition does not reload the cover.
        LaunchedEffect(uri, filePath) {

            loadAlbumCover(
                context,
                firstSong,
                coverBitmap
            )
        }

        Column(
            modifier = Modifier
                .width(120.dp)
                .clickable {

                    onAlbumClick(albumName, artistName)
                },

                horizontalAlignment =
                Alignment.CenterHorizontally
        ) {

            // Reading the value here makes the tile recompose once a bitmap is stored. Until then,
            // it stays null and the fallback painter is used.
            val bitmap = coverBitmap.value

            val painter =

                if (bitmap != null)
                    BitmapPainter(bitmap.asImageBitmap())

                else
                    painterResource(R.drawable.ic_default_album)

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.height(6.dp))

            // One line with an ellipsis keeps long album names within the 120 dp tile width.
            Text(
                albumName,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The count is the size of albumSongs for this album, so 12 songs are formatted into
            // the songs_count string with 12.
            Text(

                stringResource(
                    R.string.songs_count,
                    albumSongs.size
                ),

                color =
                    getExtendedColors(
                        MaterialTheme
                    ).textSecondary,

                fontSize = 12.sp
            )
        }
    }
}
