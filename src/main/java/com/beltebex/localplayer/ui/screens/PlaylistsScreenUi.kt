/*
 * Renders the playlists tab: it collects the scan flag, playlists and songs from
 * PlaylistViewModel, filters the playlists by a trimmed, case-insensitive search, sorts them by
 * lowercased name, and shows a header with sort, search and overflow menus above either an
 * empty-state prompt or a lazy list. Dialog and menu state lives in MutableState holders created
 * in PlaylistsScreen and passed by reference to the top-level helpers, which read and write them
 * through delegated properties, so a helper's write recomposes the screen. Create, rename, delete,
 * import and export go to PlaylistViewModel, while every play action sets PlaybackViewModel's
 * display order and then plays the first song it resolves. Export takes two steps: a row menu
 * stores its playlist in exportingPlaylistState, and the folder picker's result later reads that
 * state and clears it.
 */
@file:JvmName("PlaylistsScreenKt")
@file:JvmMultifileClass

// PlaylistsScreen. Its facade keeps the name the Java calls (PlaylistsScreenKt, shared with
// PlaylistsScreenActions.kt); the compiler names the class of its composable lambdas after this file
// (ComposableSingletons$PlaylistsScreenUiKt), apart from the Java ComposableSingletons$PlaylistsScreenKt.

package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

// Saved names of the PlaylistSortMode values
private const val SORT_TITLE_ASC = "TITLE_ASC"

/**
 * Both constants must match PlaylistSortMode constant names exactly, because the sort step turns
 * the saved string back into the enum with valueOf; any other string falls back to ascending.
 */
private const val SORT_TITLE_DESC = "TITLE_DESC"

/**
 * Hosts all of the screen's state. onPlaylistClick receives the playlist's name, and the rename
 * and delete calls below also identify playlists by name.
 */
