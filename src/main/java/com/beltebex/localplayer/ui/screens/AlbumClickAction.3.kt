package com.beltebex.localplayer.ui.screens

/**
 * Lets the album-click callback be passed around as a no-argument () -> Unit.
 */
internal class AlbumClickAction(
    private val onAlbumClick: (String, String) -> Unit,
    private val albumName: String,
    private val artistName: String,
) : () -> Unit {
    override fun invoke() {
        // Album name comes first, then artist, matching onAlbumClick's parameter order.
        onAlbumClick(albumName, artistName)
    }
}
