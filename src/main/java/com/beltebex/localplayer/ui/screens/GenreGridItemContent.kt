/*
 * Adapts a genre list into a grid-item composable that draws the tile for the genre at an index
 * and reports that genre's name on tap.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.beltebex.localplayer.model.Genre

internal class GenreGridItemContent(
    private val items: List<Genre>,
    private val onGenreClick: (String) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie inside items, or the lookup throws.
        val genre = items[index]
        GenreGridItem(
            genre = genre,
            onClick = { onGenreClick(genre.name) }
        )
    }
}
