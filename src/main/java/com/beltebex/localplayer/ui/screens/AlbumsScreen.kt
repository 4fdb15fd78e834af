/*
 * Shows the library's albums from AlbumViewModel as a grid or a list, filtered by a search query
 * and sorted by title, artist or year. Screen state (layout, search, sort key and direction, open
 * menus) lives in Compose state that small helper functions change through MutableState. The shown
 * list is rebuilt by filterAlbums then sortAlbums whenever an input changes. Both layouts start
 * with a full-width summary card whose play and shuffle buttons match library songs to albums by a
 * trimmed, lower-case title and artist pair.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.chooseAndCloseMenu
import com.beltebex.localplayer.ui.closeMenuAndShowAbout
import com.beltebex.localplayer.ui.closeMenuAndShowSettings
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.playSongList
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel

// Sort keys of the albums screen.
internal const val SORT_TITLE = "title"
/**
 * The sort keys are held in the saveable sortBy state; sortAlbums orders by title for any value
 * other than the artist and year keys.
 */
internal const val SORT_ARTIST = "artist"
internal const val SORT_YEAR = "year"

/**
 * Albums of the library as a grid or a list, with search, sort (title, artist or year, either
 * direction), play all and shuffle, and each album's menu. Icons and fixed texts come from
 * ComposableSingletons$AlbumsScreenKt (AlbumsScreenSingletons.kt).
 */
