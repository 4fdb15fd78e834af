/*
 * Sorts songs by title from A to Z, ignoring case by lowercasing with the root locale.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

import java.util.Locale

class SongTitleAscendingComparator : Comparator<Song> {
    /**
     * A null song throws a NullPointerException.
     */
    override fun compare(
        o1: Song?,
        o2: Song?,
    ): Int = compareValues(o1!!.title.lowercase(Locale.ROOT), (o2!!).title.lowercase(Locale.ROOT))
}
