/*
 * Turns a per-item grid span function into one taking the span scope and an index, so each cell's
 * span comes from items[index].
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class AlbumsItemsSpan(
    private val items: List<Any>,
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
