/*
 * A key function that returns null for every item, supplying no key.
 */
package com.beltebex.localplayer.ui.screens

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
