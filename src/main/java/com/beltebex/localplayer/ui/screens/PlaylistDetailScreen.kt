/*
 * Shows one playlist's songs and lets the user sort, search, play, shuffle, export and drag them
 * into a new order. Data flows from the playlist's songIds through a lookup of library songs, then
 * the chosen order, then the search filter into `shown`, which is copied into the mutable
 * `dragList` that the header, the rows and the drag gesture all read and change. The `order`
 * string is shared by the menu, the header label and the sorting step, and each new value is
 * written back to AppPrefs. The top-level functions below are the screen's callbacks, each setting
 * one piece of that state. Export runs in two steps: the menu opens a folder picker, and its
 * result starts the write in the view model's scope.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.ui.chooseAndCloseMenu
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import kotlinx.coroutines.launch
import java.util.Locale

/** The detail's order that is the playlist's own (AppPrefs.playlistSortOrder); the others are PlaylistSortMode names. */
private const val ORDER_PLAYLIST = "PLAYLIST"

/**
 * Una playlist: sus canciones en su propio orden, o por título; búsqueda, reproducir, aleatorio y
 * exportar. En su propio orden se reordena arrastrando (pulsación larga); el orden elegido se
 * recuerda en AppPrefs. Las filas se deslizan para encolar y su menú quita la canción.
 */
@Composable
fun PlaylistDetailScreen(
    playlistViewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    selectedPlaylistName: String,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val singletons = `ComposableSingletons$PlaylistDetailScreenKt`
    val prefs = remember(context) { AppPrefs(context) }
    // The cast needs the composition's context to be a ViewModelStoreOwner (such as an activity);
    // any other context throws ClassCastException here.
    val songViewModel: SongViewModel = viewModel(context as ViewModelStoreOwner)
    val playlists = playlistViewModel.playlists.collectAsState()
    val allSongs by playlistViewModel.songs.collectAsState()
    val playerState = playbackViewModel.playerState.collectAsState()
    // When no playlist has this name, a Playlist built from the name alone is used, so the screen
    // still composes.
    val playlist = playlists.value.firstOrNull { it.name == selectedPlaylistName } ?: Playlist(selectedPlaylistName)

    // rememberSaveable restores the last choice after recreation; prefs only give the first value.
    val order = rememberSaveable { mutableStateOf(prefs.playlistSortOrder) }
    val isMenuOpen = remember { mutableStateOf(false) }
    val isSearchActive = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    // The drag state is plain remember, so recreation drops an unfinished drag.
    val draggingIndex = remember { mutableStateOf<Int?>(null) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Every change of order (a menu choice, or a drag back to the own order) is remembered.
    LaunchedEffect(order.value) { onPlaylistSortChange(prefs, order.value) }

    // Rebuilt only when the library list changes; if two songs share an id, associateBy keeps the
    // last one.
    val songsById = remember(allSongs) { allSongs.associateBy { it.id } }
    val shown = remember(playlist, songsById, order.value, searchQuery.value) {
        // Ids with no song in the library are dropped, while a song listed twice gives two rows.
        val own = playlist.songIds.mapNotNull { songsById[it] }
        // Any order string other than the two title names, including ORDER_PLAYLIST or an unknown
        // saved value, keeps the playlist's own order.
        val sorted = when (order.value) {
            PlaylistSortMode.TITLE_ASC.name -> own.sortedWith(SongTitleAscendingComparator())
            PlaylistSortMode.TITLE_DESC.name -> own.sortedWith(SongTitleDescendingComparator())
            else -> own
        }
        // Example: the query "  Beat " becomes "beat" and matches a song titled "Blue Beat";
        // Locale.ROOT keeps case folding the same whatever the device language is.
        val q = searchQuery.value.trim().lowercase(Locale.ROOT)
        // Title and artist are joined with a space, so a query can span both, e.g. "beat x" for
        // artist "X".
        if (q.isEmpty()) sorted else sorted.filter { "${it.title} ${it.artist}".lowercase(Locale.ROOT).contains(q) }
    }
    // The rows a drag moves; a new playlist order or filter starts it again from what is shown.
    val dragList = remember(shown) { shown.toMutableStateList() }

    // OpenDocumentTree takes an optional starting folder and returns the chosen tree's Uri, or
    // null.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        onPlaylistUriPicked(playlist, context, playlistViewModel, uri)
    }
    // The strings are resolved here because stringResource works only in composition, and the
    // click callbacks below run outside it.
    val exportLabel = stringResource(R.string.action_export)
    val addedNextMsg = stringResource(R.string.toast_added_next)
    val addedQueueEndMsg = stringResource(R.string.toast_added_queue_end)
    // The rows add " <playlist name>" to these two.
    val addedToPlaylist = stringResource(R.string.toast_added_to_playlist, "").trimEnd()
    val removedFromPlaylistMsg = stringResource(R.string.toast_removed_from_playlist)

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick, content = singletons.backIcon)
            Text(
                text = playlist.name,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            IconButton(onClick = { toggleDetailSearch(isSearchActive, searchQuery) }, content = singletons.searchIcon)
            Box {
                // The Box anchors the DropdownMenu to the menu button.
                IconButton(onClick = { openDetailMenu(isMenuOpen) }, content = singletons.menuIcon)
                DropdownMenu(
                    expanded = isMenuOpen.value,
                    onDismissRequest = { closeDetailMenu(isMenuOpen) },
                    containerColor = MaterialTheme.extendedColors.surfaceSheet
                ) {
                    // Passes the menu's ColumnScope so the three order items sit in this menu
                    // above the export item.
                    playlistDetailColumnContent(isMenuOpen, playlist, playlistViewModel, context, order, this)
                    // The menu closes before the picker opens, so it is already gone when the user
                    // returns.
                    DropdownMenuItem(
                        text = { Text(exportLabel) },
                        onClick = {
                            closeDetailMenu(isMenuOpen)
                            launchPlaylistExport(exportLauncher)
                        }
                    )
                }
            }
        }

        if (isSearchActive.value) {
            NativeSearchBar(
                query = searchQuery.value,
                onQueryChange = { onDetailSearchQueryChanged(searchQuery, it) },
                placeholder = stringResource(R.string.search_songs_placeholder)
            )
        }

        // The test is on the stored ids, not on `shown`: a search with no match still shows the
        // header with a count of zero.
        if (playlist.songIds.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = { singletons.emptyText() })
        } else {
            // Rows are dragged only while the whole playlist shows: a filtered drag would save a part.
            val filtered = searchQuery.value.isNotBlank()
            // The gesture is keyed on `dragList`, so a new list (a new order, filter or playlist)
            // restarts the handler against the new rows.
            val dragModifier = if (filtered) Modifier else Modifier.pointerInput(
                dragList,
                DragGestureHandler(listState, draggingIndex, dragOffset, playlistViewModel, playlist.name, dragList, order, scope)
            )
            // Row builder taking the item scope and index; this one also reads the drag state, so
            // the dragged row can follow the finger.
            val draggableRow = PlaylistDetailItemContent(
                dragList, playbackViewModel, context, addedNextMsg, addedQueueEndMsg, draggingIndex, playerState, dragOffset,
                dragList, playlistViewModel, addedToPlaylist, playlist.name, removedFromPlaylistMsg, songViewModel, playlists
            )
            // Same row without drag state, used while a search filters the list.
            val plainRow = PlaylistItemContent(
                dragList, playbackViewModel, context, addedNextMsg, addedQueueEndMsg, dragList, playlistViewModel,
                addedToPlaylist, playlist.name, removedFromPlaylistMsg, songViewModel, playerState, playlists
            )
            // The drag modifier covers the whole list, and item 0 is the header, so song row i
            // sits at list index i + 1.
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize().then(dragModifier)) {
                // The header reads `dragList`, so its count and its play and shuffle buttons
                // follow the rows as filtered or dragged.
                item { playlistDetailItemContent(playlist, context, dragList, playbackViewModel, order, this) }
                // Example key: song id 7 at index 2 gives "7#2"; because the index is part of the
                // key, a moved song counts as a new item to the list.
                itemsIndexed(dragList, key = { index, song -> songItemKey(index, song) }) { index, _ ->
                    if (filtered) plainRow(this, index) else draggableRow(this, index)
                }
            }
        }
    }
}

