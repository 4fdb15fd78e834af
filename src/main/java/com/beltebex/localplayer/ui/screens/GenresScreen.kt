/*
 * Lists the music genres as a two-column grid or as a list, with search, ordering by name, and
 * play or shuffle. GenresScreen collects the genres, the songs and the scanning flag, and keeps
 * the UI flags in remembered state. It derives the shown list from the genres, the query and the
 * order through filterAndSort, and that one list feeds the summary card and the grid cells or list
 * rows. Taps and menu choices call the small top-level functions at the end, which either change a
 * state or hand songs to playSongList. While a scan runs, only a progress message is drawn.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Genre
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.ui.chooseAndCloseMenu
import com.beltebex.localplayer.ui.closeMenuAndShowAbout
import com.beltebex.localplayer.ui.closeMenuAndShowSettings
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.exitOnSecondBackPress
import com.beltebex.localplayer.ui.playSongList
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.GenreViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import java.util.Locale

// Saved names of the two layouts
private const val VIEW_GRID = "grid"
/**
 * isGrid tests only for VIEW_GRID, so a saved mode of any other string shows the list.
 */
private const val VIEW_LIST = "list"

/**
 * Pestaña de géneros: cuadrícula o lista, búsqueda, orden por nombre, y reproducir o mezclar los
 * géneros listados. Its fixed icons and texts are the bodies of ComposableSingletons$GenresScreenKt
 * (GenresScreenSingletons.kt); every composable lambda here captures a value, so Kotlin makes no
 * class of that name for this file.
 */
@Composable
fun GenresScreen(
    viewModel: GenreViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    songViewModel: SongViewModel,
    onGenreClick: (String) -> Unit,
) {
    // The fixed icons and texts for the header, the items and the empty view come from this
    // object.
    val singletons = `ComposableSingletons$GenresScreenKt`
    val genres by viewModel.genres.collectAsState()
    // Kept as a State rather than its value, so play and shuffle read the song list as it stands
    // at tap time.
    val songs = songViewModel.songs.collectAsState()
    val isScanning by songViewModel.isScanning.collectAsState()

    // The two menu flags use remember and start closed after the activity is recreated. The
    // search, query, order and layout below use rememberSaveable and survive recreation.
    val menuOpen = remember { mutableStateOf(false) }
    val sortMenuOpen = remember { mutableStateOf(false) }
    val searchActive = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val sortAscending = rememberSaveable { mutableStateOf(true) }
    val viewMode = rememberSaveable { mutableStateOf(VIEW_GRID) }
    // Recomputed only when the genres, the query or the order change; switching between grid and
    // list reuses the same result.
    val shown = remember(genres, searchQuery.value, sortAscending.value) {
        viewModel.filterAndSort(genres, searchQuery.value, sortAscending.value)
    }

    // A second back press within 1.5 s closes the activity; the first one only shows the toast.
    val context = LocalContext.current
    // Null when the context is not an Activity; it is passed on as is.
    val activity = context as? Activity
    // Time of the previous back press, read and updated by exitOnSecondBackPress. It is
    // remembered, not saved, so it resets if the screen leaves composition.
    val lastBackPress = remember { mutableLongStateOf(0L) }
    // Resolved during composition because the BackHandler callback runs outside it, where
    // stringResource cannot be called.
    val toastBackMessage = stringResource(R.string.toast_press_back_again)
    BackHandler { genresOnBackPress(activity, context, toastBackMessage, lastBackPress) }

    val scanningText = stringResource(R.string.scanning_songs)
    // While scanning, the screen returns right after the spinner. The scroll states, the scroll
    // effect and the header below are therefore created only once the scan ends.
    if (isScanning) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.height(16.dp))
            Text(scanningText, color = MaterialTheme.colorScheme.onBackground)
        }
        return
    }

    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()
    // isGrid is read on each composition. The scroll effect keeps the value from when it last
    // started, and switching the layout alone does not restart it.
    val isGrid = viewMode.value == VIEW_GRID
    // A new order or query starts again at the first genre.
    LaunchedEffect(sortAscending.value, searchQuery.value) { scrollToGenre(isGrid, gridState, 0, listState) }

    // The overflow menu labels are resolved once here and read by the menu items' text.
    val settingsLabel = stringResource(R.string.settings_title)
    val aboutLabel = stringResource(R.string.action_about)
    val searchPlaceholder = stringResource(R.string.search_genres_placeholder)

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // The header's view button sets the opposite of the current layout, and its search button
        // opens or closes the search row below.
        LibraryHeaderRow(
            title = { singletons.genresTitle() },
            isGrid = isGrid,
            onToggleView = { genresOnSelectionChanged(viewMode, if (isGrid) VIEW_LIST else VIEW_GRID) },
            onToggleSearch = { genresToggleSearch(searchActive, searchQuery) },
            searchIcon = { singletons.genresSearchIcon() },
            sortMenuOpen = sortMenuOpen,
            sortIcon = { singletons.genresSortIcon() },
            sortMenuItems = { GenresSortMenuItems(sortAscending, sortMenuOpen, this) },
            menuOpen = menuOpen,
            menuIcon = { singletons.genresMenuIcon() },
            menuItems = {
                DropdownMenuItem(text = { Text(settingsLabel) }, onClick = { onGenresSettingsClick(playerViewModel, menuOpen) })
                DropdownMenuItem(text = { Text(aboutLabel) }, onClick = { onGenresAboutClick(playerViewModel, menuOpen) })
            }
        )

        // The back arrow closes the search and clears its query.
        if (searchActive.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(
                    onClick = { genresToggleSearch(searchActive, searchQuery) },
                    modifier = Modifier.padding(start = 8.dp)
                ) { singletons.genresBackIcon() }
                Box(modifier = Modifier.weight(1f)) {
                    // Each keystroke writes the query. That recomputes the shown list and restarts
                    // the scroll effect, so the genres jump back to the top while typing.
                    NativeSearchBar(
                        query = searchQuery.value,
                        onQueryChange = { genresOnSearchQueryChanged(searchQuery, it) },
                        placeholder = searchPlaceholder
                    )
                }
            }
        }

        // Empty when there are no genres or none matches the query. In that case neither the
        // summary card nor a grid or list is drawn.
        if (shown.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = Alignment.Center
            ) { singletons.genresEmptyText() }
        } else {
            // The summary card counts and plays the shown list, so a search or an order limits and
            // orders what play and shuffle use.
            renderGenresColumn(playbackViewModel, shown, songs, this)
            if (isGrid) {
                // Two fixed columns. The grid and the list keep separate scroll states, so each
                // layout returns to its own position.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    renderGenreGrid(shown, onGenreClick, this)
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each row gets the playback view model so its own play button can start that
                    // genre.
                    renderGenreListItems(shown, playbackViewModel, onGenreClick, this)
                }
            }
        }
    }
}

