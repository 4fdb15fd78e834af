package com.beltebex.localplayer.ui.screens

// Default content type for list items: no type for any item.
internal object ListItemKeyNull : (Any?) -> Any? {
    /**
     * The argument is ignored, so every list item gets the same null type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