// The screen's pieces under the names the Java dispatchers call (StateAction,
// ScreenStateAction, StateStringCallback, ScreenActionLambda(2), ListContentLambda,
// ScreenSectionLambda, ScreenFunctionRouter); each returns Unit? so that `return X.f()` compiles.

@JvmName("openMenu")
fun openDetailMenu(isMenuOpen: MutableState<Boolean>): Unit? = setState(isMenuOpen, true)

/**
 * Used both by dismissing the menu and by the export item.
 */
@JvmName("closeMenu")
fun closeDetailMenu(isMenuOpen: MutableState<Boolean>): Unit? = setState(isMenuOpen, false)

/** Closing the search also clears the query. */
@JvmName("toggleSearch")
fun toggleDetailSearch(isSearchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(isSearchActive, searchQuery)

/**
 * Choosing an order only sets the state; the LaunchedEffect above saves it.
 */
@JvmName("sortAscending")
fun sortDetailAscending(order: MutableState<String>, isMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(order, PlaylistSortMode.TITLE_ASC.name, isMenuOpen)

@JvmName("sortDescending")
fun sortDetailDescending(order: MutableState<String>, isMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(order, PlaylistSortMode.TITLE_DESC.name, isMenuOpen)

/** Back to the playlist's own order (sort_by_playlist). */
fun resetSort(order: MutableState<String>, isMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(order, ORDER_PLAYLIST, isMenuOpen)

@JvmName("onSearchQueryChanged")
fun onDetailSearchQueryChanged(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Keeps the detail's order choice ("PLAYLIST" = the playlist's own order). */
fun onPlaylistSortChange(prefs: AppPrefs, order: String): Unit? {
    // The LaunchedEffect also runs on first composition, so the loaded value is written back once
    // unchanged.
    prefs.playlistSortOrder = order
    return Unit
}

/** The menu's export: the folder picker opens. */
fun launchPlaylistExport(exportLauncher: ManagedActivityResultLauncher<Uri?, Uri?>): Unit? {
    // No starting folder is given; the system picker chooses where it opens.
    exportLauncher.launch(null)
    return Unit
}

/** The export picker's result: the playlist is written into the picked folder (null: cancelled). */
fun onPlaylistUriPicked(playlist: Playlist, context: Context, playlistViewModel: PlaylistViewModel, uri: Uri?): Unit? {
    // A null Uri means the picker was closed without a choice, and nothing is written.
    if (uri != null) {
        // viewModelScope keeps the export running after the screen leaves composition.
        playlistViewModel.viewModelScope.launch {
            // Passes the whole library list read at pick time, not the sorted or filtered rows
            // shown.
            playlistViewModel.exportPlaylist(context, uri, playlist, playlistViewModel.songs.value)
        }
    }
    return Unit
}

/** The overflow menu's orders: title A–Z, Z–A, or the playlist's own. The other arguments are what ScreenSectionLambda 3 passes. */
@Composable
fun playlistDetailColumnContent(
    isMenuOpen: MutableState<Boolean>,
    playlist: Playlist,
    playlistViewModel: PlaylistViewModel,
    context: Context,
    order: MutableState<String>,
    scope: ColumnScope,
): Unit? {
    // Labels are read in composition because the onClick lambdas cannot call stringResource.
    val ascending = stringResource(R.string.sort_title_asc)
    val descending = stringResource(R.string.sort_title_desc)
    val own = stringResource(R.string.sort_by_playlist)
    DropdownMenuItem(text = { Text(ascending) }, onClick = { sortDetailAscending(order, isMenuOpen) })
    DropdownMenuItem(text = { Text(descending) }, onClick = { sortDetailDescending(order, isMenuOpen) })
    DropdownMenuItem(text = { Text(own) }, onClick = { resetSort(order, isMenuOpen) })
    return Unit
}

/** The list's header: name, song count and order, play and shuffle of the songs as shown. */
@Composable
fun playlistDetailItemContent(
    playlist: Playlist,
    context: Context,
    songs: List<Song>,
    playbackViewModel: PlaybackViewModel,
    order: State<String>,
    scope: LazyItemScope,
): Unit? {
    val singletons = `ComposableSingletons$PlaylistDetailScreenKt`
    // Same mapping as the sorting step, so an unknown order string is labelled as the playlist's
    // own order.
    val orderLabel = stringResource(
        when (order.value) {
            PlaylistSortMode.TITLE_ASC.name -> R.string.sort_title_asc
            PlaylistSortMode.TITLE_DESC.name -> R.string.sort_title_desc
            else -> R.string.sort_by_playlist
        }
    )
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The count is of the rows passed in, so while a search filters the list it counts only
        // the matches.
        Text(
            text = stringResource(R.string.songs_count, songs.size) + " · " + orderLabel,
            color = MaterialTheme.extendedColors.textSecondary,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Disabled on an empty list; playDetailSongs checks again for callers that skip the
            // button.
            Button(
                onClick = { playDetailSongs(songs, playbackViewModel, shuffle = false) },
                enabled = songs.isNotEmpty(),
                modifier = Modifier.weight(1f),
                content = singletons.playButton
            )
            Button(
                onClick = { playDetailSongs(songs, playbackViewModel, shuffle = true) },
                enabled = songs.isNotEmpty(),
                modifier = Modifier.weight(1f),
                content = singletons.shuffleButton
            )
        }
    }
    return Unit
}

/** A row's key: the song and its place, since a song may be in a playlist more than once. */
fun songItemKey(index: Int, song: Song): Any = "${song.id}#$index"

/** Plays the songs as shown: from the first, or from a random one with shuffle on. */
private fun playDetailSongs(songs: List<Song>, playbackViewModel: PlaybackViewModel, shuffle: Boolean) {
    // first() and random() throw on an empty list, so this guard must come first.
    if (songs.isEmpty()) return
    // Shuffle is set before the order and the play call, so both happen in the right mode.
    playbackViewModel.setShuffle(shuffle)
    // The queue's order becomes the list exactly as shown, after sorting, filtering and any drag.
    playbackViewModel.updateDisplayOrder(songs)
    // With shuffle, any shown song may start, e.g. any one of three; without it, the top row does.
    playbackViewModel.play(if (shuffle) songs.random() else songs.first())
}
