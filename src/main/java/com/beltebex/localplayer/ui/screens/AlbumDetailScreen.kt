/*
 * Builds one album's screen from three view models. SongViewModel gives the song list,
 * AlbumViewModel narrows it to the album, and it is sorted by disc and track. The title search
 * narrows that list for display only. PlaybackViewModel supplies the current song and takes play
 * and queue requests. A set of selected song ids, held in remembered state and shared with
 * AlbumSelectionBar, puts the list into selection mode while the set is non-empty; every selection
 * action ends by clearing it. The small functions at the end wrap shared helpers.
 */
package com.beltebex.localplayer.ui.screens

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.ui.addSongToPlaylist
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.headers.AlbumHeader
import com.beltebex.localplayer.ui.queueEndAll
import com.beltebex.localplayer.ui.queueNextAll
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * One album: its header, its tracks in disc and track order with a search over their titles, and a
 * multi-selection (long press) that plays the songs next, queues them at the end or adds them to a
 * playlist. Icons come from ComposableSingletons$AlbumDetailScreenKt (AlbumDetailScreenSingletons.kt).
 */
@Composable
fun AlbumDetailScreen(
    albumViewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    songViewModel: SongViewModel = viewModel(LocalContext.current as ViewModelStoreOwner),
    selectedAlbumName: String,
    selectedAlbumArtist: String,
    onBackClick: () -> Unit,
    onEditClick: (String, String) -> Unit = { albumName, artistName -> albumDetailIgnoreEditClick(albumName, artistName) },
) {
    // Supplies the icon lambdas for the back, search and clear buttons.
    val pieces = `ComposableSingletons$AlbumDetailScreenKt`
    val context = LocalContext.current
    // Each collected flow recomposes the screen when it emits.
    val songs by songViewModel.songs.collectAsState()
    val playerState by playbackViewModel.playerState.collectAsState()
    val playlists by playlistViewModel.playlists.collectAsState()

    // Recomputed only when the song list, album name or artist changes. Keys are compared as Ints:
    // (1,2), (1,10), (2,1) sort in that order, so track 2 comes before track 10.
    val albumSongs = remember(songs, selectedAlbumName, selectedAlbumArtist) {
        albumViewModel.songsOf(selectedAlbumName, selectedAlbumArtist, songs)
            .sortedWith(compareBy(::albumDetailDiscKey, ::albumDetailTrackKey))
    }
    // Plain remember, so the selection is lost if the activity is recreated, while the search
    // state below survives through rememberSaveable.
    val selectedIds = remember { mutableStateOf<Set<Long>>(emptySet()) }
    // Derived on each composition, so removing the last id leaves selection mode with no extra
    // flag.
    val isSelectionMode = selectedIds.value.isNotEmpty()
    val showSearch = rememberSaveable { mutableStateOf(false) }
    val searchText = rememberSaveable { mutableStateOf("") }
    // The query is trimmed and matched case-insensitively against titles only; "  love " matches
    // "Lovesong". An empty query shows every album song.
    val shownSongs = remember(albumSongs, searchText.value) {
        val query = searchText.value.trim()
        if (query.isEmpty()) albumSongs else albumSongs.filter { it.title.contains(query, ignoreCase = true) }
    }

    // Back leaves the selection first, then the screen.
    BackHandler { if (isSelectionMode) albumDetailClearSelection(selectedIds) else onBackClick() }

    // The background surface fills the screen under all the content.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Top bar: back, album name taking the free width, search toggle, edit.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This button calls onBackClick directly. Unlike the BackHandler, it does not
                // clear the selection first.
                IconButton(onClick = onBackClick, content = pieces.backIconLambda)
                Text(
                    text = selectedAlbumName,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // While the bar is shown, the icon becomes the clear icon, and toggling hides the
                // bar and empties the query.
                IconButton(
                    onClick = { albumDetailToggleSearch(showSearch, searchText) },
                    content = if (showSearch.value) pieces.clearIconLambda else pieces.searchIconLambda,
                )
                // Passes the album and artist names. With the default callback nothing happens.
                val editText = stringResource(R.string.action_edit)
                IconButton(onClick = { onEditClick(selectedAlbumName, selectedAlbumArtist) }) {
                    Icon(Icons.Filled.Edit, contentDescription = editText)
                }
            }

            // The search bar exists only while showSearch is true.
            if (showSearch.value) {
                NativeSearchBar(
                    query = searchText.value,
                    onQueryChange = { albumDetailSetSearchText(searchText, it) },
                    placeholder = stringResource(R.string.search_songs_placeholder),
                )
            }

            // The selection is taken from albumSongs, not shownSongs. Selected songs hidden by a
            // search still count and are acted on, in album order rather than tap order.
            if (isSelectionMode) {
                AlbumSelectionBar(
                    selected = albumSongs.filter { it.id in selectedIds.value },
                    playlists = playlists,
                    playlistViewModel = playlistViewModel,
                    playbackViewModel = playbackViewModel,
                    selectedIds = selectedIds,
                )
            }

            // Read during composition because the toasts are shown from click lambdas, where
            // stringResource cannot be called.
            val addedNext = stringResource(R.string.toast_added_next)
            val addedEnd = stringResource(R.string.toast_added_queue_end)
            // The header and song rows share one lazy list, so the header scrolls away with the
            // songs.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                // The header gets the whole sorted album even while a search filters the rows.
                item(key = "header") {
                    AlbumHeader(
                        albumName = selectedAlbumName,
                        artistName = selectedAlbumArtist,
                        songs = albumSongs,
                        playbackViewModel = playbackViewModel,
                        modifier = Modifier.padding(16.dp),
                    )
                }
                // Keys are song ids, so an id appearing twice in the list would make LazyColumn
                // throw. toggle adds or removes this id: {3,5} becomes {3} when 5 is tapped again.
                items(shownSongs, key = { it.id }) { song ->
                    val toggle = {
                        selectedIds.value = selectedIds.value.let { ids -> if (song.id in ids) ids - song.id else ids + song.id }
                    }
                    // A row counts as current when its id equals the playing song's id.
                    SongItem(
                        song = song,
                        isCurrent = playerState.currentSong?.id == song.id,
                        onClick = {
                            if (isSelectionMode) {
                                // In selection mode, a tap changes the selection instead of
                                // playing.
                                toggle()
                            } else {
                                // The queue is the whole album in order, also when a search shows part of it.
                                playbackViewModel.setShuffle(false)
                                // The full sorted album is set as the display order before
                                // play(song) is called.
                                playbackViewModel.updateDisplayOrder(albumSongs)
                                playbackViewModel.play(song)
                            }
                        },
                        onAddToQueueNext = {
                            playbackViewModel.addToQueueNext(song)
                            Toast.makeText(context, addedNext, Toast.LENGTH_SHORT).show()
                        },
                        onAddToQueueEnd = {
                            playbackViewModel.addToQueueEnd(song)
                            Toast.makeText(context, addedEnd, Toast.LENGTH_SHORT).show()
                        },
                        playlists = playlists,
                        onAddToPlaylist = { name, songId -> albumDetailAddToPlaylist(playlistViewModel, name, songId) },
                        viewModel = playlistViewModel,
                        isSelectionMode = isSelectionMode,
                        isSelected = song.id in selectedIds.value,
                        onToggleSelection = toggle,
                    )
                }
            }
        }
    }
}

