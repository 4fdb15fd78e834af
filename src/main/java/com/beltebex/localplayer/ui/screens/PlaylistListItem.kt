/*
 * Draws one row of a lazy playlist list as a clickable card showing the playlist's name and its
 * song count. The class holds the list and the shared dependencies, so a caller supplies only an
 * index per row. A click runs an action from createPlaylistClickAction that pairs this playlist
 * with the chosen song and the dialog flag. The count is recomputed on each composition from the
 * songs state, so rows update when the library changes.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.theme.localExtendedColors
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

internal class PlaylistListItem(
    private val items: List<Playlist>,
    private val playlistViewModel: PlaylistViewModel,
    private val song: Song,
    private val context: Context,
    private val showAddToPlaylistDialog: MutableState<Boolean>,
    private val songs: State<List<Song>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val playlist = items[index]
        // The action is rebuilt only when the view model, playlist, song or context changes.
        // showAddToPlaylistDialog is not a key, so the state captured on the first build is
        // reused.
        val onClick = remember(playlistViewModel, playlist, song, context) {
            createPlaylistClickAction(playlistViewModel, playlist, song, context, showAddToPlaylistDialog)
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = localExtendedColors.current.surfaceSheet
            )
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.PlaylistAdd,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        playlist.name,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp
                    )
                    // Only ids that match a song in the current list are counted. For example,
                    // songIds [1, 2, 5] against songs with ids 1, 2 and 3 gives 2. Repeated ids
                    // count each time they appear. The work is songIds size times list size on
                    // every composition, and reading songs.value here recomposes the row when the
                    // list changes.
                    val songCount = playlist.songIds.count { id -> songs.value.any { it.id == id } }
                    Text(
                        "$songCount canciones",
                        color = localExtendedColors.current.textSecondarySoft,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
