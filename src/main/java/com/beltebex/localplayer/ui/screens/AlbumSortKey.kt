/*
 * Selector giving a song's album, the first key in compareBy.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object AlbumSortKey : (Song) -> Comparable<*>? {
    override fun invoke(song: Song): Comparable<*>? = song.album
}