/** The selection's actions: play next, queue at the end, add to a playlist (or a new one), cancel. */
@Composable
private fun AlbumSelectionBar(
    selected: List<Song>,
    playlists: List<Playlist>,
    playlistViewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    selectedIds: MutableState<Set<Long>>,
) {
    // The context serves the toasts and getString calls made inside callbacks.
    val context = LocalContext.current
    val playNextText = stringResource(R.string.action_add_next)
    val queueEndText = stringResource(R.string.action_add_to_queue_end)
    val addToPlaylistText = stringResource(R.string.add_to_playlist)
    val newPlaylistText = stringResource(R.string.create_playlist_button)
    val cancelText = stringResource(R.string.action_cancel)
    // Both flags use plain remember. They reset when the bar leaves composition, which happens as
    // soon as the selection is cleared.
    val playlistMenu = remember { mutableStateOf(false) }
    val createDialog = remember { mutableStateOf(false) }

    // Adds each selected id to the named playlist one at a time, shows one toast with the name,
    // then clears the selection. Clearing also removes this bar.
    fun addTo(name: String) {
        selected.forEach { albumDetailAddToPlaylist(playlistViewModel, name, it.id) }
        Toast.makeText(context, context.getString(R.string.toast_added_to_playlist, name), Toast.LENGTH_SHORT).show()
        albumDetailClearSelection(selectedIds)
    }

    // Two rows: the count with a close button, then the action buttons.
    Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(horizontal = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The count is the size of the filtered list, so it matches what the actions will act
            // on.
            Text(
                text = stringResource(R.string.songs_selected, selected.size),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
            )
            // Close only clears the selection and changes no queue or playlist.
            IconButton(onClick = { albumDetailClearSelection(selectedIds) }) {
                Icon(Icons.Filled.Close, contentDescription = cancelText)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Queue, toast, then clear. The toast count reads selected.size, which comes from the
            // list parameter, not from the state being cleared.
            TextButton(onClick = {
                albumDetailPlayNext(playbackViewModel, selected)
                context.showToast(R.string.toast_added_next_count, selected.size)
                albumDetailClearSelection(selectedIds)
            }) { Text(playNextText) }
            TextButton(onClick = {
                albumDetailQueueEnd(playbackViewModel, selected)
                context.showToast(R.string.toast_added_queue_end_count, selected.size)
                albumDetailClearSelection(selectedIds)
            }) { Text(queueEndText) }
            // The Box anchors the dropdown to the "add to playlist" button.
            Box {
                TextButton(onClick = { playlistMenu.value = true }) { Text(addToPlaylistText) }
                DropdownMenu(expanded = playlistMenu.value, onDismissRequest = { playlistMenu.value = false }) {
                    // One entry per existing playlist, in the list's order, followed by the "new
                    // playlist" entry.
                    playlists.forEach { playlist ->
                        DropdownMenuItem(text = { Text(playlist.name) }, onClick = {
                            playlistMenu.value = false
                            addTo(playlist.name)
                        })
                    }
                    // Closes the menu and opens the name dialog.
                    DropdownMenuItem(text = { Text(newPlaylistText) }, onClick = {
                        playlistMenu.value = false
                        createDialog.value = true
                    })
                }
            }
        }
    }

    // The name state lives only while the dialog is shown, so reopening starts with an empty
    // field.
    if (createDialog.value) {
        val name = remember { mutableStateOf("") }
        val createText = stringResource(R.string.action_create)
        val nameLabel = stringResource(R.string.playlist_name_placeholder)
        val invalidText = stringResource(R.string.error_playlist_name_invalid)
        // Dismissing or cancelling only closes the dialog; the selection stays.
        AlertDialog(
            onDismissRequest = { createDialog.value = false },
            title = { Text(newPlaylistText) },
            text = {
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text(nameLabel) }, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = {
                    if (albumDetailCreatePlaylist(playlistViewModel, name.value)) {
                        // The dialog closes before addTo runs. The lambda still holds the name
                        // state, so its text can be read afterwards.
                        createDialog.value = false
                        // addTo gets the trimmed name, while createPlaylist was given the text as
                        // typed; "  Road " is added to "Road".
                        addTo(name.value.trim())
                    } else {
                        // On failure, the dialog stays open with the typed text so it can be
                        // corrected.
                        Toast.makeText(context, invalidText, Toast.LENGTH_SHORT).show()
                    }
                }) { Text(createText) }
            },
            dismissButton = { TextButton(onClick = { createDialog.value = false }) { Text(cancelText) } },
        )
    }
}

