package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

/**
 * Turns a per-album content type into the index form; index must lie within items.
 */
class AlbumsItemsContentType(
    private val contentType: (Pair<String, List<Song>>) -> Any?,
    private val items: List<Pair<String, List<Song>>>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
