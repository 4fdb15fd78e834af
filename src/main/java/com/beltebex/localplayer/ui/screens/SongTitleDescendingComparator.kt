/*
 * Sorts songs by title from Z to A by swapping the operands passed to compareValues.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

import java.util.Locale

class SongTitleDescendingComparator : Comparator<Song> {
    override fun compare(
        o1: Song?,
        o2: Song?,
    ): Int = compareValues(o2!!.title.lowercase(Locale.ROOT), (o1!!).title.lowercase(Locale.ROOT))
}
