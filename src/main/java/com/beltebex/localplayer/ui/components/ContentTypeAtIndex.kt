package com.beltebex.localplayer.ui.components

/**
 * Resolves the content type of the item at a given index.
 */
private class ContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException if index is outside 0 until items.size.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