@Composable
fun PlaylistsScreen(
    viewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onPlaylistClick: (String) -> Unit
) {
    val isScanning by viewModel.isScanning.collectAsState()
    val playlists by viewModel.playlists.collectAsState()
    // The songs State object is kept alongside the delegated value so that helpers running after
    // composition, such as the export result and the summary card buttons, read the list current
    // at that moment rather than one captured earlier.
    val songsState = viewModel.songs.collectAsState()
    val songs by songsState
    // The id-to-song map is rebuilt only when the songs list changes. Row play buttons look up
    // each stored id in it, and ids with no matching song are dropped.
    val songsById = remember(songs) { songs.associateBy { it.id } }

    // rememberSaveable keeps the query and the search bar's visibility when the activity is
    // recreated.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    // Activado por el botón search
    var isSearchActive by rememberSaveable { mutableStateOf(false) }
    // The sort menu's open flag uses plain remember, so it starts closed after recreation, while
    // the chosen mode below is saved.
    val isSortMenuOpenState = remember { mutableStateOf(false) }
    var isSortMenuOpen by isSortMenuOpenState
    // The mode is kept as an enum constant name (a String) so rememberSaveable can save it without
    // a custom Saver; it is parsed back to PlaylistSortMode in the sort step.
    val sortModeState = rememberSaveable { mutableStateOf(SORT_TITLE_ASC) }
    var sortMode by sortModeState
    val isCreateDialogOpenState = rememberSaveable { mutableStateOf(false) }
    var isCreateDialogOpen by isCreateDialogOpenState
    val createDialogNameState = rememberSaveable { mutableStateOf("") }
    var createDialogName by createDialogNameState
    // Error text for the create dialog; null means no error line is drawn under the name field,
    // and any non-null string is drawn there as is.
    val createDialogErrorState = rememberSaveable { createRenameErrorState() }
    var createDialogError by createDialogErrorState
    // The delete, rename and export targets are whole Playlist objects held with plain remember,
    // so none of them is restored after recreation. The rename dialog needs both its saved flag
    // and renamingPlaylist, so it is not shown again after recreation even if the flag was true.
    val deletingPlaylistState = remember { mutableStateOf<Playlist?>(null) }
    var deletingPlaylist by deletingPlaylistState
    val renamingPlaylistState = remember { mutableStateOf<Playlist?>(null) }
    var renamingPlaylist by renamingPlaylistState
    val isRenameDialogOpenState = rememberSaveable { mutableStateOf(false) }
    var isRenameDialogOpen by isRenameDialogOpenState
    val renameDialogNameState = rememberSaveable { mutableStateOf("") }
    var renameDialogName by renameDialogNameState
    val renameDialogErrorState = rememberSaveable { createRenameErrorState() }
    var renameDialogError by renameDialogErrorState
    // Key of the single row whose overflow menu is open, or null when none is. Because only one
    // key is held, opening one row's menu closes any other.
    val openMenuPlaylistKeyState = remember { mutableStateOf<Long?>(null) }
    var openMenuPlaylistKey by openMenuPlaylistKeyState
    // Set by a row's Export item just before the folder picker opens, and read and cleared by
    // onPlaylistExportResult.
    val exportingPlaylistState = remember { mutableStateOf<Playlist?>(null) }
    var exportingPlaylist by exportingPlaylistState
    val context = LocalContext.current

    // Null when the context is not an Activity; then a quick second back press does nothing and
    // the app is not closed.
    val activity = context as? Activity
    // Starting at 0 makes the gap on the first press far larger than 1.5 s, so the first press
    // always shows the toast.
    var lastBackPressTime by remember { mutableStateOf(0L) }

    // stringResource can only be called during composition, so the toast text is resolved here for
    // the BackHandler lambda, which runs outside it.
    val toastBackMessage = stringResource(R.string.toast_press_back_again)
    val exportErrorMessage = stringResource(R.string.toast_export_playlists_error)

    // Segunda pulsación de atrás en menos de 1,5 s cierra la actividad
    BackHandler {
        // Example: presses at 10 000 ms and 11 200 ms are 1 200 ms apart, under 1 500, so the
        // second press finishes the activity. Presses at 10 000 ms and 12 000 ms are 2 000 ms
        // apart, so the toast shows again and the window restarts from 12 000 ms.
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime < 1500L) {
            activity?.finish()
        } else {
            lastBackPressTime = now
            Toast.makeText(context, toastBackMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // Filtrar + ordenar
    val filtered = remember(playlists, searchQuery) {
        // A blank or whitespace-only query returns the list unchanged. Otherwise the match is a
        // substring test on lowercased names, e.g. the query " Rock " becomes "rock" and matches
        // "Classic ROCK". Locale.ROOT keeps the lowercasing the same on every device locale.
        val q = searchQuery.trim().lowercase(Locale.ROOT)
        if (q.isEmpty()) playlists else playlists.filter { it.name.lowercase(Locale.ROOT).contains(q) }
    }

    // Recomputed when either the filtered list or the mode string changes. sortedWith returns a
    // new list, so the collected playlists are never reordered in place.
    val sorted = remember(filtered, sortMode) {
        // valueOf throws for a string that names no constant; that case is caught and treated as
        // title ascending.
        val mode = try {
            PlaylistSortMode.valueOf(sortMode)
        } catch (e: Exception) {
            PlaylistSortMode.TITLE_ASC
        }
        when (mode) {
            // Descending swaps the arguments to compareValues. Both orders compare lowercased
            // names, so "beta" sorts after "Alpha" despite case; with the same lowercased name,
            // sortedWith is stable and keeps the filtered order.
            PlaylistSortMode.TITLE_DESC -> filtered.sortedWith { a, b ->
                compareValues(b.name.lowercase(Locale.ROOT), a.name.lowercase(Locale.ROOT))
            }

            PlaylistSortMode.TITLE_ASC -> filtered.sortedWith { a, b ->
                compareValues(a.name.lowercase(Locale.ROOT), b.name.lowercase(Locale.ROOT))
            }
        }
    }

    // While scanning, only a spinner and label are drawn, and the early return skips everything
    // below, including the coroutine scope and both folder pickers, so those are set up only once
    // scanning has finished.
    if (isScanning) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(R.string.scanning_songs),
                color = MaterialTheme.colorScheme.onBackground
            )
        }
        return
    }

    // Coroutine scope bound to this composition; import and export coroutines launched in it are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Folder picker for import, launched from the overflow menu with null as the starting
    // location. A cancelled pick delivers a null uri, which onImportTreeSelected ignores.
    val treeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        onImportTreeSelected(scope, context, viewModel, uri)
    }

    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Cabecera
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.playlists_title),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )

                // The Box anchors the sort dropdown to its button.
                Box {
                    IconButton(onClick = { isSortMenuOpen = true }) {
                        Icon(
                            Icons.AutoMirrored.Filled.Sort,
                            contentDescription = stringResource(R.string.action_sort)
                        )
                    }

                    DropdownMenu(
                        expanded = isSortMenuOpen,
                        onDismissRequest = { isSortMenuOpen = false },
                        containerColor = MaterialTheme.extendedColors.surfaceSheet
                    ) {
                        // The state holders are passed instead of values so the menu items can
                        // write the new mode and close the menu themselves.
                        PlaylistsSortMenuItems(sortModeState, isSortMenuOpenState, this)
                    }
                }

                // Turning search off also clears the query, so the list never stays filtered by
                // text the user can no longer see.
                IconButton(onClick = {
                    isSearchActive = !isSearchActive
                    if (!isSearchActive) searchQuery = ""
                }) {
                    Icon(
                        Icons.Default.Search,
                        contentDescription = stringResource(R.string.action_search)
                    )
                }

                // The overflow menu's open flag is local to the header row and not saved.
                var isMenuOpen by remember { mutableStateOf(false) }

                Box {
                    IconButton(onClick = { isMenuOpen = true }) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = stringResource(R.string.action_more_options)
                        )
                    }

                    DropdownMenu(
                        expanded = isMenuOpen,
                        onDismissRequest = { isMenuOpen = false },
                        containerColor = MaterialTheme.extendedColors.surfaceSheet
                    ) {
                        // Botón de seleccionar carpeta
                        DropdownMenuItem(
                            text = {
                                Text(
                                    stringResource(R.string.action_import),
                                    color = MaterialTheme.colorScheme.onSurface
                                )
                            },
                            onClick = {
                                isMenuOpen = false
                                treeLauncher.launch(null)
                            }
                        )

                        // Only opens the create dialog; the playlist is created when the dialog's
                        // confirm button is pressed with a name PlaylistViewModel accepts.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.action_create_playlist)) },
                            onClick = {
                                isMenuOpen = false
                                isCreateDialogOpen = true
                            }
                        )

                        HorizontalDivider()

                        // Settings and About are shown through PlayerViewModel flags rather than
                        // by this screen; the item closes the menu first.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.settings_title)) },
                            onClick = {
                                isMenuOpen = false
                                playerViewModel.showSettings(true)
                            },
                            leadingIcon = { Icon(Icons.Default.Settings, contentDescription = null) }
                        )

                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.action_about)) },
                            onClick = {
                                isMenuOpen = false
                                playerViewModel.showAbout(true)
                            },
                            leadingIcon = { Icon(Icons.Default.Info, contentDescription = null) }
                        )
                    }
                }
            }

            // The bar is present only while search is on; each keystroke writes the query, which
            // reruns the filter and the sort.
            if (isSearchActive) {
                NativeSearchBar(
                    query = searchQuery,
                    onQueryChange = { searchQuery = it },
                    placeholder = stringResource(R.string.search_playlists_placeholder)
                )
            }

            // Folder picker for export. Its result handler reads whichever playlist a row's Export
            // item stored in exportingPlaylistState, and the current songs through songsState.
            val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
                onPlaylistExportResult(scope, context, viewModel, exportingPlaylistState, songsState, uri)
            }

            // Empty covers both having no playlists and a search with no match; in both cases the
            // create prompt replaces the list, including the summary card.
            if (sorted.isEmpty()) {
                // Mensaje de estado vacío
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.playlists_empty_state),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Button(
                        onClick = { isCreateDialogOpen = true },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                    ) {
                        Text(stringResource(R.string.action_create_playlist))
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    // Padding top/start/bottom = 16.dp; end = 4.dp
                    contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // State holders are passed so each row's menu can set the rename, export and
                    // delete targets used by the dialogs and picker in this screen.
                    buildPlaylistList(
                        sorted, songsState, playbackViewModel, onPlaylistClick, songsById, openMenuPlaylistKeyState, context,
                        exportLauncher, exportingPlaylistState, renamingPlaylistState, renameDialogNameState,
                        isRenameDialogOpenState, deletingPlaylistState, this
                    )
                }
            }
        }

        // Diálogo de confirmación para eliminar playlist
        if (deletingPlaylist != null) {
            // Local copy for the confirm button and message; the message shows an empty name if
            // the copy is null.
            val selectedPlaylist = deletingPlaylist
            // Dismissing the dialog and pressing Cancel both only clear the target, which removes
            // the dialog on the next composition without deleting anything.
            AlertDialog(
                onDismissRequest = { deletingPlaylist = null },
                confirmButton = {
                    DeletePlaylistConfirmButton(selectedPlaylist, viewModel, deletingPlaylistState)
                },
                dismissButton = {
                    TextButton(onClick = { deletingPlaylist = null }) { Text(stringResource(R.string.action_cancel)) }
                },
                title = { Text(stringResource(R.string.dialog_delete_playlist_title)) },
                text = {
                    Text(
                        stringResource(R.string.dialog_delete_playlist_message, selectedPlaylist?.name ?: ""),
                        color = MaterialTheme.extendedColors.textSecondary
                    )
                },
                containerColor = MaterialTheme.colorScheme.background
            )
        }

        // Diálogo: Crear nueva playlist
        if (isCreateDialogOpen) {
            // Dismiss and Cancel reset the name and error so the dialog opens blank next time.
            // Confirm closes it only when createPlaylist reports success.
            AlertDialog(
                onDismissRequest = {
                    isCreateDialogOpen = false
                    createDialogName = ""
                    createDialogError = null
                },
                confirmButton = {
                    TextButton(onClick = {
                        confirmCreatePlaylist(viewModel, context, isCreateDialogOpenState, createDialogNameState, createDialogErrorState)
                    }) { Text(stringResource(R.string.action_create)) }
                },
                dismissButton = {
                    TextButton(onClick = {
                        isCreateDialogOpen = false
                        createDialogName = ""
                        createDialogError = null
                    }) { Text(stringResource(R.string.action_cancel)) }
                },
                title = { Text(stringResource(R.string.dialog_create_playlist_title)) },
                text = {
                    CreatePlaylistNameField(createDialogNameState, createDialogErrorState)
                },
                containerColor = MaterialTheme.colorScheme.surface
            )
        }

        // Diálogo: Renombrar playlist
        if (isRenameDialogOpen && renamingPlaylist != null) {
            // Drawn only when the flag and the target are both set. Dismiss clears the flag, name
            // and error but leaves the target, while Cancel also clears the target; either way,
            // with the flag false the dialog is no longer drawn.
            AlertDialog(
                onDismissRequest = {
                    isRenameDialogOpen = false
                    renameDialogName = ""
                    renameDialogError = null
                },
                confirmButton = {
                    TextButton(onClick = {
                        confirmRenamePlaylist(
                            viewModel, context, isRenameDialogOpenState, renamingPlaylistState, renameDialogNameState,
                            renameDialogErrorState
                        )
                    }) { Text(stringResource(R.string.action_rename)) }
                },
                dismissButton = {
                    TextButton(onClick = {
                        isRenameDialogOpen = false
                        renameDialogName = ""
                        renameDialogError = null
                        renamingPlaylist = null
                    }) { Text(stringResource(R.string.action_cancel)) }
                },
                title = { Text(stringResource(R.string.dialog_rename_playlist_title)) },
                text = {
                    RenameNameField(renameDialogNameState, renameDialogErrorState)
                },
                containerColor = MaterialTheme.colorScheme.background
            )
        }
    }
}

