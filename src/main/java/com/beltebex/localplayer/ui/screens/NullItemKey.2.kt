package com.beltebex.localplayer.ui.screens

/**
 * Key function that ignores its argument and yields null for every item.
 */
object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
