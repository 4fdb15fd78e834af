/*
 * Renders one album row in a lazy list, showing a cover image, the album name, a song count and an
 * options menu. The album is picked by index from the supplied list, and its songs are found in
 * the shared songs state by matching album name and artist. The first matching song's uri and
 * filePath drive a cover load. Menu actions pass those songs to the PlaybackViewModel to play or
 * delete them, or send the name and artist to the edit callback.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.theme.md_textSecondary
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

import java.util.UUID

/**
 * Holds the album list and callbacks, so a list can call an instance like a function through the
 * operator invoke.
 */
class AlbumItem(
    private val items: List<Album>,
    private val onAlbumClick: (String, String) -> Unit,
    private val songs: State<List<Song>>,
    private val playbackViewModel: PlaybackViewModel,
    private val onEditAlbum: (String, String) -> Unit
) {
    /**
     * Reads songs.value during composition, so any change to the songs state recomposes every
     * visible row.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in 0 until items.size, or this throws IndexOutOfBoundsException.
        val album = items[index]
        val context = LocalContext.current
        
        // Find the first song of this album (name and artist match, trimmed, case-insensitive) to load the cover from
        val albumSong = songs.value.firstOrNull {
            // Example: a song tagged album " Abbey Road" and artist "the beatles " matches an
            // album named "Abbey Road" by "The Beatles".
            it.album.trim().equals(album.name.trim(), ignoreCase = true) &&
                it.artist.trim().equals(album.artist.trim(), ignoreCase = true)
        }
        // Keyed on the song uri, so the cover resets to null when a different song becomes the
        // source. A null albumSong gives a null key, and the default image is shown.
        var albumArt by remember(albumSong?.uri) { mutableStateOf<Bitmap?>(null) }
        // Restarts the load when either the uri or the filePath changes, and cancels it when the
        // row leaves composition. The current bitmap is passed in so loadAlbumArt can use it.
        LaunchedEffect(albumSong?.uri, albumSong?.filePath) {
            albumArt = loadAlbumArt(context, albumSong, albumArt)
        }
        
        // Clicking anywhere on the row except the options button opens the album, identified only
        // by its name and artist.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable { onAlbumClick(album.name, album.artist) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Album cover, default image when none was loaded
            Image(
                painter = (albumArt)?.let { BitmapPainter(it.asImageBitmap()) }
                    ?: painterResource(id = R.drawable.ic_default_album),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives the text column all width left after the cover and button, so long
            // names ellipsize and the button stays at the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = album.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The count comes from album.songCount, not from the songs matched in this row.
                Text(
                    text = stringResource(
                        R.string.songs_count,
                        album.songCount
                    ),
                    color = md_textSecondary,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }

            // Album Options Button
            var albumExpanded by remember { mutableStateOf(false) }
            var showAlbumDialog by remember { mutableStateOf(false) }
            // The Box anchors the DropdownMenu to the options button, so the menu opens at the
            // button.
            Box(contentAlignment = Alignment.TopStart) {
                IconButton(onClick = { albumExpanded = true }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_vert),
                        contentDescription = stringResource(R.string.action_more_options),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }
                // Tapping outside the menu only closes it. Each item also closes it before running
                // its action.
                DropdownMenu(
                    expanded = albumExpanded,
                    onDismissRequest = { albumExpanded = false },
                    modifier = Modifier.background(MaterialTheme.extendedColors.surfaceSheet),
                    containerColor = MaterialTheme.extendedColors.surfaceSheet
                ) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.action_play_all)) },
                        onClick = {
                            albumExpanded = false
                            // Get all songs from this album and play them
                            val albumSongs = songs.value.filter {
                                // Songs are ordered by discNumber, with ties broken by
                                // trackNumber, so disc 1 plays in full before disc 2.
                                it.album.trim().equals(album.name.trim(), true) && it.artist.trim().equals(album.artist.trim(), true)
                            }.sortedWith(compareBy({ it.discNumber }, { it.trackNumber }))
                            if (albumSongs.isNotEmpty()) {
                                // Each queue entry gets a new random UUID, so entries stay
                                // distinct even if the same Song appears more than once.
                                playbackViewModel.setPlaylist(
                                    albumSongs.map { song ->
                                        com.beltebex.localplayer.model.QueueItem(song, UUID.randomUUID())
                                    },
                                    startIndex = 0
                                )
                                // The queue is set first with startIndex 0, then its first song is
                                // played, so playback and the queue position agree.
                                playbackViewModel.playSong(albumSongs[0])
                            }
                        }
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.action_delete)) },
                        onClick = {
                            albumExpanded = false
                            // Get all songs from this album and delete them
                            val albumSongs = songs.value.filter {
                                // Here the trimmed strings must be equal exactly, case included.
                                it.album.trim() == album.name.trim() && it.artist.trim() == album.artist.trim()
                            }
                            if (albumSongs.isNotEmpty()) {
                                // If at least one song passes isInTree, the whole album goes
                                // through the file-system branch. Otherwise every song goes to
                                // deleteMultipleSongs. An empty match list deletes nothing.
                                if (albumSongs.any { DirectFileOps.isInTree(context, it.uri) }) {
                                    if (albumSongs.size == 1) {
                                        // A single song is deleted by its id rather than by uri.
                                        playbackViewModel.deleteSong(albumSongs[0].id, context)
                                    } else {
                                        val uris = albumSongs.map { it.uri }
                                        // Several songs are deleted together by passing their uris
                                        // in one call.
                                        playbackViewModel.deleteSongsFromFileSystem(context, uris)
                                    }
                                } else {
                                    // Fallback to system bulk delete
                                    playbackViewModel.deleteMultipleSongs(albumSongs, context)
                                }
                            }
                        }
                    )
                    // Sends the same name and artist pair that identifies the album on click.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.action_edit)) },
                        onClick = {
                            albumExpanded = false
                            onEditAlbum(album.name, album.artist)
                        }
                    )
                }
            }
        }
    }
}
