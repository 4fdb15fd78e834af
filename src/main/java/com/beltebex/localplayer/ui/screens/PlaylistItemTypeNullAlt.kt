/*
 * Works the same way as PlaylistItemTypeNull. Indexing into items throws for an out-of-range
 * index, and otherwise null is returned.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class PlaylistItemTypeNullAlt(
    private val items: List<Song>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        items[index]
        return null
    }
}
