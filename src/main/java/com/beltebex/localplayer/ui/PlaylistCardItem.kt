/*
 * Renders a tappable card for the playlist at a given index of a lazy list. The class holds the
 * playlist list, the song to add and a shared dialog-visibility flag. Invoke is called with an
 * item scope and an index; it looks the playlist up and draws an icon, the playlist name and a
 * song count. Tapping the card hands the playlist name and song id to the optional callback, shows
 * a confirmation toast, then hides the dialog by setting the shared flag to false.
 */
package com.beltebex.localplayer.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.theme.LocalExtendedColors
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

/**
 * Holds the inputs every card shares, so invoke only needs an index. Every index passed in must be
 * valid for items.
 */
private class PlaylistCardItem(
    private val items: List<Playlist>,
    private val onAddToPlaylist: ((String, Long) -> Unit)?,
    private val song: Song,
    private val context: Context,
    private val showPlaylistDialog: MutableState<Boolean>,
    private val playlistViewModel: PlaylistViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Indexes directly, so an index outside items throws IndexOutOfBoundsException instead of
        // drawing nothing.
        val playlist = items[index]
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clickable {
                    // With a null callback nothing is recorded, yet the toast and the dismissal
                    // below still run.
                    onAddToPlaylist?.invoke(playlist.name, song.id)
                    Toast.makeText(context, context.getString(R.string.song_added_to_playlist, playlist.name), Toast.LENGTH_SHORT).show()
                    // Written after the callback and toast, so the dialog closes only once the add
                    // has been requested.
                    showPlaylistDialog.value = false
                },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(LocalExtendedColors.current.surfaceSheet)
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.AutoMirrored.Filled.PlaylistAdd, null, tint = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        playlist.name,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp
                    )
                    // count only playlist songs still present in the view model's song list
                    val count =
                        playlist.songIds.count { id ->
                            playlistViewModel.songs.value.any { it.id == id }
                        }
                    // The songs_count string resource is formatted with the filtered count, not
                    // the raw size of songIds.
                    Text(
                        text = stringResource(R.string.songs_count, count),
                        color = LocalExtendedColors.current.textSecondarySoft,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
