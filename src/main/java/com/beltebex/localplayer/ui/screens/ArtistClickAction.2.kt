package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Artist

/**
 * Returns a lambda; the artist name is read only when it runs.
 */
fun clickArtist(
    onArtistClick: (String) -> Unit,
    artist: Artist,
) = { onArtistClick(artist.name) }
