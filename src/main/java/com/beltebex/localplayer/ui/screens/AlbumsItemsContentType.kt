package com.beltebex.localplayer.ui.screens

internal class AlbumsItemsContentType(
    private val items: List<Any>,
    private val contentType: (Any) -> Any?
) : (Int) -> Any? {
    /**
     * Looks up the item by index; a null content type is passed through unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
