/*
 * Turns a per-song key function into a key lookup by index, reading items at that index.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class SongsItemsKey(
    private val key: (Song) -> Any,
    private val items: List<Song>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
