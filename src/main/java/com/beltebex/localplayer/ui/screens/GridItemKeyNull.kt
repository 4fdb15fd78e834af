package com.beltebex.localplayer.ui.screens

// Default content type for grid items: no type for any item.
internal object GridItemKeyNull : (Any?) -> Any? {
    /**
     * The argument is ignored, so every grid item gets the same null type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
