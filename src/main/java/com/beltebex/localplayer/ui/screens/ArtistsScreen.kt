package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.chooseAndCloseMenu
import com.beltebex.localplayer.ui.closeMenuAndShowAbout
import com.beltebex.localplayer.ui.closeMenuAndShowSettings
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.exitOnSecondBackPress
import com.beltebex.localplayer.ui.playSongList
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel

// Saved names of the two layouts
private const val VIEW_GRID = "grid"
private const val VIEW_LIST = "list"

/** A lambda of ComposableSingletons$ArtistsScreenKt as a composable slot. */
private fun slot(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

/**
 * Pestaña de artistas: cuadrícula o lista, búsqueda, orden por nombre, reproducir o mezclar los
 * artistas listados, y por artista reproducir, poner a continuación o al final de la cola. Its fixed
 * icons and texts are the lambdas of the Java ComposableSingletons$ArtistsScreenKt; every composable
 * lambda here captures a value, so Kotlin makes no class of that name for this file.
 */
@Composable
fun ArtistsScreen(
    viewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onArtistClick: (String) -> Unit,
) {
    val singletons = `ComposableSingletons$ArtistsScreenKt`.INSTANCE
    val artists by viewModel.artists.collectAsState()
    val songs = viewModel.songs.collectAsState()

    val menuOpen = remember { mutableStateOf(false) }
    val sortMenuOpen = remember { mutableStateOf(false) }
    val searchActive = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val sortAscending = rememberSaveable { mutableStateOf(true) }
    val viewMode = rememberSaveable { mutableStateOf(viewModel.viewMode) }
    val shown = remember(artists, searchQuery.value, sortAscending.value) {
        viewModel.filterAndSort(artists, searchQuery.value, sortAscending.value)
    }

    // A second back press within 1.5 s closes the activity; the first one only shows the toast.
    val context = LocalContext.current
    val activity = context as? Activity
    val lastBackPress = remember { mutableLongStateOf(0L) }
    val toastBackMessage = stringResource(R.string.toast_press_back_again)
    BackHandler { artistsOnBackPress(activity, context, toastBackMessage, lastBackPress) }

    val title = stringResource(R.string.artists_title)
    val searchPlaceholder = stringResource(R.string.search_artists_placeholder)
    val isGrid = viewMode.value == VIEW_GRID

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        LibraryHeaderRow(
            title = { Text(title, color = MaterialTheme.colorScheme.onBackground, fontSize = 28.sp, fontWeight = FontWeight.Bold, maxLines = 1) },
            isGrid = isGrid,
            onToggleView = { toggleArtistsView(viewModel, viewMode) },
            onToggleSearch = { artistsToggleSearch(searchActive, searchQuery) },
            searchIcon = slot(singletons.`getLambda$_18516502$app`()),
            sortMenuOpen = sortMenuOpen,
            sortIcon = slot(singletons.`getLambda$_779296924$app`()),
            sortMenuItems = { artistsSortMenuItems(sortAscending, sortMenuOpen, this) },
            menuOpen = menuOpen,
            menuIcon = slot(singletons.`getLambda$614610381$app`()),
            menuItems = {
                DropdownMenuItem(
                    text = slot(singletons.`getLambda$_241607467$app`()),
                    onClick = { onArtistsSettingsClick(playerViewModel, menuOpen) },
                    leadingIcon = slot(singletons.`getLambda$_1609105192$app`())
                )
                DropdownMenuItem(
                    text = slot(singletons.`getLambda$599617420$app`()),
                    onClick = { onArtistsAboutClick(playerViewModel, menuOpen) },
                    leadingIcon = slot(singletons.`getLambda$694296271$app`())
                )
            }
        )

        if (searchActive.value) {
            NativeSearchBar(
                query = searchQuery.value,
                onQueryChange = { artistsOnSearchQueryChanged(searchQuery, it) },
                placeholder = searchPlaceholder
            )
        }

        if (isGrid) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                artistGridContent(shown, songs, playbackViewModel, onArtistClick, this)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                artistListContent(shown, songs, playbackViewModel, onArtistClick, this)
            }
        }
    }
}