// Reproduce las canciones de la primera playlist de la lista
private fun playFirstPlaylistSongs(playlists: List<Playlist>, playbackViewModel: PlaybackViewModel, songs: List<Song>) {
    // Songs are resolved in the playlist's stored order by a linear search per id; ids with no
    // matching song are skipped, and if none resolve nothing plays. The display order is updated
    // before play is called.
    if (playlists.isEmpty()) return
    // Example: songIds [7, 3, 9] with only songs 3 and 9 present gives [song 3, song 9], which
    // becomes the display order, and song 3 plays.
    playlists.first().let { playlist ->
        val ordered = playlist.songIds.mapNotNull { id -> songs.firstOrNull { it.id == id } }
        if (ordered.isNotEmpty()) {
            playbackViewModel.updateDisplayOrder(ordered)
            playbackViewModel.play(ordered.first())
        }
    }
}

// Reproduce las canciones de una playlist elegida al azar
private fun playRandomPlaylistSongs(playlists: List<Playlist>, playbackViewModel: PlaybackViewModel, songs: List<Song>) {
    // The guard is needed because random(), like first() above, throws on an empty list.
    if (playlists.isEmpty()) return
    // One playlist is drawn at random and played in its stored order; the songs inside it are not
    // shuffled.
    playlists.random().let { playlist ->
        val ordered = playlist.songIds.mapNotNull { id -> songs.firstOrNull { it.id == id } }
        if (ordered.isNotEmpty()) {
            playbackViewModel.updateDisplayOrder(ordered)
            playbackViewModel.play(ordered.first())
        }
    }
}

