package com.beltebex.localplayer.ui.screens

// Content type function that gives no type for any item
object AlbumsScreenNullContentType : (Any?) -> Nothing? {

    /**
     * Gives null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
