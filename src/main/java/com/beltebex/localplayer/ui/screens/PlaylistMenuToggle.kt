package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.model.Playlist

class PlaylistMenuToggle(
    private val playlist: Playlist,
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        // Closes the menu if it is already open for this playlist, otherwise opens it
        menuExpandedPlaylistId.value =
            if (menuExpandedPlaylistId.value == playlist.hashCode().toLong()) {
                null
            } else {
                playlist.hashCode().toLong()
            }
    }
}
