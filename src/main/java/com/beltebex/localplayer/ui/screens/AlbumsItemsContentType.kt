/*
 * Turns a per-item content-type function into an index-based one that reads items[index] on every
 * call.
 */
package com.beltebex.localplayer.ui.screens

class AlbumsItemsContentType<T>(
    private val items: List<T>,
    private val contentType: (T) -> Any?
) : (Int) -> Any? {
    /**
     * Same as the primary constructor with the arguments swapped.
     */
    constructor(contentType: (T) -> Any?, items: List<T>) : this(items, contentType)

    override fun invoke(index: Int): Any? = contentType(items[index])
}
