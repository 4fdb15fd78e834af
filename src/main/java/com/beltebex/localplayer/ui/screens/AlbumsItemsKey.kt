/*
 * Turns a per-album key function into a key lookup by index, reading items at that index.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class AlbumsItemsKey(
    private val key: (Pair<String, List<Song>>) -> Any,
    private val items: List<Pair<String, List<Song>>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
