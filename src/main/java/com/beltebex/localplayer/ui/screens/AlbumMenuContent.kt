/*
 * Fills an album's dropdown with its entries: the item lambda comes from AlbumsScreenMenuItems and
 * runs at once with this ColumnScope as its receiver, so the entries sit directly in the caller's
 * menu column.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/** Las acciones del menú de un álbum (reproducir, a continuación, al final, editar). */
@Composable
internal fun ColumnScope.AlbumMenuContent(
    playbackViewModel: PlaybackViewModel,
    album: Album,
    songs: State<List<Song>>,
    context: Context,
    onEditAlbum: (String, String) -> Unit,
    menuExpanded: MutableState<Boolean>
) {
    AlbumsScreenMenuItems(songs, album, playbackViewModel, context, onEditAlbum, menuExpanded).invoke(this)
}
