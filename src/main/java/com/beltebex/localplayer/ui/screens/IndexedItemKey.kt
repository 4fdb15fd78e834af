/*
 * Maps a list index to its item's key by applying key to items[index].
 */
package com.beltebex.localplayer.ui.screens

class IndexedItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws here.
        return key(items[index])
    }
}
