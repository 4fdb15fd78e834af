/*
 * Gives a song's track number as a nullable sort key for compareBy.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object AddAlbumNextTrackNumber : (Song) -> Comparable<*>? {
    override fun invoke(song: Song) = song.trackNumber
}
