package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Album

/**
 * Returns a lambda that captures this album's name and artist.
 */
internal fun albumClickAction(
    onAlbumClick: (String, String) -> Unit,
    album: Album
) = {
    onAlbumClick(album.name, album.artist)
}
