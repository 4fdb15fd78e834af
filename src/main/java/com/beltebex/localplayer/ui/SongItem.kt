/*
 * Draws one song as a Compose list row and carries out the row's actions: playing, queueing,
 * favourites, adding to a playlist, showing song info and deleting. The row's state lives in
 * remember blocks local to each item, and a LaunchedEffect keyed on the song's uri fills in the
 * artwork and bitrate after the first frame. Playlist changes go through PlaylistViewModel by
 * playlist name, while queue, edit, delete and selection changes go back to the caller through its
 * lambdas. The top-level functions after SongItem repeat the bodies of its lambdas with the state
 * passed in as MutableState, each returning a non-null Unit.
 */
package com.beltebex.localplayer.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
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
import com.beltebex.localplayer.ui.components.formatDuration
import com.beltebex.localplayer.ui.theme.ExtendedColors
import com.beltebex.localplayer.ui.theme.LocalExtendedColors
import com.beltebex.localplayer.util.ArtworkLoader
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The getter reads a composition local, so this property can only be read from composable code;
 * outside composition there is no LocalExtendedColors to resolve.
 */
val MaterialTheme.extendedColors: ExtendedColors
    @Composable
    get() = LocalExtendedColors.current

/**
 * One song row showing artwork, title, artist, an optional HI-FI badge, the duration and an
 * overflow menu. The menu items for remove-from-playlist, add-to-playlist, song info and delete
 * appear only when onRemoveFromPlaylist, onAddToPlaylist (with a non-empty playlists), onEdit and
 * onDelete are given.
 */
