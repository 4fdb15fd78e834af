/*
 * Turns a two-argument key function into a per-index key by looking up items[index]. An index
 * outside the list throws.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

class PlaylistItemKey(
    private val key: (index: Int, item: Song) -> Any,
    private val items: List<Song>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
