/*
 * Turns a per-item content-type function into one taking a list index.
 */
package com.beltebex.localplayer.ui.screens

class IndexedItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws from the list lookup.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
