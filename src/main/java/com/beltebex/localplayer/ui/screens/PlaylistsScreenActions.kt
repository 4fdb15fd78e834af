@file:JvmName("PlaylistsScreenKt")
@file:JvmMultifileClass

package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.ui.chooseAndCloseMenu
import com.beltebex.localplayer.ui.closeMenuAndShowAbout
import com.beltebex.localplayer.ui.closeMenuAndShowSettings
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

// PlaylistsScreen's small actions and restart bodies, under the names the Java
// dispatchers call (PlaylistsComposable, StateAction, ScreenStateAction, StateStringCallback,
// PlaylistsSettingsActionLambda, PlayerActionLambda, ScreenActionLambda2, SimpleAction, ScreenLambda).
// A Java dispatcher returns the call's value, so each has a non-void JVM return (`Unit?`).

/** Restart bodies of PlaylistsScreen (PlaylistsComposable 0 and 1). */
@Composable
fun refreshPlaylistsScreen(
    viewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onPlaylistClick: (String) -> Unit,
    changed: Int,
): Unit? {
    PlaylistsScreen(viewModel, playbackViewModel, playerViewModel, onPlaylistClick)
    return Unit
}

@Composable
fun updatePlaylistsScreen(
    viewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    onPlaylistClick: (String) -> Unit,
    changed: Int,
): Unit? = refreshPlaylistsScreen(viewModel, playbackViewModel, playerViewModel, onPlaylistClick, changed)

@JvmName("openMenu")
fun openPlaylistsMenu(isMenuOpen: MutableState<Boolean>): Unit? = setState(isMenuOpen, true)

@JvmName("closeMenu")
fun closePlaylistsMenu(isMenuOpen: MutableState<Boolean>): Unit? = setState(isMenuOpen, false)

@JvmName("openSortMenu")
fun openPlaylistsSortMenu(isSortMenuOpen: MutableState<Boolean>): Unit? = setState(isSortMenuOpen, true)

@JvmName("closeSortMenu")
fun closePlaylistsSortMenu(isSortMenuOpen: MutableState<Boolean>): Unit? = setState(isSortMenuOpen, false)

fun openCreateDialog(isCreateDialogOpen: MutableState<Boolean>): Unit? = setState(isCreateDialogOpen, true)

/** The delete dialog dismissed: no playlist is marked for deletion. */
fun clearSelectedPlaylist(deletingPlaylist: MutableState<Playlist?>): Unit? = setState(deletingPlaylist, null)

/** The delete dialog's cancel button. */
fun cancelDeletePlaylist(deletingPlaylist: MutableState<Playlist?>): Unit? = clearSelectedPlaylist(deletingPlaylist)

/** Closing the search also clears the query. */
@JvmName("toggleSearch")
fun togglePlaylistsSearch(isSearchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(isSearchActive, searchQuery)

/** A row menu's rename: that menu closes and the rename dialog opens. */
fun openRenameDialog(openMenuPlaylistKey: MutableState<Long?>, isRenameDialogOpen: MutableState<Boolean>): Unit? {
    openMenuPlaylistKey.value = null
    isRenameDialogOpen.value = true
    return Unit
}

fun sortByTitleAsc(sortMode: MutableState<String>, isSortMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortMode, PlaylistSortMode.TITLE_ASC.name, isSortMenuOpen)

fun sortByTitleDesc(sortMode: MutableState<String>, isSortMenuOpen: MutableState<Boolean>): Unit? = chooseAndCloseMenu(sortMode, PlaylistSortMode.TITLE_DESC.name, isSortMenuOpen)

@JvmName("onSearchQueryChanged")
fun onPlaylistsSearchQueryChanged(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

fun onCreateNameChanged(createDialogName: MutableState<String>, name: String): Unit? = setState(createDialogName, name)

fun onRenameNameChanged(renameDialogName: MutableState<String>, name: String): Unit? = setState(renameDialogName, name)

/** Initial value of a dialog's error: none. */
fun createRenameErrorState(): MutableState<String?> = mutableStateOf(null)

/** Initial value of the search query: empty. */
fun createSearchQueryState(): MutableState<String> = mutableStateOf("")

fun openSettingsFromMenu(playerViewModel: PlayerViewModel, isMenuOpen: MutableState<Boolean>): Unit? = closeMenuAndShowSettings(playerViewModel, isMenuOpen)

fun openAboutFromMenu(playerViewModel: PlayerViewModel, isMenuOpen: MutableState<Boolean>): Unit? = closeMenuAndShowAbout(playerViewModel, isMenuOpen)

/** The overflow menu's import: the menu closes and the folder picker opens. */
fun launchFolderPickerAndCloseMenu(treeLauncher: ManagedActivityResultLauncher<Uri?, Uri?>, isMenuOpen: MutableState<Boolean>): Unit? {
    isMenuOpen.value = false
    treeLauncher.launch(null)
    return Unit
}

/**
 * The name field for a new playlist made of chosen songs (ScreenLambda 2): Done creates it with the
 * ids of selectedIds and closes the dialog; a refused name shows error_playlist_name_invalid.
 */
@Composable
fun AddSongsDialogNameField(
    viewModel: PlaylistViewModel,
    selectedIds: MutableState<Set<Long>>,
    newName: MutableState<String>,
    creating: MutableState<Boolean>,
    context: Context,
    showCreateDialog: MutableState<Boolean>,
): Unit? {
    val placeholder = stringResource(R.string.playlist_name_placeholder)
    OutlinedTextField(
        value = newName.value,
        onValueChange = { newName.value = it },
        placeholder = { Text(placeholder) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            val name = newName.value.trim()
            if (viewModel.createPlaylist(name)) {
                selectedIds.value.forEach { viewModel.addSongToPlaylist(name, it) }
                selectedIds.value = emptySet()
                newName.value = ""
                creating.value = false
                showCreateDialog.value = false
            } else {
                Toast.makeText(context, context.getString(R.string.error_playlist_name_invalid), Toast.LENGTH_SHORT).show()
            }
        })
    )
    return Unit
}