@Composable
fun SongItem(
    song: Song,
    isCurrent: Boolean,
    onClick: () -> Unit,
    onAddToQueueNext: () -> Unit,
    onAddToQueueEnd: () -> Unit,
    playlists: List<Playlist> = emptyList(),
    onAddToPlaylist: ((String, Long) -> Unit)? = null,
    onRemoveFromPlaylist: (() -> Unit)? = null,
    viewModel: PlaylistViewModel = viewModel(LocalContext.current as ViewModelStoreOwner),
    isSelectionMode: Boolean = false,
    isSelected: Boolean = false,
    onToggleSelection: (() -> Unit)? = null,
    onEdit: ((Song) -> Unit)? = null,
    onDelete: ((Song) -> Unit)? = null
) {
    // The default viewModel argument casts this same context to ViewModelStoreOwner, so when no
    // viewModel is passed, the hosting context must be one (for example a ComponentActivity) or
    // the cast throws.
    val context = LocalContext.current
    // These strings are resolved during composition because the Toast calls run inside click
    // lambdas, where stringResource, being composable, cannot be called.
    val addedToFavoritesMessage = stringResource(R.string.added_to_favorites)
    val removedFromFavoritesMessage = stringResource(R.string.removed_from_favorites)
    val actionCancel = stringResource(R.string.action_cancel)
    // These flags are remembered without keys, so they survive recomposition but reset when the
    // row leaves composition, for example when scrolled out of a lazy list.
    var menuExpanded by remember { mutableStateOf(false) }
    var showPlaylistDialog by remember { mutableStateOf(false) }
    var showAddToPlaylistDialog by remember { mutableStateOf(false) }
    var newPlaylistName by remember { mutableStateOf("") }

    // Not keyed on song.uri, so when the same row is reused for another song the previous bitmap
    // stays visible until the new load returns; a null result shows the default drawable.
    var albumArt by remember { mutableStateOf<Bitmap?>(null) }
    // Keyed on song.uri, so a new song starts again at 0, which the badge logic treats as unknown.
    var effectiveBitrateKbps by remember(song.uri) { mutableIntStateOf(0) }
    // Holds the song between launching the system delete request and receiving its result, since
    // the result callback receives only the activity result and not the song.
    var pendingDeleteSong by remember { mutableStateOf<Song?>(null) }

    // Restarts whenever song.uri changes, cancelling any load still running for the previous uri.
    LaunchedEffect(song.uri) {
        albumArt = ArtworkLoader.loadThumbnail(
            context = context,
            songUri = song.uri,
            filePath = song.filePath,
            sizePx = 256
        )
        // Bitrate is only read once per item
        if (effectiveBitrateKbps == 0) {
            // MediaMetadataRetriever reads the file synchronously, so the work is moved to the IO
            // dispatcher to keep it off the main thread.
            withContext(Dispatchers.IO) {
                val retriever = MediaMetadataRetriever()
                try {
                    // setDataSource throws for a uri it cannot open; the catch below swallows that
                    // and the value stays 0.
                    retriever.setDataSource(context, song.uri)
                    // The key reports bits per second as text; a missing or non-numeric value
                    // becomes 0.
                    val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                        ?.toIntOrNull() ?: 0
                    // Integer division floors: 1411200 gives 1411 kbps, 320000 gives 320, and
                    // anything under 1000 bps gives 0, the same as unknown.
                    effectiveBitrateKbps = bitrate / 1000
                } catch (e: Exception) {
                    // Bitrate stays unknown
                } finally {
                    // Runs on success and on failure, so the retriever's native resources are
                    // released either way.
                    retriever.release()
                }
            }
        }
    }


    // Efecto de selección más sutil
    val backgroundColor = if (isSelected) {
        // A light primary tint at 30% alpha marks a selected row without hiding its text.
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colorScheme.background
    }

    // Long press is wired only when onToggleSelection is given. Otherwise the row has a plain click and long
    // press does nothing.
    val itemModifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .then(
            if (onToggleSelection != null) {
                // The background is applied before the click modifier, so the ripple draws over
                // the tint. The padding added on the Row comes after, so the padded margin is
                // still part of the touch area.
                Modifier.combinedClickable(
                    onClick = onClick,
                    onLongClick = onToggleSelection
                )
            } else {
                Modifier.clickable { onClick() }
            }
        )

    Row(
        modifier = itemModifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The checkbox appears only in selection mode. Its checked state comes from isSelected,
        // the same flag that tints the background, and toggling it calls onClick.
        if (isSelectionMode) {
            // Tapping the box calls onClick, not onToggleSelection. Whether it toggles the
            // selection therefore depends on what the caller's onClick does while selection mode
            // is on.
            Checkbox(
                checked = isSelected,
                onCheckedChange = { onClick() },
                modifier = Modifier.padding(end = 8.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colorScheme.primary,
                    uncheckedColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }

        // Size is set before clip, so the 8 dp rounding applies to the 60 dp square. Crop fills
        // the square however wide or tall the artwork is.
        Image(
            painter = albumArt?.let { bitmap ->
                BitmapPainter(bitmap.asImageBitmap())
            } ?: painterResource(id = R.drawable.ic_default_album),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1 gives the title column all width left after the artwork, the duration column
        // and the menu button, so long titles ellipsize rather than push those off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = song.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = song.artist,
                color = MaterialTheme.extendedColors.textSecondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Column(horizontalAlignment = Alignment.End) {
            // The check is strictly greater than: a 320 kbps file shows no badge, while 321 or
            // more does, such as 1411 for CD-rate audio.
            if (effectiveBitrateKbps > 320) {
                Box(modifier = Modifier
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)) {
                    Text(
                        text = "HI-FI",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The gap is added only together with the badge, so rows without it keep the
                // duration alone.
                Spacer(modifier = Modifier.height(4.dp))
            }
            Text(
                text = formatDuration(song.duration),
                color = MaterialTheme.extendedColors.textMeta,
                fontSize = 12.sp
            )
        }

        // The launcher is registered on every composition, not only when Delete is tapped, as the
        // activity-result API requires. Only RESULT_OK passes pendingDeleteSong to onDelete;
        // any other result just clears it.
        val deleteLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // onDelete is nullable here because the launcher is always registered, even for
                // rows that have no delete item.
                pendingDeleteSong?.let { deletedSong -> onDelete?.invoke(deletedSong) }
            }
            // Cleared on every result, including cancellation, so a later result never reports a
            // stale song.
            pendingDeleteSong = null
        }

        // The Box gives the DropdownMenu its anchor, so the menu opens from the overflow button.
        Box {
            IconButton(onClick = { menuExpanded = true }) {
                Text("⋮", color = MaterialTheme.colorScheme.onBackground)
            }

            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false },
                modifier = Modifier.background(MaterialTheme.extendedColors.surfaceSheet),
                containerColor = MaterialTheme.extendedColors.surfaceSheet
            ) {
                // Each item sets menuExpanded to false before calling its action, so the menu is
                // already closing if the action changes screens or opens a dialog.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.action_play_now)) },
                    onClick = {
                        menuExpanded = false
                        onClick()
                    }
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.action_add_next)) },
                    onClick = {
                        menuExpanded = false
                        onAddToQueueNext()
                    }
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.action_add_to_queue_end)) },
                    onClick = {
                        menuExpanded = false
                        onAddToQueueEnd()
                    }
                )
                if (onRemoveFromPlaylist != null) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.action_remove_from_playlist)) },
                        onClick = {
                            menuExpanded = false
                            onRemoveFromPlaylist()
                        }
                    )
                }
                // The item appears only when there is at least one playlist to choose from,
                // matching the condition the dialog below also checks.
                if (playlists.isNotEmpty() && onAddToPlaylist != null) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.add_to_playlist)) },
                        onClick = {
                            menuExpanded = false
                            showAddToPlaylistDialog = true
                        }
                    )
                }
                // Favourites are found by exact playlist name, so any playlist carrying that name
                // counts as the favourites list. The label reflects the playlists list the caller
                // passes, and only changes when a new list arrives.
                DropdownMenuItem(
                    text = {
                        val isFavorite = playlists.any { it.name == FAVORITES_PLAYLIST && it.songIds.contains(song.id) }
                        Text(
                            text = if (isFavorite) {
                                stringResource(R.string.action_remove_from_favorites)
                            } else {
                                stringResource(R.string.action_add_to_favorites)
                            },
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    },
                    onClick = {
                        menuExpanded = false
                        var playlist = playlists.find { it.name == FAVORITES_PLAYLIST }
                        if (playlist == null) {
                            // After creating the playlist, the second lookup searches the same
                            // playlists list passed in. If it still finds none, the condition
                            // below is false and the song goes through the add branch.
                            viewModel.createPlaylist(FAVORITES_PLAYLIST)
                            playlist = playlists.find { it.name == FAVORITES_PLAYLIST }
                        }
                        if (playlist?.songIds?.contains(song.id) == true) {
                            // Membership decides the direction: a song already in favourites is
                            // removed and the removed toast shows; otherwise it is added.
                            viewModel.removeSongFromPlaylist(FAVORITES_PLAYLIST, song.id)
                            Toast.makeText(context, removedFromFavoritesMessage, Toast.LENGTH_SHORT).show()
                        } else {
                            viewModel.addSongToPlaylist(FAVORITES_PLAYLIST, song.id)
                            Toast.makeText(context, addedToFavoritesMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                )
                if (onEdit != null) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.action_song_info)) },
                        onClick = {
                            menuExpanded = false
                            onEdit(song)
                        }
                    )
                }
                if (onDelete != null) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.action_delete)) },
                        onClick = {
                            menuExpanded = false
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Set before launching so that the result callback can read it
                                // back.
                                pendingDeleteSong = song
                                try {
                                    val deleteRequest: PendingIntent = MediaStore.createDeleteRequest(
                                        context.contentResolver,
                                        listOf(song.uri)
                                    )
                                    deleteLauncher.launch(IntentSenderRequest.Builder(deleteRequest.intentSender).build())
                                } catch (e: Exception) {
                                    // If building or launching the request throws, onDelete is
                                    // called directly, as on older devices.
                                    onDelete?.invoke(song)
                                }
                            } else {
                                // Below Android 11 there is no confirmation request, so onDelete
                                // is called at once and the actual removal is left to the caller.
                                onDelete?.invoke(song)
                            }
                        }
                    )
                }
            }
        }

        // Both conditions must hold: if playlists becomes empty while the flag is true, the dialog
        // disappears but the flag stays set, so it shows again once playlists is non-empty.
        if (showAddToPlaylistDialog && playlists.isNotEmpty()) {
            AlertDialog(
                onDismissRequest = { showAddToPlaylistDialog = false },
                confirmButton = {
                    TextButton(onClick = { showAddToPlaylistDialog = false }) {
                        // The dialog's confirm slot holds only a cancel action; choosing a
                        // playlist below is what actually adds the song.
                        Text(actionCancel, color = MaterialTheme.colorScheme.primary)
                    }
                },
                title = { Text(stringResource(R.string.add_to_playlist_title)) },
                text = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Opens the create dialog on top of this one; the add dialog stays
                            // open underneath.
                            Button(
                                onClick = { showPlaylistDialog = true },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary
                                )
                            ) { Text(stringResource(R.string.create_playlist_button)) }
                        }
                        // Zero width with 3 dp of vertical padding on each side gives a 6 dp
                        // vertical gap and no horizontal space.
                        Spacer(modifier = Modifier.width(0.dp).padding(vertical = 3.dp))

                        if (showPlaylistDialog) {
                            // Declared inside the outer dialog's text slot but shown as its own
                            // window; it lives only while the outer dialog is composed.
                            AlertDialog(
                                onDismissRequest = {
                                    showPlaylistDialog = false
                                    newPlaylistName = ""
                                },
                                confirmButton = {
                                    TextButton(onClick = {
                                        if (newPlaylistName.isNotBlank()) {
                                            // The playlist is created before the song is added
                                            // because the add call targets the playlist by name.
                                            viewModel.createPlaylist(newPlaylistName)
                                            viewModel.addSongToPlaylist(newPlaylistName, song.id)
                                            Toast.makeText(context, context.getString(R.string.playlist_created_and_added, newPlaylistName), Toast.LENGTH_SHORT).show()
                                            newPlaylistName = ""
                                            showPlaylistDialog = false
                                            // Both dialogs close together, so after creating, the
                                            // user is returned straight to the list.
                                            showAddToPlaylistDialog = false
                                        }
                                    }) { Text(stringResource(R.string.action_create)) }
                                },
                                dismissButton = {
                                    TextButton(onClick = { showPlaylistDialog = false }) {
                                        // Cancel closes the dialog but keeps the typed name,
                                        // unlike the outside-tap dismissal above, which also
                                        // clears it.
                                        Text(actionCancel, color = MaterialTheme.colorScheme.onBackground)
                                    }
                                },
                                title = { Text(stringResource(R.string.dialog_create_playlist_title)) },
                                text = {
                                    OutlinedTextField(
                                        value = newPlaylistName,
                                        onValueChange = { newPlaylistName = it },
                                        placeholder = { Text(stringResource(R.string.playlist_name_placeholder)) },
                                        singleLine = true,
                                        colors = TextFieldDefaults.colors(
                                            focusedTextColor = MaterialTheme.colorScheme.onBackground,
                                            unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                                            cursorColor = MaterialTheme.colorScheme.primary,
                                            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                                            unfocusedIndicatorColor = MaterialTheme.colorScheme.surfaceVariant
                                        )
                                    )
                                },
                                containerColor = MaterialTheme.colorScheme.surface
                            )
                        }

                        HorizontalDivider(color = MaterialTheme.colorScheme.outline)

                        // Capped at 200 dp so a long playlist list scrolls inside the dialog
                        // instead of growing it.
                        LazyColumn(modifier = Modifier.heightIn(max = 200.dp)) {
                            // Each button passes the playlist's name and the song id to the caller
                            // and closes the dialog; unlike creation, no toast is shown here.
                            items(playlists) { playlist ->
                                TextButton(
                                    onClick = {
                                        onAddToPlaylist?.invoke(playlist.name, song.id)
                                        showAddToPlaylistDialog = false
                                    }
                                ) {
                                    Text(playlist.name)
                                }
                            }
                        }
                    }
                },
                containerColor = MaterialTheme.extendedColors.surfaceSheet
            )
        }

    }
}

