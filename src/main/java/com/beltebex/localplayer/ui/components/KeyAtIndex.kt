package com.beltebex.localplayer.ui.components

/**
 * Resolves the list key of the item at a given index.
 */
private class KeyAtIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index is outside 0 until items.size.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
