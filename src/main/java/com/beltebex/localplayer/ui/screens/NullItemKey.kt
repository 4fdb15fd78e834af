package com.beltebex.localplayer.ui.screens

/**
 * Key function that returns null for every item, whatever it is given.
 */
object NullItemKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
