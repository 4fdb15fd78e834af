package com.beltebex.localplayer.ui.components

/**
 * Content type provider that yields no content type for any item.
 */
private object NullContentType : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items the same content type.
     */
    override fun invoke(item: Any?): Any? = null
}
