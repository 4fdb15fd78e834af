package com.beltebex.localplayer.ui.screens

// Default content type for list items: no type for any item.
internal object ListItemNullContentType : (Any?) -> Any? {
    /**
     * The argument is ignored, so every list item gets the same null type.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