/** One genre cell of the grid: its icon, name and song count. */
@Composable
fun GenreGridItem(genre: Genre, onClick: () -> Unit) {
    val singletons = `ComposableSingletons$GenresScreenKt`
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            singletons.genresItemIcon()
            Spacer(modifier = Modifier.height(8.dp))
            GenreNameAndCount(genre)
        }
    }
}

/** One genre row of the list; its play button plays that genre's songs. */
@Composable
fun GenreListItem(genre: Genre, playbackViewModel: PlaybackViewModel, onClick: () -> Unit) {
    val singletons = `ComposableSingletons$GenresScreenKt`
    // Each row collects the song list from the SongRepository instance for its context, not from
    // the SongViewModel the screen uses. Its play button reads that list at tap time.
    val songs = SongRepository.getInstance(LocalContext.current).songs.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            singletons.genresItemIcon()
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                GenreNameAndCount(genre)
            }
            // Plays only this genre, passed as a one-item list to the same helper the summary card
            // uses for all shown genres.
            IconButton(onClick = { playGenreSongs(listOf(genre), playbackViewModel, songs) }) { singletons.genresPlayIcon() }
        }
    }
}

/** A genre's name and song count, as its grid cell and its list row show them. */
@Composable
private fun GenreNameAndCount(genre: Genre) {
    // Long names stay on one line and end in an ellipsis.
    Text(
        text = genre.name,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        color = MaterialTheme.colorScheme.onSurface
    )
    // The number of songs in this genre, formatted into the songs_count string.
    Text(
        text = stringResource(R.string.songs_count, genre.songCount),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp
    )
}

/** Restart body of GenreGridItem, for the Java restart lambda (TwoArgRestartLambda kind 14). */
@Composable
fun recomposeGenreGridItem(genre: Genre, onClick: () -> Unit, changed: Int): Unit? {
    GenreGridItem(genre, onClick)
    return Unit
}

/** The sort menu: name A–Z or Z–A. */
@Composable
@JvmName("SortMenuItems")
fun GenresSortMenuItems(sortAscending: MutableState<Boolean>, sortMenuOpen: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Choosing an order sets sortAscending and closes the sort menu through chooseAndCloseMenu.
    // The new order then reorders the shown list and scrolls back to the first genre.
    val ascendingLabel = stringResource(R.string.sort_title_asc)
    val descendingLabel = stringResource(R.string.sort_title_desc)
    DropdownMenuItem(text = { Text(ascendingLabel) }, onClick = { genresSortAscending(sortAscending, sortMenuOpen) })
    DropdownMenuItem(text = { Text(descendingLabel) }, onClick = { genresSortDescending(sortAscending, sortMenuOpen) })
    return Unit
}

/** The summary card over the genres: how many are listed, and shuffle or play all their songs. */
@Composable
fun renderGenresColumn(playbackViewModel: PlaybackViewModel, genres: List<Genre>, songs: State<List<Song>>, scope: ColumnScope): Unit? {
    val singletons = `ComposableSingletons$GenresScreenKt`
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Counts the genres listed, so with a query it is the number of matches, not the
            // library's total.
            Text(
                text = stringResource(R.string.genres_count, genres.size),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp
            )
            // Shuffle and play take the same song list from songsOf and differ only in the shuffle
            // flag passed to playSongList.
            IconButton(onClick = { shuffleGenreSongs(genres, playbackViewModel, songs) }) { singletons.genresShuffleIcon() }
            IconButton(onClick = { playGenreSongs(genres, playbackViewModel, songs) }) { singletons.genresPlayIcon() }
        }
    }
    return Unit
}

