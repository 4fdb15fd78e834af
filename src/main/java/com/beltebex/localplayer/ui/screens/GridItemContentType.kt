/*
 * Maps a grid index to the content type the given function assigns to the genre there.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Genre

internal class GridItemContentType(
    private val contentType: (Genre) -> Any?,
    private val items: List<Genre>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