// The screen's pieces that the Java dispatchers (PlaylistsListLambda, PlaylistsStateComposable,
// AlbumListContentLambda, PlaylistUriLambda...) call; the rest are in PlaylistsScreenActions.kt.
/** The sort menu's entries: title ascending and descending. */
@Composable
@JvmName("SortMenuItems")
fun PlaylistsSortMenuItems(sortModeState: MutableState<String>, isSortMenuOpenState: MutableState<Boolean>, scope: ColumnScope): Unit? {
    var sortMode by sortModeState
    var isSortMenuOpen by isSortMenuOpenState
    // Each item writes the mode's saved name and closes the menu; the screen's sort step picks up
    // the new string on the next recomposition.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.sort_title_asc)) },
        onClick = {
            sortMode = SORT_TITLE_ASC
            isSortMenuOpen = false
        }
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.sort_title_desc)) },
        onClick = {
            sortMode = SORT_TITLE_DESC
            isSortMenuOpen = false
        }
    )
    return Unit
}

/** The import picker's result: the playlists of the picked folder are imported. */
fun onImportTreeSelected(scope: CoroutineScope, context: Context, viewModel: PlaylistViewModel, uri: Uri?): Unit? {
    // A null uri means the picker was cancelled, and nothing is imported.
    if (uri != null) {
        // The import runs in a coroutine on the screen's scope, so leaving the screen cancels it;
        // this handler shows no result to the user.
        scope.launch {
            viewModel.importFromTree(context, uri)
        }
    }
    return Unit
}

