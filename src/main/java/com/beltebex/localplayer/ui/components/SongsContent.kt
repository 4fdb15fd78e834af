/*
 * Builds the songs tab: a title row with sort, search and overflow menus, an optional search bar,
 * a selection bar while songs are picked, and a lazy list with a header row and an alphabet strip.
 * Songs flow from SongViewModel through filterSongs and then sortSongs into shownSongs, which the
 * header, the rows, the selection bar and the letter jump all use. Screen state lives in
 * MutableStates created here and handed to small top-level helpers that set them. Deleting a
 * selection goes through the system's MediaStore delete request and reaches PlaybackViewModel only
 * after the user confirms.
 */
package com.beltebex.localplayer.ui.components

import android.app.Activity
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.chooseAndCloseMenu
import com.beltebex.localplayer.ui.closeMenuAndShowAbout
import com.beltebex.localplayer.ui.closeMenuAndShowSettings
import com.beltebex.localplayer.ui.playSongList
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import kotlinx.coroutines.launch

// Sort options, as the sort state holds them.
private const val SORT_TITLE_ASC = "title_asc"
private const val SORT_TITLE_DESC = "title_desc"
private const val SORT_ARTIST_ASC = "artist_asc"
private const val SORT_ARTIST_DESC = "artist_desc"
/**
 * Date order is the one sort with no alphabet strip; any string in the sort state other than these
 * falls back to title ascending in sortSongs.
 */
private const val SORT_DATE_ADDED = "date_added"

