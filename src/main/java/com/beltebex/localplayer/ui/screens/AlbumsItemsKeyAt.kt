/*
 * Maps a list index to the key computed for that item.
 */
package com.beltebex.localplayer.ui.screens

internal class AlbumsItemsKeyAt(
    private val items: List<Any>,
    private val key: (Any) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
