/*
 * Wraps an album click as a no-argument callback that passes the album's name and then its artist
 * to the supplied handler.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Album

internal fun albumClickAction(
    onAlbumClick: (String, String) -> Unit,
    album: Album
) = {
    onAlbumClick(album.name, album.artist)
}

internal class AlbumClickAction(
    private val onAlbumClick: (String, String) -> Unit,
    private val albumName: String,
    private val artistName: String,
) : () -> Unit {
    /**
     * Copies name and artist out of the Album here, so the instance keeps only the two strings.
     */
    constructor(
        onAlbumClick: (String, String) -> Unit,
        album: Album
    ) : this(onAlbumClick, album.name, album.artist)

    override fun invoke() {
        onAlbumClick(albumName, artistName)
    }
}
