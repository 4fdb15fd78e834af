/*
 * Selector giving a song's track number, the last key in compareBy.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object TrackNumberSortKey : (Song) -> Comparable<*>? {
    override fun invoke(song: Song): Comparable<*>? = song.trackNumber
}
