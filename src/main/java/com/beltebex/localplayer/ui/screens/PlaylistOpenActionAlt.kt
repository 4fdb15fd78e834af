/*
 * Works the same as PlaylistOpenAction: it forwards the playlist's name to the click callback it
 * was given.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Playlist

class PlaylistOpenActionAlt(
    private val onPlaylistClick: (String) -> Unit,
    private val playlist: Playlist,
) : () -> Unit {
    override fun invoke() {
        onPlaylistClick(playlist.name)
    }
}