/** The export picker's result: the playlist chosen in its row menu is written into the picked folder. */
fun onPlaylistExportResult(
    scope: CoroutineScope,
    context: Context,
    viewModel: PlaylistViewModel,
    exportingPlaylistState: MutableState<Playlist?>,
    songsState: State<List<Song>>,
    uri: Uri?,
): Unit? {
    var exportingPlaylist by exportingPlaylistState
    val songs by songsState
    // A cancelled pick leaves exportingPlaylistState set; it is replaced the next time a row's
    // Export item is chosen.
    if (uri != null) {
        scope.launch {
            // The target is read inside the coroutine; if none is stored, the coroutine returns
            // without exporting.
            val playlist = exportingPlaylist ?: return@launch
            // songs is read through the State here, so the export uses the song list current when
            // the coroutine runs, not the one from when the picker opened.
            viewModel.exportPlaylist(context, uri, playlist, songs)
            // Cleared only after exportPlaylist returns, so the target stays stored while the
            // export is running.
            exportingPlaylist = null
        }
    }
    return Unit
}

/** The rename dialog's confirm button. */
fun confirmRenamePlaylist(
    viewModel: PlaylistViewModel,
    context: Context,
    isRenameDialogOpenState: MutableState<Boolean>,
    renamingPlaylistState: MutableState<Playlist?>,
    renameDialogNameState: MutableState<String>,
    renameDialogErrorState: MutableState<String?>,
): Unit? {
    var isRenameDialogOpen by isRenameDialogOpenState
    var renamingPlaylist by renamingPlaylistState
    var renameDialogName by renameDialogNameState
    var renameDialogError by renameDialogErrorState
    // This runs only from the rename dialog's confirm button, and that dialog is drawn only while
    // renamingPlaylist is non-null.
    val current = renamingPlaylist!!
    // The playlist is identified by its current name. On a false result the dialog stays open with
    // the typed name kept and the invalid-name error shown; on success all four rename states are
    // reset.
    val renamed = viewModel.renamePlaylist(current.name, renameDialogName)
    if (renamed) {
        isRenameDialogOpen = false
        renameDialogName = ""
        renameDialogError = null
        renamingPlaylist = null
    } else {
        renameDialogError = context.getString(R.string.error_playlist_name_invalid)
    }
    return Unit
}