@Composable
fun AlbumsScreen(
    viewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onAlbumClick: (String, String) -> Unit,
    onEditClick: (String, String) -> Unit = { albumName, artistName -> albumsIgnoreEditClick(albumName, artistName) },
) {
    val pieces = `ComposableSingletons$AlbumsScreenKt`
    // Kept as a State so that play, shuffle and the album items read the song list current at
    // click time.
    val songsState = viewModel.songs.collectAsState()
    val albums by viewModel.albums.collectAsState()
    val isScanning by viewModel.isScanning.collectAsState()

    // Seeded once from the view model; later toggles write back through setGridView, but this
    // state does not follow the view model afterwards.
    val isGrid = remember { mutableStateOf(viewModel.isGridView.value) }
    // These four survive configuration changes, while both menus start closed again.
    val showSearch = rememberSaveable { mutableStateOf(false) }
    val query = rememberSaveable { mutableStateOf("") }
    val sortBy = rememberSaveable { mutableStateOf(SORT_TITLE) }
    val ascending = rememberSaveable { mutableStateOf(true) }
    val menuExpanded = remember { mutableStateOf(false) }
    val sortMenuExpanded = remember { mutableStateOf(false) }

    // Recomputed whenever the albums, the songs, the query or the sort settings change; the query
    // filters first, so sorting only handles the matches.
    val shown = remember(albums, songsState.value, query.value, sortBy.value, ascending.value) {
        sortAlbums(filterAlbums(albums, query.value), songsState.value, sortBy.value, ascending.value)
    }
    // Each layout keeps its own scroll position, so switching layouts returns to where that layout
    // was left.
    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()
    // A new order or search starts at the top of whichever layout shows.
    LaunchedEffect(sortBy.value, ascending.value, query.value) {
        // Index 0 is the header card. The layout is not a key, so switching layouts does not
        // scroll, but the first composition does.
        scrollAlbumsToItem(isGrid.value, gridState, 0, listState)
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title the free width and pushes the four buttons to the
                // end.
                Text(
                    text = stringResource(R.string.albums_title),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                // The same button opens search and, showing the clear icon, closes it;
                // toggleAlbumsSearch also empties the query when hiding.
                IconButton(
                    onClick = { toggleAlbumsSearch(showSearch, query) },
                    content = if (showSearch.value) pieces.clearIconLambda else pieces.searchIconLambda,
                )
                IconButton(
                    onClick = { toggleAlbumsView(viewModel, isGrid) },
                    content = if (isGrid.value) pieces.listIconLambda else pieces.gridIconLambda,
                )
                // The Box anchors the sort dropdown to its button.
                Box {
                    IconButton(onClick = { openAlbumsSortMenu(sortMenuExpanded) }, content = pieces.sortIconLambda)
                    DropdownMenu(
                        expanded = sortMenuExpanded.value,
                        onDismissRequest = { closeAlbumsSortMenu(sortMenuExpanded) },
                    ) {
                        albumsSortMenuItems(sortBy, sortMenuExpanded, this)
                        // Separates the three key choices above from the two direction choices
                        // below.
                        HorizontalDivider()
                        // Each direction item shows a radio that is selected when it matches the
                        // current direction; choosing one also closes the menu.
                        DropdownMenuItem(
                            text = pieces.ascendingTextLambda,
                            onClick = { sortAlbumsAscending(ascending, sortMenuExpanded) },
                            leadingIcon = { RadioButton(selected = ascending.value, onClick = null) },
                        )
                        DropdownMenuItem(
                            text = pieces.descendingTextLambda,
                            onClick = { sortAlbumsDescending(ascending, sortMenuExpanded) },
                            leadingIcon = { RadioButton(selected = !ascending.value, onClick = null) },
                        )
                    }
                }
                Box {
                    IconButton(onClick = { openAlbumsMenu(menuExpanded) }, content = pieces.moreIconLambda)
                    // Resolved here, outside the menu's item lambdas, and passed in as plain text.
                    val settingsText = stringResource(R.string.settings_title)
                    val aboutText = stringResource(R.string.action_about)
                    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { closeAlbumsMenu(menuExpanded) }) {
                        DropdownMenuItem(
                            text = { Text(settingsText) },
                            onClick = { onAlbumsSettingsClick(playerViewModel, menuExpanded) },
                        )
                        DropdownMenuItem(
                            text = { Text(aboutText) },
                            onClick = { onAlbumsAboutClick(playerViewModel, menuExpanded) },
                        )
                    }
                }
            }

            if (showSearch.value) {
                NativeSearchBar(
                    query = query.value,
                    onQueryChange = { onAlbumsSearchQueryChanged(query, it) },
                    placeholder = stringResource(R.string.search_albums_placeholder),
                )
            }

            when {
                // An empty result covers both an empty library and a query that matches nothing;
                // while scanning, the scanning message replaces the empty text.
                shown.isEmpty() -> Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.TopCenter) {
                    if (isScanning) Text(stringResource(R.string.scanning_songs)) else pieces.emptyText()
                }
                isGrid.value -> {
                    // Rebuilt only when the shown albums, the callbacks, the songs or the playback
                    // view model change; the result draws the album at a given index.
                    val gridItem = remember(shown, onAlbumClick, songsState, playbackViewModel, onEditClick) {
                        AlbumGridItemContent(shown, onAlbumClick, songsState, playbackViewModel, onEditClick)
                    }
                    // Adaptive makes as many columns as fit at 140dp minimum each, for example
                    // 344dp of usable width gives two columns that share the width.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(140.dp),
                        state = gridState,
                        contentPadding = PaddingValues(8.dp),
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The header spans the whole row through albumsItemSpan and has the fixed
                        // key "header".
                        item(key = "header", span = { albumsItemSpan(this) }) {
                            renderAlbumsGridItem(shown, songsState, playbackViewModel, this)
                        }
                        // Lazy keys must be unique, so the shown albums must differ in their
                        // trimmed, lower-case title and artist pair; the header's key "header"
                        // cannot clash with these pairs.
                        items(
                            count = shown.size,
                            key = AlbumsScreenKeyFunction(::albumsKey, shown),
                            contentType = AlbumsScreenContentTypeFunction(AlbumsScreenNullContentType, shown),
                        ) { index -> gridItem(this, index) }
                    }
                }
                else -> {
                    // The list's counterpart of gridItem, rebuilt under the same keys.
                    val listItem = remember(shown, onAlbumClick, songsState, playbackViewModel, onEditClick) {
                        AlbumItem(shown, onAlbumClick, songsState, playbackViewModel, onEditClick)
                    }
                    LazyColumn(state = listState, contentPadding = PaddingValues(8.dp), modifier = Modifier.fillMaxSize()) {
                        // The list puts the same summary card first, which is why the scroll reset
                        // targets index 0.
                        item(key = "header") { renderAlbumsItem(playbackViewModel, shown, songsState, this) }
                        items(
                            count = shown.size,
                            key = AlbumsScreenKeyFunction(::albumsKey, shown),
                            contentType = AlbumsScreenContentTypeFunction(AlbumsScreenNullContentType, shown),
                        ) { index -> listItem(this, index) }
                    }
                }
            }
        }
    }
}

