/*
 * Shows the bar used while several songs are selected, along with the dialogs it opens, and turns
 * each tap into calls on the caller's callbacks. The composable keeps five remembered states: the
 * add-dialog and create-dialog flags, the typed playlist name, and a flag plus a step marker for
 * the two-step delete dialog. Click handlers and dialog slots are top-level functions that receive
 * those MutableState objects and callbacks as arguments and write the flags themselves. Every
 * completed action ends with onDismiss, and all of them except delete show a toast first.
 */
package com.beltebex.localplayer.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.setState

/** The favourites playlist, as SongItem names it. */
private const val FAVORITES_PLAYLIST = "Favoritos"

/**
 * Barra de la selección múltiple: cancelar, añadir a una lista (o a una nueva), a favoritos,
 * reproducir a continuación y al final de la cola. Its icons and texts are the composable singletons
 * of ComposableSingletons$MultiSongSelectionBarKt, so this file holds no capture-free composable
 * lambda (the compiler would emit a second class of that name).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MultiSongSelectionBar(
    selectedIds: Set<Long>,
    allSongs: List<Song>,
    playlists: List<Playlist>,
    onDismiss: () -> Unit,
    onCreatePlaylist: (String) -> Unit,
    onAddSongsToPlaylist: (String, Long) -> Unit,
    onPlayNext: (List<Song>) -> Unit,
    onAddToQueue: (List<Song>) -> Unit,
    modifier: Modifier = Modifier,
    onDelete: ((List<Song>) -> Unit)? = null,
) {
    // One holder instance serves every slot below. Its fields are untyped, which is why each is
    // cast to its slot type and the unchecked-cast warning is suppressed.
    val singletons = `ComposableSingletons$MultiSongSelectionBarKt`.INSTANCE
    val context = LocalContext.current
    // These states are remembered per call site. They survive recomposition but start over from
    // false and empty text whenever the bar enters composition again.
    val showAddDialog = remember { mutableStateOf(false) }
    val showCreateDialog = remember { mutableStateOf(false) }
    val newPlaylistName = remember { mutableStateOf("") }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // False while the delete dialog shows its first warning and true on the second. Every way of
    // closing the dialog sets it back to false, so the next opening starts at the first step.
    val deleteConfirmed = remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onDismiss, content = singletons.closeIconLambda as @Composable () -> Unit)
        // The count is the size of the id set. The list-based actions act only on ids found in
        // allSongs, so the shown count and the number of songs acted on can differ.
        Text(
            text = stringResource(R.string.songs_selected, selectedIds.size),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.weight(1f),
        )
        IconButton(
            onClick = { openSelectionMenu(showAddDialog) },
            content = singletons.addToPlaylistIconLambda as @Composable () -> Unit,
        )
        // Favourites add every id in the set straight away, without matching the ids against
        // allSongs.
        IconButton(
            onClick = { addSelectedToFavorites(playlists, onCreatePlaylist, selectedIds, context, onDismiss, onAddSongsToPlaylist) },
            content = singletons.addToFavoritesIconLambda as @Composable () -> Unit,
        )
        IconButton(
            onClick = { playSelectedNext(selectedIds, onPlayNext, context, onDismiss, allSongs) },
            content = singletons.addNextIconLambda as @Composable () -> Unit,
        )
        IconButton(
            onClick = { queueSelectedAtEnd(selectedIds, onAddToQueue, context, onDismiss, allSongs) },
            content = singletons.addToQueueEndIconLambda as @Composable () -> Unit,
        )
        // The delete button is drawn only when a delete callback exists, and the dialog below
        // checks the same condition.
        if (onDelete != null) {
            val deleteLabel = stringResource(R.string.action_delete_song)
            IconButton(onClick = { showDeleteDialog.value = true }) { Icon(Icons.Filled.Delete, contentDescription = deleteLabel) }
        }
    }

    // Deleting takes the user's word twice, as the delete strings tell: then the files are gone.
    if (showDeleteDialog.value && onDelete != null) {
        // Read at composition. Setting deleteConfirmed recomposes the dialog with the second title
        // and message, and the confirm handler is rebuilt with the new value. The first tap
        // therefore shows the final warning, and the second tap deletes.
        val final = deleteConfirmed.value
        val confirm = stringResource(R.string.action_delete)
        val cancel = stringResource(R.string.action_cancel)
        val title = stringResource(if (final) R.string.delete_song_final_title else R.string.delete_song_confirm_title)
        val message = stringResource(if (final) R.string.delete_song_final_message else R.string.delete_song_confirm_message)
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false; deleteConfirmed.value = false },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = {
                    if (!final) {
                        deleteConfirmed.value = true
                    } else {
                        // Both flags are cleared before the callback runs, so a later opening
                        // starts again at the first warning.
                        showDeleteDialog.value = false
                        deleteConfirmed.value = false
                        // The callback gets Song objects in allSongs order; selected ids that are
                        // absent from allSongs are dropped.
                        onDelete(allSongs.filter { it.id in selectedIds })
                        onDismiss()
                    }
                }) { Text(confirm) }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false; deleteConfirmed.value = false }) { Text(cancel) } },
        )
    }

    if (showAddDialog.value) {
        // This dialog's only button is Cancel, placed in the confirm slot. Picking a playlist or
        // moving to the create dialog also closes it.
        AlertDialog(
            onDismissRequest = { closeSelectionMenu(showAddDialog) },
            confirmButton = { addDialogCancelButton(showAddDialog) },
            title = singletons.addToPlaylistTitleTextLambda as @Composable () -> Unit,
            text = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // Button needs a RowScope content slot, so the untyped singleton goes
                        // through rowSlot instead of a direct cast.
                        Button(
                            onClick = { updateSelectionDialogState(showAddDialog, showCreateDialog) },
                            content = rowSlot(singletons.createPlaylistButtonTextLambda),
                        )
                    }
                    HorizontalDivider(color = MaterialTheme.colorScheme.outline)
                    // The list is capped at 200 dp high, so a long list of playlists scrolls
                    // inside the dialog instead of growing it.
                    LazyColumn(modifier = Modifier.heightIn(max = 200.dp)) {
                        // The LazyColumn's own scope is passed in explicitly, because the builder
                        // is a plain top-level function and not an extension.
                        buildSelectionItems(playlists, selectedIds, onAddSongsToPlaylist, context, onDismiss, showAddDialog, allSongs, this)
                    }
                }
            },
        )
    }

    // The typed name is cleared only after a successful create. Cancel or dismissal keeps it, so
    // reopening the dialog shows the previous text.
    if (showCreateDialog.value) {
        AlertDialog(
            onDismissRequest = { closePlaylistDialog(showCreateDialog) },
            confirmButton = {
                createDialogCreateButton(
                    onCreatePlaylist, selectedIds, onAddSongsToPlaylist, context, onDismiss,
                    newPlaylistName, showCreateDialog, showAddDialog,
                )
            },
            dismissButton = { createDialogCancelButton(showCreateDialog) },
            title = singletons.createPlaylistTitleTextLambda as @Composable () -> Unit,
            text = { createDialogNameField(newPlaylistName) },
        )
    }
}

/** The selected songs, in the list's order. */
private fun selectedSongs(selectedIds: Set<Long>, allSongs: List<Song>): List<Song> = allSongs.filter { it.id in selectedIds }