/**
 * The grid's cells, keyed by genre name. The cell is GenreGridItemContent's invoke, called through a
 * lambda: a class that implements a composable function type lacks the erased Function4.invoke that
 * the lazy layout calls.
 */
fun renderGenreGrid(genres: List<Genre>, onGenreClick: (String) -> Unit, grid: LazyGridScope): Unit? {
    // One cell object serves every item and resolves each one by index. The same genres list goes
    // to the cell and to the key and content-type lookups, so index n means the same genre in all
    // three.
    val cell = GenreGridItemContent(genres, onGenreClick)
    // Keys are genre names, so the grid keeps each cell's state and scroll anchor when the list is
    // filtered or reordered. Two genres with the same name would give duplicate keys, which the
    // lazy grid rejects with an exception.
    grid.items(
        count = genres.size,
        key = GridItemKey({ it.name }, genres),
        contentType = GridItemContentType(GridItemNullContentType, genres),
        itemContent = { index -> cell(this, index) }
    )
    return Unit
}

/** The list's rows, keyed by genre name; ListItemContent's invoke is called as the grid's cell is. */
fun renderGenreListItems(genres: List<Genre>, playbackViewModel: PlaybackViewModel, onGenreClick: (String) -> Unit, list: LazyListScope): Unit? {
    // This follows the grid's pattern: one row object for all items, keyed by name, with the
    // playback view model handed to each row for its play button.
    val row = ListItemContent(genres, playbackViewModel, onGenreClick)
    list.items(
        count = genres.size,
        key = ListItemKey({ it.name }, genres),
        contentType = ListItemContentType(ListItemNullContentType, genres),
        itemContent = { index -> row(this, index) }
    )
    return Unit
}

/** Plays the songs of the genres in their order, each genre by album, disc and track. */
fun playGenreSongs(genres: List<Genre>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? =
    playSongList(playbackViewModel, GenreViewModel.songsOf(genres, songs.value), shuffle = false)

/** The same songs shuffled, starting at a random one. */
fun shuffleGenreSongs(genres: List<Genre>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? =
    playSongList(playbackViewModel, GenreViewModel.songsOf(genres, songs.value), shuffle = true)

/** The genres' sort key: the name, case ignored. */
fun genresNameKey(genre: Genre): String = genre.name.lowercase(Locale.ROOT)

@JvmName("openMenu")
fun genresOpenMenu(menuOpen: MutableState<Boolean>): Unit? = setState(menuOpen, true)

@JvmName("closeMenu")
fun genresCloseMenu(menuOpen: MutableState<Boolean>): Unit? = setState(menuOpen, false)

@JvmName("openSortMenu")
fun genresOpenSortMenu(sortMenuOpen: MutableState<Boolean>): Unit? = setState(sortMenuOpen, true)

@JvmName("closeSortMenu")
fun genresCloseSortMenu(sortMenuOpen: MutableState<Boolean>): Unit? = setState(sortMenuOpen, false)

/**
 * Empties the query and leaves the search open.
 */
@JvmName("clearSearch")
fun genresClearSearch(searchQuery: MutableState<String>): Unit? = setState(searchQuery, "")

/** Opens or closes the search; closing it clears the query, so no hidden text filters the genres. */
@JvmName("toggleSearch")
fun genresToggleSearch(searchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(searchActive, searchQuery)

/**
 * true orders the names A–Z and false orders them Z–A; both choices close the sort menu.
 */
@JvmName("sortAscending")
fun genresSortAscending(sortAscending: MutableState<Boolean>, sortMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortAscending, true, sortMenuOpen)

@JvmName("sortDescending")
fun genresSortDescending(sortAscending: MutableState<Boolean>, sortMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortAscending, false, sortMenuOpen)

@JvmName("onSearchQueryChanged")
fun genresOnSearchQueryChanged(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Sets the layout: "grid" or "list". */
@JvmName("onSelectionChanged")
fun genresOnSelectionChanged(viewMode: MutableState<String>, mode: String): Unit? = setState(viewMode, mode)

/** Overflow menu: closes it and opens the settings. */
fun onGenresSettingsClick(playerViewModel: PlayerViewModel, menuOpen: MutableState<Boolean>): Unit? = closeMenuAndShowSettings(playerViewModel, menuOpen)

/** Overflow menu: closes it and opens about. */
fun onGenresAboutClick(playerViewModel: PlayerViewModel, menuOpen: MutableState<Boolean>): Unit? = closeMenuAndShowAbout(playerViewModel, menuOpen)

/** Back press: within 1.5 s of the last one it finishes the activity, otherwise it shows the message. */
@JvmName("onBackPress")
fun genresOnBackPress(activity: Activity?, context: Context, message: String, lastBackPress: MutableLongState): Unit? =
    exitOnSecondBackPress(activity, context, message, lastBackPress)