/**
 * La pestaña de canciones: todas las canciones, ordenadas y filtradas por la búsqueda. Tocar una la
 * reproduce en el orden mostrado; deslizar la pone a continuación o al final de la cola; una
 * pulsación larga empieza la selección múltiple. Its icons and menu labels are the composable
 * singletons of ComposableSingletons$SongsContentKt, so this file holds no capture-free
 * composable lambda (the compiler would emit a second class of that name).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SongsContent(
    viewModel: SongViewModel,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    playerViewModel: PlayerViewModel,
    onEditSong: (Song) -> Unit,
) {
    // The icon and text lambdas used below are read from this object and cast to composable
    // lambdas, which is what the unchecked-cast suppression covers.
    val singletons = `ComposableSingletons$SongsContentKt`.INSTANCE
    val context = LocalContext.current
    val songs = viewModel.songs.collectAsState()
    // Passed down as State, so the header reads the scanning flag itself.
    val isScanning = viewModel.isScanning.collectAsState()
    val playerState = playbackViewModel.playerState.collectAsState()
    val playlists = playlistViewModel.playlists.collectAsState()

    // Saveable, so the chosen sort and the query survive a configuration change; they start as
    // title ascending and an empty query.
    val sortOption = rememberSaveable { createSortState() }
    val searchQuery = rememberSaveable { createSearchState() }
    // Plain remember: search visibility, both menus, the pending delete and the selection reset
    // when the screen is recreated.
    val isSearchVisible = remember { createBooleanState() }
    val sortMenuExpanded = remember { createBooleanState() }
    val optionsMenuExpanded = remember { createBooleanState() }
    // Holds the songs of a delete request between launching the system dialog and getting its
    // result, since the result callback receives no list of songs.
    val pendingDelete = remember { mutableStateOf(emptyList<Song>()) }
    // Whatever the result, pendingDelete is emptied afterwards. Only RESULT_OK deletes through the
    // view model and shows the toast, so a cancelled dialog leaves the library as it was.
    val deleteLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            playbackViewModel.deleteMultipleSongs(pendingDelete.value, context)
            Toast.makeText(context, context.getString(R.string.toast_song_deleted), Toast.LENGTH_SHORT).show()
        }
        pendingDelete.value = emptyList()
    }
    // Selection is a set of song ids, and selection mode is simply a non-empty set, so clearing
    // the set (onDismiss) ends the mode.
    val selectedSongIds = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val isSelectionMode = selectedSongIds.value.isNotEmpty()

    // The list as shown: the query filters, then the sort option orders.
    val shownSongs = remember(songs.value, sortOption.value, searchQuery.value) {
        // Recomputed only when the song list, the sort option or the query changes; filtering
        // first means sorting works on the smaller list.
        sortSongs(filterSongs(songs.value, searchQuery.value), sortOption.value)
    }
    // Shared with the alphabet strip, which scrolls this list.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.songs_title),
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.weight(1f),
            )
            Box {
                IconButton(
                    onClick = { openSortMenu(sortMenuExpanded) },
                    content = singletons.sortIconLambda as @Composable () -> Unit,
                )
                // Each item's helper hands its SORT_ constant and this menu's state to
                // chooseAndCloseMenu.
                DropdownMenu(expanded = sortMenuExpanded.value, onDismissRequest = { closeSortMenu(sortMenuExpanded) }) {
                    DropdownMenuItem(
                        text = singletons.sortTitleAscTextLambda as @Composable () -> Unit,
                        onClick = { selectTitleAsc(sortOption, sortMenuExpanded) },
                    )
                    DropdownMenuItem(
                        text = singletons.sortTitleDescTextLambda as @Composable () -> Unit,
                        onClick = { selectTitleDesc(sortOption, sortMenuExpanded) },
                    )
                    DropdownMenuItem(
                        text = singletons.sortArtistAscTextLambda as @Composable () -> Unit,
                        onClick = { selectArtistAsc(sortOption, sortMenuExpanded) },
                    )
                    DropdownMenuItem(
                        text = singletons.sortArtistDescTextLambda as @Composable () -> Unit,
                        onClick = { selectArtistDesc(sortOption, sortMenuExpanded) },
                    )
                    DropdownMenuItem(
                        text = singletons.sortRecentlyAddedTextLambda as @Composable () -> Unit,
                        onClick = { selectDateAdded(sortOption, sortMenuExpanded) },
                    )
                }
            }
            // Search visibility and the query are separate states; the toggle is given both.
            IconButton(
                onClick = { toggleSearch(isSearchVisible, searchQuery) },
                content = singletons.searchIconLambda as @Composable () -> Unit,
            )
            Box {
                IconButton(
                    onClick = { openSongOptions(optionsMenuExpanded) },
                    content = singletons.moreOptionsIconLambda as @Composable () -> Unit,
                )
                DropdownMenu(expanded = optionsMenuExpanded.value, onDismissRequest = { closeSongOptions(optionsMenuExpanded) }) {
                    // Refresh closes the menu, then asks the view model to load the songs again;
                    // isScanning drives the header while the shown list is empty.
                    DropdownMenuItem(
                        text = singletons.refreshLibraryTextLambda as @Composable () -> Unit,
                        leadingIcon = singletons.refreshIconLambda as @Composable () -> Unit,
                        onClick = {
                            closeSongOptions(optionsMenuExpanded)
                            viewModel.loadSongs()
                        },
                    )
                    DropdownMenuItem(
                        text = singletons.settingsTitleTextLambda as @Composable () -> Unit,
                        leadingIcon = singletons.settingsIconLambda as @Composable () -> Unit,
                        onClick = { openSettingsFromMenu(playerViewModel, optionsMenuExpanded) },
                    )
                    DropdownMenuItem(
                        text = singletons.aboutTextLambda as @Composable () -> Unit,
                        leadingIcon = singletons.infoIconLambda as @Composable () -> Unit,
                        onClick = { openAboutFromMenu(playerViewModel, optionsMenuExpanded) },
                    )
                }
            }
        }

        // The bar's text is searchQuery itself, so each keystroke updates the state and recomputes
        // shownSongs.
        if (isSearchVisible.value) {
            NativeSearchBar(
                query = searchQuery.value,
                onQueryChange = { onSearchQueryChange(searchQuery, it) },
                placeholder = stringResource(R.string.search_songs_placeholder),
            )
        }

        if (isSelectionMode) {
            // The bar gets the shown list, not the whole library, as allSongs alongside the
            // selected ids. MediaStore.createDeleteRequest, used for its delete, exists from API
            // 30.
            MultiSongSelectionBar(
                selectedIds = selectedSongIds.value,
                allSongs = shownSongs,
                playlists = playlists.value,
                onDismiss = { selectedSongIds.value = emptySet() },
                onCreatePlaylist = { name -> playlistViewModel.createPlaylist(name) },
                onAddSongsToPlaylist = { playlistName, songId -> playlistViewModel.addSongToPlaylist(playlistName, songId) },
                onPlayNext = { songsToPlay -> playbackViewModel.addToQueueNextAll(songsToPlay) },
                onAddToQueue = { songsToAdd -> playbackViewModel.addToQueueEndAll(songsToAdd) },
                onDelete = { songsToDelete ->
                    // The system asks once for the whole selection, as for a row's delete.
                    pendingDelete.value = songsToDelete
                    val request = MediaStore.createDeleteRequest(context.contentResolver, songsToDelete.map { it.uri })
                    deleteLauncher.launch(IntentSenderRequest.Builder(request.intentSender).build())
                },
            )
        }

        // An empty shown list shows only the header, centred in the column. The list can be empty
        // because there are no songs, because a scan is running, or because the query matches
        // nothing.
        if (shownSongs.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The empty list still reaches the header, which then shows the scanning indicator
                // or a count of zero.
                songsColumnContent(playbackViewModel, shownSongs, isScanning, this)
            }
        } else {
            // One row holder for the shown list; row i renders shownSongs[i].
            val rowContent = SongListItemContent(
                shownSongs, playbackViewModel, context, playerState, isSelectionMode, shownSongs,
                playlistViewModel, onEditSong, viewModel, selectedSongIds, playlists,
            )
            // By date there are no letters to jump to; otherwise the strip keeps its own edge.
            val showAlphabet = sortOption.value != SORT_DATE_ADDED
            Box(modifier = Modifier.fillMaxSize()) {
                // The 24.dp end padding keeps the rows clear of the alphabet strip; without the
                // strip, the list takes the full width.
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize().padding(end = if (showAlphabet) 24.dp else 0.dp)) {
                    // The header is item 0 with a fixed key. Song keys are their ids, so ids must
                    // be unique within shownSongs, because LazyColumn rejects duplicate keys.
                    item(key = "header") { songsListItem(playbackViewModel, shownSongs, isScanning, this) }
                    // rowContent receives the item scope and the index into shownSongs.
                    items(count = shownSongs.size, key = { shownSongs[it].id }) { index -> rowContent(this, index) }
                }
                if (showAlphabet) {
                    // The letter is taken from the artist when sorting by artist and from the
                    // title otherwise, matching what the list is ordered by. indexOfFirst finds
                    // the first match in shown order, and with no match (-1) nothing scrolls. A
                    // song at shownSongs index 3 is list item 4, after the header.
                    AlphabetScroller(
                        onLetterSelected = { letter ->
                            val byArtist = sortOption.value == SORT_ARTIST_ASC || sortOption.value == SORT_ARTIST_DESC
                            val index = shownSongs.indexOfFirst { indexLetter(if (byArtist) it.artist else it.title) == letter }
                            // The header is item 0.
                            if (index >= 0) coroutineScope.launch { listState.scrollToItem(index + 1) }
                        },
                    )
                }
            }
        }
    }
}

/** The songs whose title, artist or album holds the query, ignoring case; all of them for a blank query. */
private fun filterSongs(songs: List<Song>, query: String): List<Song> {
    // Trimmed first, so a query of only spaces counts as blank and surrounding spaces do not stop
    // a match.
    val q = query.trim()
    if (q.isEmpty()) return songs
    // A match anywhere in any of the three fields keeps the song, not only a prefix; the result
    // keeps the input order for sortSongs to reorder.
    return songs.filter {
        it.title.contains(q, ignoreCase = true) || it.artist.contains(q, ignoreCase = true) || it.album.contains(q, ignoreCase = true)
    }
}