/** Restart body of AlbumsScreen, called by AlbumsScreenComposable kind 0. */
@Composable
fun refreshAlbumsScreen(
    viewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onAlbumClick: (String, String) -> Unit,
    onEditClick: (String, String) -> Unit,
    changed: Int,
    default: Int,
): Unit? {
    // The change and default flags are not used; the screen is composed again with the given
    // arguments.
    AlbumsScreen(viewModel, playbackViewModel, playerViewModel, onAlbumClick, onEditClick)
    return Unit
}

/** Restart body of AlbumsScreen, called by AlbumsScreenComposable's other kinds. */
@Composable
fun updateAlbumsScreen(
    viewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onAlbumClick: (String, String) -> Unit,
    onEditClick: (String, String) -> Unit,
    changed: Int,
    default: Int,
): Unit? = refreshAlbumsScreen(viewModel, playbackViewModel, playerViewModel, onAlbumClick, onEditClick, changed, default)

/** The sort menu's keys: title, artist and year; choosing one closes the menu. */
@Composable
@JvmName("SortMenuItems")
fun albumsSortMenuItems(sortBy: MutableState<String>, sortMenuExpanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // The title, artist and year choices are labelled with the fixed texts from the shared holder.
    val pieces = `ComposableSingletons$AlbumsScreenKt`
    // Each key is paired with its label, so one loop draws all three items.
    for ((key, text) in listOf(
        SORT_TITLE to pieces.sortByTitleLambda,
        SORT_ARTIST to pieces.sortByArtistLambda,
        SORT_YEAR to pieces.sortByYearLambda,
    )) {
        // The radio is selected when the item's key equals the current sort key; clicking sets the
        // key, then closes the menu.
        DropdownMenuItem(
            text = text,
            onClick = {
                onAlbumsSelectionChanged(sortBy, key)
                closeAlbumsSortMenu(sortMenuExpanded)
            },
            leadingIcon = { RadioButton(selected = sortBy.value == key, onClick = null) },
        )
    }
    return Unit
}

/**
 * These four open or close the overflow and sort menus by setting their flags.
 */
@JvmName("openMenu")
fun openAlbumsMenu(menuExpanded: MutableState<Boolean>): Unit? = setState(menuExpanded, true)

@JvmName("closeMenu")
fun closeAlbumsMenu(menuExpanded: MutableState<Boolean>): Unit? = setState(menuExpanded, false)

@JvmName("openSortMenu")
fun openAlbumsSortMenu(sortMenuExpanded: MutableState<Boolean>): Unit? = setState(sortMenuExpanded, true)

@JvmName("closeSortMenu")
fun closeAlbumsSortMenu(sortMenuExpanded: MutableState<Boolean>): Unit? = setState(sortMenuExpanded, false)

/** Shows or hides the search bar; hiding it clears the query. */
@JvmName("toggleSearch")
fun toggleAlbumsSearch(showSearch: MutableState<Boolean>, query: MutableState<String>): Unit? = toggleSearchState(showSearch, query)

/**
 * chooseAndCloseMenu sets the direction and closes the sort menu in one click; the descending one
 * below does the same with false.
 */
