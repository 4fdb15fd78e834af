package com.beltebex.localplayer.ui.screens

// Default content type: every album item shares the same (null) content type.
object AlbumsItemsNoKey : (Any?) -> Any? {
    /**
     * Any item, null included, maps to null, so items are never told apart.
     */
    override fun invoke(item: Any?): Any? = null
}
