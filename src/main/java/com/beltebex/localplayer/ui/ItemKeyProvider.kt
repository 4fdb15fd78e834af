/*
 * Maps a list index to its item's key by passing that item to the supplied key function.
 */
package com.beltebex.localplayer.ui

private class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? { override fun invoke(index: Int): Any? = key(items[index]) }