@JvmName("sortAscending")
fun sortAlbumsAscending(ascending: MutableState<Boolean>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(ascending, true, sortMenuExpanded)

@JvmName("sortDescending")
fun sortAlbumsDescending(ascending: MutableState<Boolean>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(ascending, false, sortMenuExpanded)

/**
 * Every keystroke replaces the query, which changes the remember key of the shown list and the
 * scroll reset.
 */
@JvmName("onSearchQueryChanged")
fun onAlbumsSearchQueryChanged(query: MutableState<String>, value: String): Unit? = setState(query, value)

/** Sets the sort key (SORT_TITLE, SORT_ARTIST or SORT_YEAR). */
@JvmName("onSelectionChanged")
fun onAlbumsSelectionChanged(sortBy: MutableState<String>, key: String): Unit? = setState(sortBy, key)

/** The default edit action: none. */
@JvmName("ignoreEditClick")
fun albumsIgnoreEditClick(albumName: String, artistName: String): Unit? = Unit

/** Switches between grid and list, and keeps the choice in the view model. */
fun toggleAlbumsView(viewModel: AlbumViewModel, isGrid: MutableState<Boolean>): Unit? {
    // The flag is flipped first, so the view model receives the new layout rather than the old
    // one.
    isGrid.value = !isGrid.value
    viewModel.setGridView(isGrid.value)
    return Unit
}

/** Overflow menu: settings. */
fun onAlbumsSettingsClick(playerViewModel: PlayerViewModel, menuExpanded: MutableState<Boolean>): Unit? = closeMenuAndShowSettings(playerViewModel, menuExpanded)

/** Overflow menu: about. */
fun onAlbumsAboutClick(playerViewModel: PlayerViewModel, menuExpanded: MutableState<Boolean>): Unit? = closeMenuAndShowAbout(playerViewModel, menuExpanded)

/**
 * Reads the flow's value at call time; it does not subscribe to later changes.
 */
fun loadAlbums(viewModel: AlbumViewModel): List<Album> = viewModel.albums.value

/** Plays the songs of the listed albums, album by album in disc and track order. */
fun playAlbumSongs(albums: List<Album>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? =
    playSongList(playbackViewModel, songsOfAlbums(albums, songs.value), shuffle = false)

/** Plays the songs of the listed albums shuffled. */
fun shuffleAlbumSongs(albums: List<Album>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? =
    playSongList(playbackViewModel, songsOfAlbums(albums, songs.value), shuffle = true)

/** An album's title sort key. */
fun albumsNameKey(album: Album): String = album.name.lowercase()

/** The album a song belongs to: its album and the artist that album goes by, trimmed and in lower case. */
fun albumsSongAlbumKey(song: Song): Any = song.album.trim().lowercase() to AlbumViewModel.albumArtist(song.artist).lowercase()

/**
 * Disc then track number give the play order within an album in songsOfAlbums.
 */
fun albumsDiscKey(song: Song): Int = song.discNumber

fun albumsTrackKey(song: Song): Int = song.trackNumber

/** A song's year, the key of an album's year. */
fun albumsSongYear(song: Song): Int? = song.year

/** The header spans the whole grid row. */
fun albumsItemSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)

/** The summary: album count, play all and shuffle. */
@Composable
fun renderAlbumsColumn(
    playbackViewModel: PlaybackViewModel,
    albums: List<Album>,
    songs: State<List<Song>>,
    scope: ColumnScope,
): Unit? {
    // The button contents come from the shared holder; the count shows the albums on screen, after
    // filtering.
    val pieces = `ComposableSingletons$AlbumsScreenKt`
    Text(
        text = stringResource(R.string.albums_count, albums.size),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
    Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The buttons act on the albums as shown, filtered and sorted, so a search narrows what
        // play all and shuffle play.
        Button(onClick = { playAlbumSongs(albums, playbackViewModel, songs) }, content = pieces.playAllButtonLambda)
        OutlinedButton(onClick = { shuffleAlbumSongs(albums, playbackViewModel, songs) }, content = pieces.shuffleButtonLambda)
    }
    return Unit
}

/** The summary card above the list. */
@Composable
fun renderAlbumsItem(
    playbackViewModel: PlaybackViewModel,
    albums: List<Album>,
    songs: State<List<Song>>,
    scope: LazyItemScope,
): Unit? {
    AlbumsSummaryCard(playbackViewModel, albums, songs)
    return Unit
}

/** The summary card above the grid. */
@Composable
fun renderAlbumsGridItem(
    albums: List<Album>,
    songs: State<List<Song>>,
    playbackViewModel: PlaybackViewModel,
    scope: LazyGridItemScope,
): Unit? {
    AlbumsSummaryCard(playbackViewModel, albums, songs)
    return Unit
}

/** The summary (renderAlbumsColumn) in its card. */
@Composable
private fun AlbumsSummaryCard(playbackViewModel: PlaybackViewModel, albums: List<Album>, songs: State<List<Song>>) {
    // Grid and list share this card, so their headers match.
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) { renderAlbumsColumn(playbackViewModel, albums, songs, this) }
    }
}

/**
 * Has the same pair shape as albumsSongAlbumKey, so it can look up songs grouped by that key. An
 * album matches its songs only when its trimmed, lower-case artist equals the lower-cased
 * AlbumViewModel.albumArtist of their artist.
 */
private fun albumsKey(album: Album): Any = album.name.trim().lowercase() to album.artist.trim().lowercase()

/** Albums whose title or artist contains the query, ignoring case; all of them for a blank query. */
internal fun filterAlbums(albums: List<Album>, query: String): List<Album> {
    // The query is trimmed before matching, for example "  beat " becomes "beat" and matches the
    // title "Beatles For Sale"; a query of only spaces returns the albums unfiltered.
    val q = query.trim()
    if (q.isEmpty()) return albums
    return albums.filter { it.name.contains(q, ignoreCase = true) || it.artist.contains(q, ignoreCase = true) }
}

/** Albums by title, artist (then title) or year (then title); an album's year is its songs' latest. */
internal fun sortAlbums(albums: List<Album>, songs: List<Song>, sortBy: String, ascending: Boolean): List<Album> {
    // Ties on artist or year fall back to the title key, so equal artists or years list their
    // albums by title.
    val comparator: Comparator<Album> = when (sortBy) {
        SORT_ARTIST -> compareBy({ it.artist.lowercase() }, ::albumsNameKey)
        SORT_YEAR -> {
            // An album's year is the latest year among its matched songs, for example songs from
            // 1999 and 2001 give 2001; an album with no yearly songs, or no matched songs, gets
            // null.
            val years = songs.groupBy(::albumsSongAlbumKey)
                .mapValues { (_, albumSongs) -> albumSongs.mapNotNull(::albumsSongYear).maxOrNull() }
            // compareBy sorts null before any year, so yearless albums come first in ascending
            // order and last in descending order.
            compareBy({ years[albumsKey(it)] }, ::albumsNameKey)
        }
        else -> compareBy(::albumsNameKey)
    }
    // reversed() flips the whole comparator, so in descending order the title tiebreak runs from Z
    // to A as well.
    return albums.sortedWith(if (ascending) comparator else comparator.reversed())
}

/** The songs of these albums, album by album, each in disc and track order. */
private fun songsOfAlbums(albums: List<Album>, songs: List<Song>): List<Song> {
    // Songs are grouped once by album key, so each album's lookup is a map read instead of a scan
    // of the song list.
    val byAlbum = songs.groupBy(::albumsSongAlbumKey)
    // An album with no matched songs adds nothing. Songs in the same album sort stably, so tracks
    // with equal disc and track keep the library's order, and discs 1/2, 2/1 and 1/1 play as 1/1,
    // 1/2, 2/1.
    return albums.flatMap { album ->
        byAlbum[albumsKey(album)].orEmpty().sortedWith(compareBy(::albumsDiscKey, ::albumsTrackKey))
    }
}
