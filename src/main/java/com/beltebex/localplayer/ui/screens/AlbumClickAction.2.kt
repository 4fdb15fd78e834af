package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Album

/**
 * Click callback that reports this album by its name and artist pair.
 */
internal class AlbumClickAction(
    private val onAlbumClick: (String, String) -> Unit,
    private val album: Album
) : () -> Unit {
    override fun invoke() {
        onAlbumClick(album.name, album.artist)
    }
}
