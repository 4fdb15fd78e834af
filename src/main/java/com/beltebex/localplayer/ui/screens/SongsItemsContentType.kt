/*
 * Turns a per-song content-type function into a lookup by index, reading items at that index.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class SongsItemsContentType(
    private val contentType: (Song) -> Any?,
    private val items: List<Song>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