/** The create dialog's confirm button. */
fun confirmCreatePlaylist(
    viewModel: PlaylistViewModel,
    context: Context,
    isCreateDialogOpenState: MutableState<Boolean>,
    createDialogNameState: MutableState<String>,
    createDialogErrorState: MutableState<String?>,
): Unit? {
    var isCreateDialogOpen by isCreateDialogOpenState
    var createDialogName by createDialogNameState
    var createDialogError by createDialogErrorState
    // On success the dialog closes and its name and error reset. On failure it stays open, keeps
    // the typed name for editing, and shows the invalid-name error.
    val created = viewModel.createPlaylist(createDialogName)
    if (created) {
        isCreateDialogOpen = false
        createDialogName = ""
        createDialogError = null
    } else {
        createDialogError = context.getString(R.string.error_playlist_name_invalid)
    }
    return Unit
}

/** The summary card's play button: the first visible playlist. */
fun playFirstPlaylistSongs(playlists: List<Playlist>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? {
    // These public overloads take the songs State and read its value at click time, then delegate
    // to the private List versions, which the parameter type selects.
    playFirstPlaylistSongs(playlists, playbackViewModel, songs.value)
    return Unit
}

/** The summary card's shuffle button: a visible playlist drawn at random. */
fun playRandomPlaylistSongs(playlists: List<Playlist>, playbackViewModel: PlaybackViewModel, songs: State<List<Song>>): Unit? {
    playRandomPlaylistSongs(playlists, playbackViewModel, songs.value)
    return Unit
}

/** The summary card above the rows. */
@Composable
fun PlaylistCard(playbackViewModel: PlaybackViewModel, sorted: List<Playlist>, songsState: State<List<Song>>, scope: LazyItemScope): Unit? {
    // The 12.dp end padding on the summary card is applied on top of the list's own 4.dp end
    // padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        PlaylistCardContent(playbackViewModel, sorted, songsState, this)
    }
    return Unit
}

