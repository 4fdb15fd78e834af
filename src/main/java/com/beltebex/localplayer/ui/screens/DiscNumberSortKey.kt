/*
 * Selector giving a song's disc number, the second key in compareBy.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object DiscNumberSortKey : (Song) -> Comparable<*>? {
    override fun invoke(song: Song): Comparable<*>? = song.discNumber
}
