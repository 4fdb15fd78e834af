/*
 * Adapts a genre list into a list-item composable: for an index it draws that genre's row, hands
 * every row the same playback view model, and reports the genre's name on tap.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beltebex.localplayer.model.Genre
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

internal class ListItemContent(
    private val items: List<Genre>,
    private val playbackViewModel: PlaybackViewModel,
    private val onGenreClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val genre = items[index]
        GenreListItem(
            genre = genre,
            playbackViewModel = playbackViewModel,
            onClick = { onGenreClick(genre.name) }
        )
    }
}