// Called from the Java lambdas (ArtistsScreenContent, ColumnScopeComposable 1, StateAction 6 to 9,
// ScreenStateAction 6 to 8, StateStringCallback 5 and 6, ScreenActionLambda2 1, ViewModelSupplier 1,
// PlayerActionLambda 2 and 3, ArtistsGenresBackPressAction 0, PlaybackListAction 2 and 3,
// ArtistsListContentBuilder, FrameNanosCallback 15 to 22, AlbumListContentLambda 3 to 5). Names that
// other screens of this package also have get their own Kotlin name.

/** Restart body of ArtistsScreen. */
@Composable
fun artistsScreenRecompose(
    viewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onArtistClick: (String) -> Unit,
    changed: Int,
): Unit? {
    ArtistsScreen(viewModel, playbackViewModel, playerViewModel, onArtistClick)
    return Unit
}

/** The same restart body, as the screen's content lambda calls it. */
@Composable
fun artistsScreenContentLambda(
    viewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onArtistClick: (String) -> Unit,
    changed: Int,
): Unit? = artistsScreenRecompose(viewModel, playbackViewModel, playerViewModel, onArtistClick, changed)

/** The sort menu: name A–Z or Z–A. */
@Composable
@JvmName("SortMenuItems")
fun artistsSortMenuItems(sortAscending: MutableState<Boolean>, sortMenuOpen: MutableState<Boolean>, scope: ColumnScope): Unit? {
    val singletons = `ComposableSingletons$ArtistsScreenKt`.INSTANCE
    DropdownMenuItem(text = slot(singletons.`getLambda$1387407468$app`()), onClick = { artistsSortAscending(sortAscending, sortMenuOpen) })
    DropdownMenuItem(text = slot(singletons.`getLambda$_1856406301$app`()), onClick = { artistsSortDescending(sortAscending, sortMenuOpen) })
    return Unit
}

/** The summary card over the artists: how many are listed, and shuffle or play all their songs. */
@Composable
fun renderArtistsColumn(playbackViewModel: PlaybackViewModel, artists: List<Artist>, songs: State<List<Song>>, scope: ColumnScope): Unit? {
    val singletons = `ComposableSingletons$ArtistsScreenKt`.INSTANCE
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.artists_count, artists.size),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp
            )
            IconButton(onClick = { shuffleArtistSongs(artists, playbackViewModel, songs) }, content = slot(singletons.`getLambda$480835333$app`()))
            IconButton(onClick = { playArtistSongs(artists, playbackViewModel, songs) }, content = slot(singletons.`getLambda$_185535570$app`()))
        }
    }
    return Unit
}

/** The summary card as the grid's first, full-width item. */
@Composable
fun renderArtistsGridItem(artists: List<Artist>, songs: State<List<Song>>, playbackViewModel: PlaybackViewModel, scope: LazyGridItemScope): Unit? {
    Column { renderArtistsColumn(playbackViewModel, artists, songs, this) }
    return Unit
}

/** The summary card as the list's first item. */
@Composable
fun renderArtistsItem(playbackViewModel: PlaybackViewModel, artists: List<Artist>, songs: State<List<Song>>, scope: LazyItemScope): Unit? {
    Column { renderArtistsColumn(playbackViewModel, artists, songs, this) }
    return Unit
}

/**
 * The grid: the summary card, then one ArtistItemContent cell per artist, keyed by name. The cell is
 * called through a lambda: a class that implements a composable function type lacks the erased
 * Function4.invoke that the lazy layout calls.
 */
fun artistGridContent(
    artists: List<Artist>,
    songs: State<List<Song>>,
    playbackViewModel: PlaybackViewModel,
    onArtistClick: (String) -> Unit,
    grid: LazyGridScope,
): Unit? {
    grid.item(span = { artistsItemSpan(this) as GridItemSpan }) { renderArtistsGridItem(artists, songs, playbackViewModel, this) }
    val cell = ArtistItemContent(artists, { artist: Artist -> onArtistClick(artist.name) }, songs, playbackViewModel)
    grid.items(count = artists.size, key = { artists[it].name }, itemContent = { index -> cell(this, index) })
    return Unit
}

/** The list: the summary card, then one ArtistItemContent row per artist, keyed by name. */
fun artistListContent(
    artists: List<Artist>,
    songs: State<List<Song>>,
    playbackViewModel: PlaybackViewModel,
    onArtistClick: (String) -> Unit,
    list: LazyListScope,
): Unit? {
    list.item { renderArtistsItem(playbackViewModel, artists, songs, this) }
    val row = ArtistItemContent(artists, { artist: Artist -> onArtistClick(artist.name) }, songs, artists, playbackViewModel)
    list.items(count = artists.size, key = { artists[it].name }, itemContent = { index -> row(this, index) })
    return Unit
}

