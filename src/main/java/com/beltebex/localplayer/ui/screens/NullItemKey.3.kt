package com.beltebex.localplayer.ui.screens

/**
 * Key function that returns null for every item it is given.
 */
internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
