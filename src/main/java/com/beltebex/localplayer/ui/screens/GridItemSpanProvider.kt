/*
 * Turns a per-genre span function into an index-based one: each call looks up the genre at the
 * index and passes it, together with the span scope, to that function.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.beltebex.localplayer.model.Genre

private class GridItemSpanProvider(
    private val span: (LazyGridItemSpanScope, Genre) -> GridItemSpan,
    private val items: List<Genre>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }

}