// Java-called bodies of SongItem's lambdas (ui.DelegatingAction, HeaderSlot, RowSlot, ScreenAction,
// SongItemAction, SongItemSlot, SongMenuAction and SongSelectionAction).

/** The favourites playlist's name. */
private const val FAVORITES_PLAYLIST = "Favoritos"

/**
 * Runs the action and then returns Unit; the nullable return type never yields null, but an
 * exception thrown by the action still propagates.
 */
fun runAction(action: () -> Unit): Unit? {
    action()
    return Unit
}

/** The create dialog's name field. */
@Composable
fun playlistNameField(newPlaylistName: MutableState<String>): Unit? {
    // Same field and colours as in SongItem's create dialog; each keystroke is written straight
    // into the passed state.
    OutlinedTextField(
        value = newPlaylistName.value,
        onValueChange = { newPlaylistName.value = it },
        placeholder = { Text(stringResource(R.string.playlist_name_placeholder)) },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onBackground,
            unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            cursorColor = MaterialTheme.colorScheme.primary,
            focusedIndicatorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.surfaceVariant
        )
    )
    return Unit
}

/** A Button's label. */
@Composable
fun primaryLabel(text: String, scope: RowScope): Unit? {
    // No colour is set, so the text takes the content colour of the enclosing button.
    Text(text)
    return Unit
}

