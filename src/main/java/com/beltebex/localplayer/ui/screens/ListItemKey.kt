/*
 * Maps a list index to the key the given function produces for the genre there.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Genre

internal class ListItemKey(
    private val key: (Genre) -> Any,
    private val items: List<Genre>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
