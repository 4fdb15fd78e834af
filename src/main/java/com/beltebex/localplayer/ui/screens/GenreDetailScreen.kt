/*
 * Shows the songs of one genre in a list with optional search. The songs from SongViewModel are
 * kept when their genre matches genreName ignoring case, with a blank genre counted under a fixed
 * fallback label. Those songs are sorted by album, then disc, then track, and an open search
 * narrows them further by title, artist or album. Each row can play the song, queue it next or
 * last, or delete it, and a delete reports its result in a toast. The two saved states, query and
 * search-open, follow one rule, also used by the top-level helpers: closing the search clears the
 * query.
 */
package com.beltebex.localplayer.ui.screens

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.ui.components.DraggableSwipeRow
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Silences the warnings from casting the two icon lambdas below to composable function types.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GenreDetailScreen(
    genreName: String,
    playbackViewModel: PlaybackViewModel,
    songViewModel: SongViewModel = viewModel(LocalContext.current as ViewModelStoreOwner),
    onBackClick: () -> Unit,
) {
    // Kept for the toasts that the delete callbacks show after composition.
    val context = LocalContext.current
    val genre = genreName
    val onBack = onBackClick
    // The icons are the lambdas of ComposableSingletons$GenreDetailScreenKt (Java): this file has no
    // capture-free composable lambda, so Kotlin makes no class of that name.
    val backIconContent = `ComposableSingletons$GenreDetailScreenKt`.INSTANCE.backIconLambda as @Composable () -> Unit
    val searchIconContent = `ComposableSingletons$GenreDetailScreenKt`.INSTANCE.searchIconLambda as @Composable () -> Unit
    // Each new emission of the song list recomposes the screen and re-keys the remembered lists
    // below.
    val songs by songViewModel.songs.collectAsState()

    // Keyed on songs and genre, so the filter and the sort run again only when one of them
    // changes, not on every search keystroke.
    val genreSongs =
        remember(songs, genre) {
            songs
                .filter { song ->
                    val songGenre = song.genre.ifBlank { "Desconocido" }
                    // Case is ignored, so a screen for "rock" also lists songs tagged "Rock".
                    songGenre.equals(genre, ignoreCase = true)
                }.sortedWith(compareBy({ it.album }, { it.discNumber }, { it.trackNumber }))
        }

    // Saveable state, so the query and the open search survive recreation of the screen.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    var searchActive by rememberSaveable { mutableStateOf(false) }
    val filteredSongs =
        remember(searchQuery, genreSongs) {
            // Trims and lowercases once per change: "  Love " becomes "love", and a query of only
            // spaces becomes empty and shows the whole genre.
            val query = searchQuery.trim().lowercase()
            if (query.isEmpty()) {
                genreSongs
            } else {
                // Substring match on title, artist or album, with both sides lowercased: "love"
                // matches the title "Lovesong" and the artist "Courtney Love".
                genreSongs.filter { song ->
                    song.title.lowercase().contains(query) ||
                        song.artist.lowercase().contains(query) ||
                        song.album.lowercase().contains(query)
                }
            }
        }

    // The system back gesture leaves the screen through the same callback as the header's back
    // button.
    BackHandler { onBack() }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
               backIconContent()
            }
            Spacer(Modifier.width(8.dp))
            // The weight makes the title take the space between the two buttons, and a long genre
            // name is cut to one line with an ellipsis.
            Text(
                text = genre,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier =
                    Modifier
                        .weight(1f),
            )
            // Toggling off also empties the query, so a closed search never hides songs and
            // reopening it starts blank.
            IconButton(onClick = {
                searchActive = !searchActive
                if (!searchActive) searchQuery = ""
            }) {
                searchIconContent()
            }
        }

        // The bar is composed only while search is open; its text comes from and writes back to
        // the saved query.
        if (searchActive) {
            NativeSearchBar(
                query = searchQuery,
                onQueryChange = { searchQuery = it },
                placeholder = stringResource(R.string.search_songs_placeholder)
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows come from filteredSongs, so an active search also narrows which songs a tap
            // passes on as the display order.
            items(filteredSongs) { song ->
                DraggableSwipeRow(
                    { playbackViewModel.addToQueueNext(song) },
                    Modifier,
                    { playbackViewModel.addToQueueEnd(song) }
                ) {
                    // Tapping a song turns shuffle off and plays it with the songs shown as the queue.
                    SongItem(
                        song,
                        false,
                        { playbackViewModel.setShuffle(false); playbackViewModel.updateDisplayOrder(filteredSongs); playbackViewModel.play(song) },
                        { playbackViewModel.addToQueueNext(song) },
                        { playbackViewModel.addToQueueEnd(song) },
                        emptyList(),
                        { s, add -> },
                        onDelete = {
                            songViewModel.deleteSong(
                                song = it,
                                onSuccess = { Toast.makeText(context,context.getString(R.string.toast_song_deleted), Toast.LENGTH_SHORT).show() },
                                onError = { msg -> Toast.makeText(context,msg, Toast.LENGTH_LONG).show() }
                            )
                        },
                    )
                }
            }
        }
    }
}

// Called from the Java lambdas (FrameNanosCallback 23 to 25, StateStringCallback 7, ScreenStateAction 9).

/** The songs' first sort key: the album. */
fun genreDetailAlbumKey(song: Song): Comparable<*>? = song.album

/** The second: the disc. */
fun genreDetailDiscKey(song: Song): Comparable<*>? = song.discNumber

/** The third: the track. */
fun genreDetailTrackKey(song: Song): Comparable<*>? = song.trackNumber

/**
 * The JvmName gives Java callers the name onSearchQueryChanged; the body only hands the new text
 * to setState and returns its result.
 */
@JvmName("onSearchQueryChanged")
fun genreDetailOnSearchQueryChanged(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Opens or closes the search; closing it clears the query. */
@JvmName("toggleSearch")
fun genreDetailToggleSearch(searchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(searchActive, searchQuery)