/**
 * Titles and artists compare ignoring case, artist ties fall back to title, and reversed() flips
 * the whole comparator, ties included. So, sorting by artist descending, two songs by one artist
 * come in descending title order. Date added puts the largest dateAdded first. SORT_TITLE_ASC and
 * any unknown string take the else branch, title ascending. sortedWith is stable, so songs that
 * compare equal keep their filtered order.
 */
private fun sortSongs(songs: List<Song>, option: String): List<Song> {
    val byTitle = compareBy<Song, String>(String.CASE_INSENSITIVE_ORDER) { it.title }
    val byArtist = compareBy<Song, String>(String.CASE_INSENSITIVE_ORDER) { it.artist }.then(byTitle)
    return when (option) {
        SORT_TITLE_DESC -> songs.sortedWith(byTitle.reversed())
        SORT_ARTIST_ASC -> songs.sortedWith(byArtist)
        SORT_ARTIST_DESC -> songs.sortedWith(byArtist.reversed())
        SORT_DATE_ADDED -> songs.sortedByDescending { it.dateAdded }
        else -> songs.sortedWith(byTitle)
    }
}

/** The header row: the count (or the scan under way), shuffle and play all. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SongsHeader(playbackViewModel: PlaybackViewModel, songs: List<Song>, isScanning: State<Boolean>) {
    val singletons = `ComposableSingletons$SongsContentKt`.INSTANCE
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner replaces the count only while the list is empty and a scan runs; once songs
        // are shown, a further scan leaves the count and buttons in place.
        if (songs.isEmpty() && isScanning.value) {
            CircularProgressIndicator(modifier = Modifier.padding(end = 12.dp))
            Text(stringResource(R.string.scanning_songs), color = MaterialTheme.colorScheme.onBackground, modifier = Modifier.weight(1f))
        } else {
            Text(
                stringResource(R.string.songs_count, songs.size),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.weight(1f),
            )
            // Both buttons act on the songs passed in, which are the shown ones, so a search
            // limits shuffle and play all to the matches.
            IconButton(onClick = { shuffleSongs(playbackViewModel, songs) }, content = singletons.shuffleIconLambda as @Composable () -> Unit)
            IconButton(onClick = { playSongs(playbackViewModel, songs) }, content = singletons.playAllIconLambda as @Composable () -> Unit)
        }
    }
}

// Java-called pieces of the screen (ui.components dispatch classes, DefaultValueFactory and ui.SongSelectionAction).

fun createBooleanState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Title ascending is the starting sort, the same order sortSongs' else branch gives.
 */
