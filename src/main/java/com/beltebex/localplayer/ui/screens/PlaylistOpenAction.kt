/*
 * Opens a playlist by passing its name, not an id, to the supplied click callback.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Playlist

class PlaylistOpenAction(
    private val onPlaylistClick: (String) -> Unit,
    private val playlist: Playlist,
) : () -> Unit {
    override fun invoke() {
        onPlaylistClick(playlist.name)
    }
}