/** The summary card's row: the count of visible playlists, shuffle and play. */
@Composable
fun PlaylistCardContent(playbackViewModel: PlaybackViewModel, sorted: List<Playlist>, songsState: State<List<Song>>, scope: ColumnScope): Unit? {
    val songs by songsState
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.PlaylistPlay,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The count is of the filtered and sorted list, so during a search it counts only the
        // matching playlists.
        Text(
            text = stringResource(R.string.playlists_count, sorted.size),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
        // Shuffle and Play use the same visible list as the count: shuffle plays one randomly
        // drawn playlist, and Play plays the first one in the current sort order.
        IconButton(onClick = { playRandomPlaylistSongs(sorted, playbackViewModel, songs) }) {
            Icon(Icons.Default.Shuffle, contentDescription = stringResource(R.string.action_shuffle))
        }
        IconButton(onClick = { playFirstPlaylistSongs(sorted, playbackViewModel, songs) }) {
            Icon(Icons.Default.PlayArrow, contentDescription = stringResource(R.string.action_play_all))
        }
    }
    return Unit
}

/** The delete dialog's confirm button. */
@Composable
fun DeletePlaylistConfirmButton(selectedPlaylist: Playlist?, viewModel: PlaylistViewModel, deletingPlaylistState: MutableState<Playlist?>): Unit? {
    var deletingPlaylist by deletingPlaylistState
    // Deletion is requested by name. A null target skips the call, but the state is still cleared,
    // which closes the dialog.
    TextButton(onClick = {
        selectedPlaylist?.name?.let { key ->
            viewModel.deletePlaylist(key)
        }
        deletingPlaylist = null
    }) { Text(stringResource(R.string.action_delete)) }
    return Unit
}

/** The create dialog's name field, with the error under it. */
@Composable
fun CreatePlaylistNameField(createDialogNameState: MutableState<String>, createDialogErrorState: MutableState<String?>): Unit? {
    var createDialogName by createDialogNameState
    val createDialogError by createDialogErrorState
    Column {
        // Every keystroke writes the shared name state, which confirmCreatePlaylist reads when the
        // create button is pressed.
        OutlinedTextField(
            value = createDialogName,
            onValueChange = { createDialogName = it },
            placeholder = { Text(stringResource(R.string.playlist_name_placeholder)) },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.outline,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground
            )
        )
        // The error line shows only while an error string is set. confirmCreatePlaylist sets it
        // and Dismiss or Cancel clear it; typing does not clear it.
        if (createDialogError != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = createDialogError!!, color = Color(0xFFFF6B6B), fontSize = 12.sp)
        }
    }
    return Unit
}

/** The rename dialog's name field, with the error under it. */
@Composable
fun RenameNameField(renameDialogNameState: MutableState<String>, renameDialogErrorState: MutableState<String?>): Unit? {
    var renameDialogName by renameDialogNameState
    val renameDialogError by renameDialogErrorState
    Column {
        // Every keystroke writes the shared name state, which confirmRenamePlaylist sends as the
        // new name; it starts prefilled with the old name by the row menu.
        OutlinedTextField(
            value = renameDialogName,
            onValueChange = { renameDialogName = it },
            placeholder = { Text(stringResource(R.string.playlist_name_placeholder)) },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.background,
                unfocusedContainerColor = MaterialTheme.colorScheme.background,
                focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.outline,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground
            )
        )
        // The error line shows only while an error string is set. confirmRenamePlaylist sets it
        // and Dismiss or Cancel clear it; typing does not clear it.
        if (renameDialogError != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = renameDialogError!!, color = Color(0xFFFF6B6B), fontSize = 12.sp)
        }
    }
    return Unit
}

