/*
 * Gives a song's track number as a nullable Comparable sort key.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object PlayAlbumTrackNumber : (Song) -> Comparable<*>? {
    override fun invoke(song: Song) = song.trackNumber
}
