/*
 * Returns a null content type for every index, after items[index] has checked that the index is in
 * range.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class PlaylistItemTypeNull(
    private val items: List<Song>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