fun createSortState(): MutableState<String> = mutableStateOf(SORT_TITLE_ASC)

/**
 * With an empty query, filterSongs returns every song.
 */
fun createSearchState(): MutableState<String> = mutableStateOf("")

fun selectTitleAsc(sortOption: MutableState<String>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortOption, SORT_TITLE_ASC, sortMenuExpanded)

fun selectTitleDesc(sortOption: MutableState<String>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortOption, SORT_TITLE_DESC, sortMenuExpanded)

fun selectArtistAsc(sortOption: MutableState<String>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortOption, SORT_ARTIST_ASC, sortMenuExpanded)

fun selectArtistDesc(sortOption: MutableState<String>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortOption, SORT_ARTIST_DESC, sortMenuExpanded)

fun selectDateAdded(sortOption: MutableState<String>, sortMenuExpanded: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortOption, SORT_DATE_ADDED, sortMenuExpanded)

/** Shows or hides the search bar; hiding it clears the query. */
fun toggleSearch(isSearchVisible: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(isSearchVisible, searchQuery)

fun onSearchQueryChange(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Remembers the song that a dialog about it shows. */
fun onSongSelected(selectedSong: MutableState<Song?>, song: Song): Unit? = setState(selectedSong, song)

/**
 * Any string is accepted; strings other than the SORT_ constants sort by title ascending.
 */
fun onSortOptionChange(sortOption: MutableState<String>, option: String): Unit? = setState(sortOption, option)

fun openSortMenu(sortMenuExpanded: MutableState<Boolean>): Unit? = setState(sortMenuExpanded, true)

fun closeSortMenu(sortMenuExpanded: MutableState<Boolean>): Unit? = setState(sortMenuExpanded, false)

fun openSongOptions(optionsMenuExpanded: MutableState<Boolean>): Unit? = setState(optionsMenuExpanded, true)

fun closeSongOptions(optionsMenuExpanded: MutableState<Boolean>): Unit? = setState(optionsMenuExpanded, false)

fun dismissSongsDialog(dialogVisible: MutableState<Boolean>): Unit? = setState(dialogVisible, false)

/** Play all: the list in the order shown, from its first song. */
fun playSongs(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? = playSongList(playbackViewModel, songs, shuffle = false)

/** Shuffle: shuffle on, from a random song of the list. */
fun shuffleSongs(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? = playSongList(playbackViewModel, songs, shuffle = true)

/** The overflow menu's settings item. */
fun openSettingsFromMenu(playerViewModel: PlayerViewModel, optionsMenuExpanded: MutableState<Boolean>): Unit? =
    closeMenuAndShowSettings(playerViewModel, optionsMenuExpanded)

/** The overflow menu's about item. */
fun openAboutFromMenu(playerViewModel: PlayerViewModel, optionsMenuExpanded: MutableState<Boolean>): Unit? =
    closeMenuAndShowAbout(playerViewModel, optionsMenuExpanded)

/** The header as the list's first item. */
@Composable
fun songsListItem(playbackViewModel: PlaybackViewModel, songs: List<Song>, isScanning: State<Boolean>, scope: LazyItemScope): Unit? {
    SongsHeader(playbackViewModel, songs, isScanning)
    return Unit
}

/** The header in a column: the screen's content while the shown list is empty. */
@Composable
fun songsColumnContent(playbackViewModel: PlaybackViewModel, songs: List<Song>, isScanning: State<Boolean>, scope: ColumnScope): Unit? {
    SongsHeader(playbackViewModel, songs, isScanning)
    return Unit
}