/** Restart body of AlbumDetailScreen, called by DetailScreenContent kind 0. */
@Composable
fun albumDetailScreenRecompose(
    albumViewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    songViewModel: SongViewModel,
    selectedAlbumName: String,
    selectedAlbumArtist: String,
    onBackClick: () -> Unit,
    onEditClick: (String, String) -> Unit,
    changed: Int,
    default: Int,
): Unit? {
    // Forwards the eight screen arguments in order.
    AlbumDetailScreen(
        albumViewModel, playbackViewModel, playlistViewModel, songViewModel,
        selectedAlbumName, selectedAlbumArtist, onBackClick, onEditClick,
    )
    // The function always returns Unit.
    return Unit
}

/** Disc: the first sort key of the tracks. */
fun albumDetailDiscKey(song: Song): Int = song.discNumber

/** Track: the second sort key of the tracks. */
fun albumDetailTrackKey(song: Song): Int = song.trackNumber

/**
 * Emptying the set ends selection mode, and with it the bar. JVM callers see this function as
 * clearSelection.
 */
@JvmName("clearSelection")
fun albumDetailClearSelection(selectedIds: MutableState<Set<Long>>): Unit? = setState(selectedIds, emptySet())

/** Shows or hides the search bar; hiding it clears the search. */
@JvmName("toggleSearchVisibility")
fun albumDetailToggleSearch(showSearch: MutableState<Boolean>, searchText: MutableState<String>): Unit? = toggleSearchState(showSearch, searchText)

/**
 * Writes each keystroke into the saveable search text, which recomputes shownSongs.
 */
@JvmName("setSearchText")
fun albumDetailSetSearchText(searchText: MutableState<String>, value: String): Unit? = setState(searchText, value)

/** The default edit action: none. */
@JvmName("ignoreEditClick")
fun albumDetailIgnoreEditClick(albumName: String, artistName: String): Unit? = Unit

/** Creates the playlist; false when the name is blank or taken. */
@JvmName("createPlaylist")
fun albumDetailCreatePlaylist(playlistViewModel: PlaylistViewModel, name: String): Boolean =
    playlistViewModel.createPlaylist(name)

/**
 * Adds one song per call, so a selection of n songs makes n calls.
 */
@JvmName("addToPlaylist")
fun albumDetailAddToPlaylist(playlistViewModel: PlaylistViewModel, playlistName: String, songId: Long): Unit? =
    addSongToPlaylist(playlistViewModel, playlistName, songId)

/** The selected songs play next, in their order. */
@JvmName("playNext")
fun albumDetailPlayNext(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? = queueNextAll(playbackViewModel, songs)

/** The selected songs go to the end of the queue. */
@JvmName("queueEnd")
fun albumDetailQueueEnd(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? = queueEndAll(playbackViewModel, songs)
