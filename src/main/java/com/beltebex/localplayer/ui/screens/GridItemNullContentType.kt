package com.beltebex.localplayer.ui.screens

// Default content type for grid items: no type for any item.
internal object GridItemNullContentType : (Any?) -> Any? {
    /**
     * The argument is ignored, so every grid item gets the same null type.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
