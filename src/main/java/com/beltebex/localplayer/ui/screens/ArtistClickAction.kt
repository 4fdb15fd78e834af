/*
 * The class and clickArtist both build a no-argument handler that passes the artist's name to the
 * given callback.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Artist

internal class ArtistClickAction(
    private val onArtistClick: (String) -> Unit,
    private val artist: Artist,
) : () -> Unit {
    override fun invoke() = onArtistClick(artist.name)
}

fun clickArtist(
    onArtistClick: (String) -> Unit,
    artist: Artist,
) = { onArtistClick(artist.name) }