/** A TextButton's label. */
@Composable
fun buttonLabel(text: String, scope: RowScope): Unit? {
    // Sets the primary colour explicitly, as for the cancel label in SongItem's add dialog.
    Text(text, color = MaterialTheme.colorScheme.primary)
    return Unit
}

/** Adds the song to the favourites playlist (created when missing), or takes it out when it is there. */
fun toggleFavorite(
    playlists: List<Playlist>,
    viewModel: PlaylistViewModel,
    song: Song,
    context: Context,
    addedMessage: String,
    removedMessage: String,
    menuExpanded: MutableState<Boolean>
): Unit? {
    // The menu is closed first, before any view-model call, so it closes even if a later call
    // throws.
    menuExpanded.value = false
    val favorites = playlists.find { it.name == FAVORITES_PLAYLIST }
    // When favourites is missing it is created, but favorites stays null, so the check below is
    // false and the song is added. For example, an empty playlists list leads to create, then add,
    // then the added toast.
    if (favorites == null) viewModel.createPlaylist(FAVORITES_PLAYLIST)
    // A song already in favourites is removed; any other case, including a newly created playlist,
    // adds it.
    if (favorites?.songIds?.contains(song.id) == true) {
        viewModel.removeSongFromPlaylist(FAVORITES_PLAYLIST, song.id)
        Toast.makeText(context, removedMessage, Toast.LENGTH_SHORT).show()
    } else {
        viewModel.addSongToPlaylist(FAVORITES_PLAYLIST, song.id)
        Toast.makeText(context, addedMessage, Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** A menu item: closes the menu, then runs its action. */
fun dismissAndRunAction(action: () -> Unit, menuExpanded: MutableState<Boolean>): Unit? {
    // Closing the menu before running the action means the menu is already shut even if the action
    // throws.
    menuExpanded.value = false
    action()
    return Unit
}

/**
 * Delegates unchanged, so it behaves exactly like dismissAndRunAction.
 */
fun hideMenuAndInvoke(action: () -> Unit, menuExpanded: MutableState<Boolean>): Unit? = dismissAndRunAction(action, menuExpanded)

/**
 * Delegates unchanged, so it behaves exactly like dismissAndRunAction.
 */
fun dismissMenuThenInvoke(action: () -> Unit, menuExpanded: MutableState<Boolean>): Unit? = dismissAndRunAction(action, menuExpanded)

/**
 * Delegates unchanged, so it behaves exactly like dismissAndRunAction.
 */
fun closeMenuAndInvoke(action: () -> Unit, menuExpanded: MutableState<Boolean>): Unit? = dismissAndRunAction(action, menuExpanded)

/** The add dialog's button that closes it. */
@Composable
fun confirmButton(dialogVisible: MutableState<Boolean>, label: String): Unit? {
    // Only hides the dialog; nothing is added to any playlist.
    TextButton(onClick = { dialogVisible.value = false }) {
        Text(label, color = MaterialTheme.colorScheme.primary)
    }
    return Unit
}

/** The create dialog's button that closes it. */
@Composable
fun dialogTextButton(dialogVisible: MutableState<Boolean>, label: String): Unit? {
    // Hides the create dialog but leaves the typed name in place; resetPlaylistForm is the variant
    // that also clears it.
    TextButton(onClick = { dialogVisible.value = false }) {
        Text(label, color = MaterialTheme.colorScheme.onBackground)
    }
    return Unit
}

/** Delete: on Android 11+ through the system's confirmation, else (or when that fails) at once. */
fun deleteSong(
    song: Song,
    context: Context,
    deleteLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
    onDelete: (Song) -> Unit,
    menuExpanded: MutableState<Boolean>,
    pendingDeleteSong: MutableState<Song?>
): Unit? {
    // Same flow as SongItem's delete item, except that onDelete is non-null here.
    menuExpanded.value = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Stored before launching so that the launcher's result callback can pass this song on
        // when the result is RESULT_OK.
        pendingDeleteSong.value = song
        try {
            val deleteRequest = MediaStore.createDeleteRequest(context.contentResolver, listOf(song.uri))
            deleteLauncher.launch(IntentSenderRequest.Builder(deleteRequest.intentSender).build())
        } catch (e: Exception) {
            // If building or launching the request throws, the song is handed to onDelete at once,
            // just as on older devices.
            onDelete(song)
        }
    } else {
        onDelete(song)
    }
    return Unit
}

/** The create dialog's Create: a playlist of that name holding the song; both dialogs close. */
fun createPlaylistAndAddSong(
    viewModel: PlaylistViewModel,
    song: Song,
    context: Context,
    newPlaylistName: MutableState<String>,
    showPlaylistDialog: MutableState<Boolean>,
    showAddToPlaylistDialog: MutableState<Boolean>
): Unit? {
    // The name is read once so that creating, adding and the toast all use the same value, even
    // though the field is cleared further down. For example, "Road" creates Road, adds the song,
    // shows the toast, then empties the field.
    val name = newPlaylistName.value
    if (name.isNotBlank()) {
        // Creation comes first because adding looks the playlist up by name.
        viewModel.createPlaylist(name)
        viewModel.addSongToPlaylist(name, song.id)
        Toast.makeText(context, context.getString(R.string.playlist_created_and_added, name), Toast.LENGTH_SHORT).show()
        newPlaylistName.value = ""
        showPlaylistDialog.value = false
        showAddToPlaylistDialog.value = false
    }
    return Unit
}

/** Closes the create dialog and clears the name. */
fun resetPlaylistForm(showPlaylistDialog: MutableState<Boolean>, newPlaylistName: MutableState<String>): Unit? {
    // Matches the create dialog's outside-tap dismissal: it hides the dialog and forgets the typed
    // name.
    showPlaylistDialog.value = false
    newPlaylistName.value = ""
    return Unit
}

/** The menu's add-to-playlist item: the menu closes and the add dialog opens. */
fun dismissMenuAndShowDialog(menuExpanded: MutableState<Boolean>, showAddToPlaylistDialog: MutableState<Boolean>): Unit? {
    // The menu closes and the add dialog opens in the same call, so both changes take effect in
    // the same recomposition.
    menuExpanded.value = false
    showAddToPlaylistDialog.value = true
    return Unit
}