/**
 * A Java RowScope singleton as a Button's content. Not an `as` to the function type: Kotlin checks
 * that cast by arity, and a ComposableLambda (a Function2 first) fails it for arity 3.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedSlot(lambda: Any): T = lambda as T

/**
 * Fixes the target type at the call site, so callers get a RowScope content slot without writing a
 * cast at each use.
 */
private fun rowSlot(lambda: Any): @Composable RowScope.() -> Unit = uncheckedSlot(lambda)

/**
 * Shows a short toast with text that is already formatted; every caller builds that text from a
 * string resource.
 */
private fun toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

// Java-called pieces of the bar (ui.components and ui dispatch classes).

/** Restart body of MultiSongSelectionBar (11 arguments: a plain function that runs it in the composer). */
@Suppress("UNCHECKED_CAST")
fun multiSongSelectionBarContent(
    selectedIds: Set<Long>,
    allSongs: List<Song>,
    playlists: List<Playlist>,
    onDismiss: () -> Unit,
    onCreatePlaylist: (String) -> Unit,
    onAddSongsToPlaylist: (String, Long) -> Unit,
    onPlayNext: (List<Song>) -> Unit,
    onAddToQueue: (List<Song>) -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Unit? {
    // Wraps the bar in a composable lambda so it can run against the supplied Composer. Bit 256 of
    // default marks modifier as not given: default = 256 uses the plain Modifier, and default = 0
    // keeps the argument. The call below also sets the lowest bit of changed, so 6 becomes 7.
    val bar: @Composable () -> Unit = {
        MultiSongSelectionBar(
            selectedIds, allSongs, playlists, onDismiss, onCreatePlaylist, onAddSongsToPlaylist, onPlayNext, onAddToQueue,
            if (default and 256 != 0) Modifier else modifier,
        )
    }
    (bar as (Composer, Int) -> Unit)(composer, changed or 1)
    return Unit
}

/** The same restart, for the bar's layout. */
fun selectionBarLayoutContent(
    selectedIds: Set<Long>,
    allSongs: List<Song>,
    playlists: List<Playlist>,
    onDismiss: () -> Unit,
    onCreatePlaylist: (String) -> Unit,
    onAddSongsToPlaylist: (String, Long) -> Unit,
    onPlayNext: (List<Song>) -> Unit,
    onAddToQueue: (List<Song>) -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Unit? = multiSongSelectionBarContent(
    selectedIds, allSongs, playlists, onDismiss, onCreatePlaylist, onAddSongsToPlaylist, onPlayNext, onAddToQueue,
    modifier, changed, default, composer, force,
)

/** The create dialog's Create button: a new playlist of that name holding the selected songs. */
@Suppress("UNCHECKED_CAST")
@Composable
fun createDialogCreateButton(
    onCreatePlaylist: (String) -> Unit,
    selectedIds: Set<Long>,
    onAddSongsToPlaylist: (String, Long) -> Unit,
    context: Context,
    onDismiss: () -> Unit,
    newPlaylistName: MutableState<String>,
    showCreateDialog: MutableState<Boolean>,
    showAddDialog: MutableState<Boolean>,
): Unit? {
    // Blank or whitespace-only names do nothing, and the dialog stays open. Otherwise the trimmed
    // name is used, so "  Rock " becomes "Rock".
    TextButton(
        onClick = {
            val name = newPlaylistName.value.trim()
            if (name.isNotEmpty()) {
                // The playlist is created before any song is added to it by name. Unlike the list
                // path, every id in the set is added, whether or not it matches a song.
                onCreatePlaylist(name)
                selectedIds.forEach { onAddSongsToPlaylist(name, it) }
                toast(context, context.getString(R.string.toast_added_to_playlist, name))
                // Only a successful create clears the name and closes both dialogs, and it does so
                // before onDismiss runs.
                newPlaylistName.value = ""
                showCreateDialog.value = false
                showAddDialog.value = false
                onDismiss()
            }
        },
        content = rowSlot(`ComposableSingletons$MultiSongSelectionBarKt`.INSTANCE.createTextInRowLambda),
    )
    return Unit
}

/** The add dialog's list: a tap on a playlist adds the selected songs to it. */
fun buildSelectionItems(
    playlists: List<Playlist>,
    selectedIds: Set<Long>,
    onAddSongsToPlaylist: (String, Long) -> Unit,
    context: Context,
    onDismiss: () -> Unit,
    showAddDialog: MutableState<Boolean>,
    allSongs: List<Song>,
    scope: LazyListScope,
): Unit? {
    // One button per playlist, keyed by position because no key is given. A tap adds only the
    // selected songs found in allSongs, one call per song, under the playlist's name.
    scope.items(playlists) { playlist ->
        TextButton(
            onClick = {
                selectedSongs(selectedIds, allSongs).forEach { onAddSongsToPlaylist(playlist.name, it.id) }
                toast(context, context.getString(R.string.toast_added_to_playlist, playlist.name))
                showAddDialog.value = false
                onDismiss()
            },
        ) {
            Text(playlist.name)
        }
    }
    return Unit
}

/** Play next: the selected songs after the current one, in the list's order. */
fun playSelectedNext(selectedIds: Set<Long>, onPlayNext: (List<Song>) -> Unit, context: Context, onDismiss: () -> Unit, allSongs: List<Song>): Unit? {
    // Ids missing from allSongs are dropped, so the toast counts the songs actually passed. With
    // no matches, onPlayNext gets an empty list and the toast shows 0.
    val songs = selectedSongs(selectedIds, allSongs)
    onPlayNext(songs)
    toast(context, context.getString(R.string.toast_added_next_count, songs.size))
    onDismiss()
    return Unit
}

/** Queue at the end: the selected songs, in the list's order. */
fun queueSelectedAtEnd(selectedIds: Set<Long>, onAddToQueue: (List<Song>) -> Unit, context: Context, onDismiss: () -> Unit, allSongs: List<Song>): Unit? {
    // Uses the same filtering as play next. With ids {3, 9} and only song 3 in allSongs, one song
    // is queued and the toast reports 1.
    val songs = selectedSongs(selectedIds, allSongs)
    onAddToQueue(songs)
    toast(context, context.getString(R.string.toast_added_queue_end_count, songs.size))
    onDismiss()
    return Unit
}

/** Favourites: the playlist is created when missing, then every selected song is added. */
fun addSelectedToFavorites(
    playlists: List<Playlist>,
    onCreatePlaylist: (String) -> Unit,
    selectedIds: Set<Long>,
    context: Context,
    onDismiss: () -> Unit,
    onAddSongsToPlaylist: (String, Long) -> Unit,
): Unit? {
    // Looks up favourites by exact, case-sensitive name in the list given at this composition, and
    // asks for it only when it is absent, so repeated taps do not request a second one.
    if (playlists.none { it.name == FAVORITES_PLAYLIST }) onCreatePlaylist(FAVORITES_PLAYLIST)
    // Adds straight from the set, one call per id, right after the possible create.
    selectedIds.forEach { onAddSongsToPlaylist(FAVORITES_PLAYLIST, it) }
    toast(context, context.getString(R.string.added_to_favorites))
    onDismiss()
    return Unit
}

/** From the add dialog to the create dialog. */
fun updateSelectionDialogState(showAddDialog: MutableState<Boolean>, showCreateDialog: MutableState<Boolean>): Unit? {
    // Closes before opening. Both writes happen in the same click, so the next composition shows
    // only the create dialog.
    closeSelectionMenu(showAddDialog)
    return openPlaylistDialog(showCreateDialog)
}

fun onPlaylistNameChange(newPlaylistName: MutableState<String>, name: String): Unit? = setState(newPlaylistName, name)

/** The add dialog's Cancel button. */
@Suppress("UNCHECKED_CAST")
@Composable
fun addDialogCancelButton(showAddDialog: MutableState<Boolean>): Unit? {
    TextButton(
        onClick = { closeSelectionMenu(showAddDialog) },
        content = rowSlot(`ComposableSingletons$MultiSongSelectionBarKt`.INSTANCE.cancelTextLambda),
    )
    return Unit
}

/** The create dialog's name field. */
@Suppress("UNCHECKED_CAST")
@Composable
fun createDialogNameField(newPlaylistName: MutableState<String>): Unit? {
    // The field shows the state's current text and writes each edit back to it, so the text
    // outlives closing the dialog.
    OutlinedTextField(
        value = newPlaylistName.value,
        onValueChange = { onPlaylistNameChange(newPlaylistName, it) },
        placeholder = `ComposableSingletons$MultiSongSelectionBarKt`.INSTANCE.playlistNamePlaceholderTextLambda as @Composable () -> Unit,
        singleLine = true,
    )
    return Unit
}

/** The create dialog's Cancel button. */
@Suppress("UNCHECKED_CAST")
@Composable
fun createDialogCancelButton(showCreateDialog: MutableState<Boolean>): Unit? {
    TextButton(
        onClick = { dismissSelectionDialog(showCreateDialog) },
        content = rowSlot(`ComposableSingletons$MultiSongSelectionBarKt`.INSTANCE.cancelTextInRowLambda),
    )
    return Unit
}

/**
 * Each of these flips one dialog flag through setState and returns its result.
 */
fun openSelectionMenu(showAddDialog: MutableState<Boolean>): Unit? = setState(showAddDialog, true)

fun closeSelectionMenu(showAddDialog: MutableState<Boolean>): Unit? = setState(showAddDialog, false)

fun openPlaylistDialog(showCreateDialog: MutableState<Boolean>): Unit? = setState(showCreateDialog, true)

/**
 * Does the same as dismissSelectionDialog. This one serves the create dialog's outside dismissal,
 * and the other serves its Cancel button.
 */
fun closePlaylistDialog(showCreateDialog: MutableState<Boolean>): Unit? = setState(showCreateDialog, false)

fun dismissSelectionDialog(showCreateDialog: MutableState<Boolean>): Unit? = setState(showCreateDialog, false)
