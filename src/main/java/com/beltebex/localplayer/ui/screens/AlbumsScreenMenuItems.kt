/*
 * Builds an album's dropdown menu content as a composable taking a ColumnScope, emitting four
 * entries: play now, add next, add to queue end, and edit. Each entry's click handler is an action
 * object created inside remember, so the same handler is reused across recompositions until one of
 * its keys changes. All four actions share the same menuExpanded state.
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
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class AlbumsScreenMenuItems(
    private val songs: State<List<Song>>,
    private val album: Album,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val onEditAlbum: (String, String) -> Unit,
    private val menuExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_play_now)) },
            onClick = remember(songs, album, playbackViewModel) {
                AlbumMenuPlayAction(songs, album, playbackViewModel, menuExpanded)
            }
        )
        // Both queueing actions also take context, so context is added to their remember keys.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_add_next)) },
            onClick = remember(songs, album, playbackViewModel, context) {
                AlbumMenuAddAction(songs, album, playbackViewModel, context, menuExpanded)
            }
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_add_to_queue_end)) },
            onClick = remember(songs, album, playbackViewModel, context) {
                AlbumMenuQueueAction(songs, album, playbackViewModel, context, menuExpanded)
            }
        )
        // The edit action needs only the callback and the album, and is keyed on those two.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_edit)) },
            onClick = remember(onEditAlbum, album) {
                AlbumMenuEditAction(onEditAlbum, album, menuExpanded)
            }
        )
    }
}