/** The list: the summary card, then a card per playlist with its play button and its menu. */
fun buildPlaylistList(
    sorted: List<Playlist>,
    songsState: State<List<Song>>,
    playbackViewModel: PlaybackViewModel,
    onPlaylistClick: (String) -> Unit,
    songsById: Map<Long, Song>,
    openMenuPlaylistKeyState: MutableState<Long?>,
    context: Context,
    exportLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    exportingPlaylistState: MutableState<Playlist?>,
    renamingPlaylistState: MutableState<Playlist?>,
    renameDialogNameState: MutableState<String>,
    isRenameDialogOpenState: MutableState<Boolean>,
    deletingPlaylistState: MutableState<Playlist?>,
    scope: LazyListScope,
): Unit? = with(scope) {
    var openMenuPlaylistKey by openMenuPlaylistKeyState
    var exportingPlaylist by exportingPlaylistState
    var renamingPlaylist by renamingPlaylistState
    var renameDialogName by renameDialogNameState
    var isRenameDialogOpen by isRenameDialogOpenState
    var deletingPlaylist by deletingPlaylistState
    // The summary card is always the first list item, above every playlist row.
    item {
        PlaylistCard(playbackViewModel, sorted, songsState, this)
    }
    // No key is given to items, so rows are tracked by position. Each row's menu key is its name's
    // hashCode widened to Long, and a menu opens when the stored key equals that value.
    items(sorted) { playlist ->
        val menuKey = playlist.name.hashCode().toLong()

        // Tarjeta individual
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onPlaylistClick(playlist.name) },
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Nombre y cantidad de canciones
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = playlist.name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // The count shows all stored ids, including ones with no matching song, so it
                    // can be higher than the number of songs the play button queues.
                    Text(
                        text = stringResource(R.string.songs_count, playlist.songIds.size),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp
                    )
                }

                // Same steps as the summary buttons (resolve, set the display order, play the
                // first song), but ids are looked up in the map instead of searched for; a
                // playlist whose ids all miss does nothing.
                IconButton(onClick = {
                    val ordered = playlist.songIds.mapNotNull { id -> songsById[id] }
                    if (ordered.isNotEmpty()) {
                        playbackViewModel.updateDisplayOrder(ordered)
                        playbackViewModel.play(ordered.first())
                    }
                }) {
                    Icon(Icons.Default.PlayArrow, contentDescription = stringResource(R.string.action_play))
                }

                // Menú de tres puntos
                Box {
                    // Opening stores this row's key; the dropdown below expands only while the
                    // stored key equals it, and dismissing resets it to null.
                    IconButton(onClick = { openMenuPlaylistKey = menuKey }) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = stringResource(R.string.action_more_options)
                        )
                    }

                    DropdownMenu(
                        expanded = openMenuPlaylistKey == menuKey,
                        onDismissRequest = { openMenuPlaylistKey = null }
                    ) {
                        // Sets the target and prefills the field with the current name before
                        // raising the flag, because the rename dialog is drawn only when the flag
                        // and the target are both set.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    stringResource(R.string.action_rename),
                                    color = Color.Yellow
                                )
                            },
                            onClick = {
                                openMenuPlaylistKey = null
                                renamingPlaylist = playlist
                                renameDialogName = playlist.name
                                isRenameDialogOpen = true
                            }
                        )

                        // The target must be stored before the picker opens, because the picker's
                        // result handler reads it from state after the user chooses a folder.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.action_export)) },
                            onClick = {
                                openMenuPlaylistKey = null
                                exportingPlaylist = playlist
                                exportLauncher.launch(null)
                            }
                        )

                        // Only stores the target, which opens the confirmation dialog; nothing is
                        // deleted until that dialog is confirmed.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    stringResource(R.string.action_delete),
                                    color = Color.Red
                                )
                            },
                            onClick = {
                                openMenuPlaylistKey = null
                                deletingPlaylist = playlist
                            }
                        )
                    }
                }
            }
        }
    }
}

