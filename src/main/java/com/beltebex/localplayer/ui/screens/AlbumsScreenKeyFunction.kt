/*
 * Turns a grid index into the key lambda's result for the album at that index.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Album

class AlbumsScreenKeyFunction(
    private val key: (Album) -> Any,
    private val items: List<Album>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