/** Plays the songs of the artists in their order, each artist's in album order. */
fun playArtistSongs(artists: List<Artist>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? =
    playSongList(playbackViewModel, ArtistViewModel.songsOf(artists, songs.value), shuffle = false)

/** The same songs shuffled, starting at a random one. */
fun shuffleArtistSongs(artists: List<Artist>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? =
    playSongList(playbackViewModel, ArtistViewModel.songsOf(artists, songs.value), shuffle = true)

/** The artists' sort key: the name, case ignored. */
fun artistsNameKey(artist: Artist): String = artist.name.lowercase()

/** The summary card spans the grid's whole line. A GridItemSpan, boxed for the Java caller. */
fun artistsItemSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

/** An artist's songs' first sort key: the album. */
fun artistsAlbumKey(song: Song): Comparable<*>? = song.album

/** The second: the disc. */
fun artistsDiscKey(song: Song): Comparable<*>? = song.discNumber

/** The third: the track. */
fun artistsTrackKey(song: Song): Comparable<*>? = song.trackNumber

/** The artists a song credits (normalizeArtistName). */
fun artistsSongCredits(song: Song): List<String> = normalizeArtistName(song.artist)

/** A song's group key: its artist credit, trimmed. */
fun artistsSongKey(song: Song): String = song.artist.trim()

/** A song's grouped value: the song itself. */
fun artistsSongValue(song: Song): Song = song

@JvmName("openMenu")
fun artistsOpenMenu(menuOpen: MutableState<Boolean>): Unit? = setState(menuOpen, true)

@JvmName("closeMenu")
fun artistsCloseMenu(menuOpen: MutableState<Boolean>): Unit? = setState(menuOpen, false)

@JvmName("openSortMenu")
fun artistsOpenSortMenu(sortMenuOpen: MutableState<Boolean>): Unit? = setState(sortMenuOpen, true)

@JvmName("closeSortMenu")
fun artistsCloseSortMenu(sortMenuOpen: MutableState<Boolean>): Unit? = setState(sortMenuOpen, false)

/** Opens or closes the search; closing it clears the query, so no hidden text filters the artists. */
@JvmName("toggleSearch")
fun artistsToggleSearch(searchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(searchActive, searchQuery)

@JvmName("sortAscending")
fun artistsSortAscending(sortAscending: MutableState<Boolean>, sortMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortAscending, true, sortMenuOpen)

@JvmName("sortDescending")
fun artistsSortDescending(sortAscending: MutableState<Boolean>, sortMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortAscending, false, sortMenuOpen)

@JvmName("onSearchQueryChanged")
fun artistsOnSearchQueryChanged(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Sets the layout: "grid" or "list". */
@JvmName("onSelectionChanged")
fun artistsOnSelectionChanged(viewMode: MutableState<String>, mode: String): Unit? = setState(viewMode, mode)

/** Switches between grid and list, and keeps the choice in the view model for the next visit. */
fun toggleArtistsView(viewModel: ArtistViewModel, viewMode: MutableState<String>): Unit? {
    artistsOnSelectionChanged(viewMode, if (viewMode.value == VIEW_GRID) VIEW_LIST else VIEW_GRID)
    viewModel.viewMode = viewMode.value
    return Unit
}

/** The artists as last grouped. */
fun loadArtists(viewModel: ArtistViewModel): List<Artist> = viewModel.artists.value

/** Overflow menu: closes it and opens the settings. */
fun onArtistsSettingsClick(playerViewModel: PlayerViewModel, menuOpen: MutableState<Boolean>): Unit? = closeMenuAndShowSettings(playerViewModel, menuOpen)

/** Overflow menu: closes it and opens about. */
fun onArtistsAboutClick(playerViewModel: PlayerViewModel, menuOpen: MutableState<Boolean>): Unit? = closeMenuAndShowAbout(playerViewModel, menuOpen)

/** Back press: within 1.5 s of the last one it finishes the activity, otherwise it shows the message. */
@JvmName("onBackPress")
fun artistsOnBackPress(activity: Activity?, context: Context, message: String, lastBackPress: MutableLongState): Unit? =
    exitOnSecondBackPress(activity, context, message, lastBackPress)
