/*
 * A key function that ignores its item and always returns null.
 */
package com.beltebex.localplayer.ui.screens

internal object AlbumsItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
