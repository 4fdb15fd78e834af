package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class PlaylistItemKeyAlt(
    private val key: (index: Int, item: Song) -> Any,
    private val items: List<Song>,
) : Function1<Int, Any> {
    /**
     * Same mapping as PlaylistItemKey: the key is built from the index and items[index], and an
     * out-of-range index throws.
     */
    override fun invoke(
        index: Int,
    ): Any = key(index, items[index])
}
