/*
 * Renders one artist entry for either a lazy grid or a lazy list, showing a circular cover, the
 * artist name, a song count and an overflow menu. The grid form is the function-type invoke; the
 * list form is the extra LazyItemScope overload. Each form keys a bitmap state on the first
 * matching song's URI and fills it from a LaunchedEffect. Until a bitmap arrives, or when none can
 * be loaded, the default album drawable is drawn. Both forms hand the artist, the songs State and
 * the view model to artistMenuContent for the menu entries.
 */
package com.beltebex.localplayer.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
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
import androidx.core.net.toUri
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.theme.md_textSecondary
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds everything a cell needs, so one instance can be passed straight as the grid's item content
 * lambda, and the list overload reads the same fields. items must be the list whose size the lazy
 * layout was given, since both forms index it directly.
 */
class ArtistItemContent(
    val items: List<Artist>,
    val onArtistClick: (Artist) -> Unit,
    val songs: State<List<Song>>,
    private val sortedArtists: List<Artist>,
    val playbackViewModel: PlaybackViewModel,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * The grid form: grid cells never read sortedArtists, so items stands in for it.
     */
    constructor(
        items: List<Artist>,
        onArtistClick: (Artist) -> Unit,
        songs: State<List<Song>>,
        playbackViewModel: PlaybackViewModel,
    ) : this(items, onArtistClick, songs, items, playbackViewModel)

    /**
     * Alias for songs: the list form declares a local named songs that shadows the property, so it
     * reaches the State object through this getter.
     */
    private val songsState: State<List<Song>> get() = songs

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val artist = items[index]
        val context = LocalContext.current
        // Runs each song's artist field through normalizeArtistName and accepts the song if any
        // result equals the trimmed artist name, ignoring case; the first such song supplies the
        // cover.
        val associatedSong = songs.value.firstOrNull { song ->
            song.artist.normalizeArtistName().any { it.equals(artist.name.trim(), ignoreCase = true) }
        }
        // Keyed on the song URI, so a newly matched song starts with no bitmap instead of keeping
        // the previous cover.
        val artistArt =
            remember(associatedSong?.uri) { mutableStateOf<Bitmap?>(null) }

        // Restarts when the matched song's URI or file path changes, cancelling any load still
        // running; with no matching song the bitmap is cleared.
        LaunchedEffect(associatedSong?.uri, associatedSong?.filePath) {
            // Extraer la carátula de la primera canción de este artista
            if (associatedSong != null) {
                withContext(Dispatchers.IO) {
                    try {
                        val uri = associatedSong.uri.toString()
                        // Verificar si la canción usa MediaStore (por su patrón de URI)
                        val isMediaStoreSong = uri.contains("media/external/audio")
                        
                        // A URI containing the MediaStore audio path is decoded by loadCoverImage
                        // from the URI; any other song has its art extracted from filePath.
                        if (isMediaStoreSong) {
                            // Canciones de MediaStore
                            val songArtBitmap = loadCoverImage(context, uri.toUri())
                            artistArt.value = songArtBitmap
                        } else {
                            // Usando filePath
                            val songArtBitmap = extractEmbeddedArt(context, associatedSong.filePath)
                            artistArt.value = songArtBitmap
                        }
                    } catch (e: Exception) {
                        // A failure in either loader leaves the bitmap null, so the default
                        // drawable stays.
                        artistArt.value = null
                    }
                }
            } else {
                artistArt.value = null
            }
        }

        // clickable comes before padding, so the 6dp padding lies inside the tappable area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onArtistClick(artist) }
                .padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(120.dp),
            ) {
                // A null bitmap (still loading, no matching song, or a failed load) falls back to
                // the default album drawable.
                val coverImagePainter = artistArt.value?.asImageBitmap()?.let {
                    BitmapPainter(it)
                } ?: painterResource(R.drawable.ic_default_album)

                Image(
                    painter = coverImagePainter,
                    contentDescription = stringResource(R.string.album_cover),
                    modifier = Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(100.dp)),
                    contentScale = ContentScale.Crop,
                )

                // Open state for this cell's menu: the button sets it, and both dismissal and
                // onDismiss from the menu content clear it.
                var expanded by remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    IconButton(
                        onClick = { expanded = true },
                        content = artistMenuIcon,
                    )
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        containerColor = MaterialTheme.extendedColors.surfaceSheet,
                        modifier = Modifier.background(
                            MaterialTheme.extendedColors.surfaceSheet,
                        ),
                    ) {
                        artistMenuContent(
                            playbackViewModel = playbackViewModel,
                            artist = artist,
                            songs = songs,
                            context = context,
                            onDismiss = { expanded = false },
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = artist.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Counted on every recomposition by scanning the whole song list with the same
            // matching rule as the cover.
            val songCount =
                songs.value.count { song ->
                    song.artist.normalizeArtistName().any { it.equals(artist.name.trim(), ignoreCase = true) }
                }
            Text(
                text = stringResource(R.string.songs_count, songCount),
                color = MaterialTheme.extendedColors.textSecondary,
                fontSize = 12.sp,
            )
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val artist = items[index]
        val context = LocalContext.current
        val colorScheme = MaterialTheme.colorScheme
        // Reading value here makes the row recompose when the song list changes.
        val songs = songsState.value
        // First song by this artist (trimmed, case-insensitive); its cover is shown for the artist
        val songForArtist = songs.firstOrNull { it.artist.trim().equals(artist.name.trim(), ignoreCase = true) }
        // Both keys are null when no song matches, and loadArtistArt then receives a null song.
        val songKey = songForArtist?.let { it.uri }
        val filePath = songForArtist?.let { it.filePath }
        val coverBitmapState = remember(songKey) { mutableStateOf<Bitmap?>(null) }

        LaunchedEffect(songKey, filePath) {
            // Passes the state holder so the loader writes the bitmap into it; this composable
            // only reads it.
            loadArtistArt(context, songForArtist, coverBitmapState)
        }

        // Here padding precedes clickable, so the 8dp margin around the row is outside the
        // tappable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable { onArtistClick(artist) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val coverBitmap = coverBitmapState.value
            val painter = coverBitmap?.let { BitmapPainter(coverBitmap.asImageBitmap()) }
                ?: painterResource(id = R.drawable.ic_default_album)
            // A 60dp circle, since the 100dp radius is scaled down to 30dp.
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.album_cover),
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(100.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.width(12.dp))

            // Takes the width left after the image and spacer, which keeps the menu button at the
            // row's end and lets the name ellipsize.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = artist.name,
                    color = colorScheme.onSurface,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Unlike the grid, the list shows the count stored on the Artist rather than
                // counting songs.
                Text(
                    text = stringResource(R.string.songs_count, artist.songCount),
                    color = md_textSecondary,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }

            // Kept as a MutableState object rather than a delegated var, so the menu content
            // receives the holder itself instead of an onDismiss callback.
            val menuExpandedState = remember { mutableStateOf(false) }
            Box(contentAlignment = Alignment.TopStart) {
                IconButton(onClick = { menuExpandedState.value = true }) {
                    ArtistsScreenMoreVertIcon()
                }
                val dropdownColor = MaterialTheme.extendedColors.surfaceSheet
                DropdownMenu(
                    expanded = menuExpandedState.value,
                    onDismissRequest = { menuExpandedState.value = false },
                    modifier = Modifier.background(dropdownColor),
                    containerColor = dropdownColor
                ) {
                    // Only the list form passes sortedArtists to the menu.
                    artistMenuContent(sortedArtists, playbackViewModel, artist, songsState, context, menuExpandedState)
                }
            }
        }
    }
}
