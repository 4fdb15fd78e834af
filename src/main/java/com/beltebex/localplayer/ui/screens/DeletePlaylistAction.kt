/*
 * Records a playlist as pending deletion in shared Compose state and closes the playlist menu.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.model.Playlist

class DeletePlaylistAction(
    private val playlist: Playlist,
    private val playlistToDelete: MutableState<Playlist?>,
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        playlistToDelete.value = playlist
        // Null means no playlist's menu is expanded.
        menuExpandedPlaylistId.value = null
    }
}
