/*
 * Maps a grid index to the contentType lambda's result for the album at that index.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Album

class AlbumsScreenContentTypeFunction(
    private val contentType: (Album) -> Any?,
    private val items: List<Album>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
