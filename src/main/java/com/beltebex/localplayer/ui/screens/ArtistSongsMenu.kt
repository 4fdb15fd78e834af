/*
 * Composable menu body for one artist. On each composition it filters the shared song list to this
 * artist and sorts the result by album, disc and track. It then wraps that list in three
 * remembered action objects, each wired to a dropdown item. All three actions share the same
 * menuExpanded state, so every choice closes the menu.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class ArtistSongsMenu(
    private val playbackViewModel: PlaybackViewModel,
    private val artist: Artist,
    private val songs: State<List<Song>>,
    private val context: Context,
    private val menuExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The artist's songs ordered by album, disc and track
        val artistSongs = songs.value
            .filter { it.artist.trim() == artist.name.trim() }
            .sortedWith(compareBy(AlbumSortKey, DiscNumberSortKey, TrackNumberSortKey))

        // The list is rebuilt on every composition, but remember compares keys with equals. The
        // action object is therefore kept as long as the content is unchanged.
        val onPlayAll = remember(artistSongs, playbackViewModel, artist, songs) {
            PlayArtistSongsAction(
                artistSongs = artistSongs,
                playbackViewModel = playbackViewModel,
                artist = artist,
                menuExpanded = menuExpanded,
                songs = songs
            )
        }

        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_play_now)) },
            onClick = onPlayAll
        )

        val onAddNext = remember(artistSongs, playbackViewModel, context) {
            AddArtistSongsNextAction(
                artistSongs = artistSongs,
                playbackViewModel = playbackViewModel,
                context = context,
                menuExpanded = menuExpanded
            )
        }

        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_add_next)) },
            onClick = onAddNext
        )

        val onAddQueueEnd = remember(artistSongs, playbackViewModel, context) {
            AddArtistSongsEndAction(
                artistSongs = artistSongs,
                playbackViewModel = playbackViewModel,
                context = context,
                menuExpanded = menuExpanded
            )
        }

        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_add_to_queue_end)) },
            onClick = onAddQueueEnd
        )
    }
}
