/*
 * Builds the album edit screen from AlbumEditViewModel flows: a top bar with back and save, a
 * scrollable body with the cover and four bound text fields, and a dialog for saves that reach
 * only some tracks. A save click runs validation, then either launches the system write request or
 * saves at once. The request's answer comes back through onWriteRequestResult, and only a granted
 * request leads to a save. The view model's result flow then picks a toast, a return through
 * onSaveComplete or the dialog. The shared `pending` flag keeps the save button disabled from
 * launching the request until its answer arrives.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.util.ArtworkLoader
import com.beltebex.localplayer.viewmodel.AlbumEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Edits an album's title, artist, year, genre and cover in the tags of all its tracks. Saving asks
 * the system for write access first (Android 11 and later); a save that misses some tracks says so
 * in a dialog. Icons and labels come from ComposableSingletons$AlbumEditScreenKt
 * (AlbumEditScreenSingletons.kt).
 */
@Composable
fun AlbumEditScreen(viewModel: AlbumEditViewModel, onSaveComplete: () -> Unit) {
    val context = LocalContext.current
    // True only between launching the write request and receiving its answer, so a second request
    // cannot be started while the system prompt is open.
    val pending = remember { mutableStateOf(false) }
    // Kept as a State rather than delegated, because the bar and the body read its current value
    // themselves: while true the save button becomes a spinner and the fields and cover are
    // disabled.
    val saving = viewModel.isSaving.collectAsState()
    val tracks by viewModel.tracks.collectAsState()
    val coverUri by viewModel.coverUri.collectAsState()
    val result by viewModel.result.collectAsState()
    val showPartialFailure = remember { mutableStateOf(false) }
    // Every answer clears `pending`, and only RESULT_OK goes on to viewModel.save(), so a refused
    // request writes nothing.
    val writeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onWriteRequestResult(viewModel, pending, it)
    }
    // GetContent hands back null when the pick is cancelled, and onAlbumArtPicked ignores that.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onAlbumArtPicked(viewModel, uri)
    }

    // The picked image, else the cover of the album's first track.
    val cover = remember { mutableStateOf<Bitmap?>(null) }
    // Null when the album has no tracks, which makes both artwork arguments below null.
    val firstTrack = tracks.firstOrNull()
    // Reruns whenever the picked URI or the first track's URI changes, so a newly picked image
    // replaces the shown cover without a save.
    LaunchedEffect(coverUri, firstTrack?.uri) {
        val picked = coverUri
        cover.value = if (picked != null) {
            withContext(Dispatchers.IO) {
                // Decoded off the main thread; a missing stream, an undecodable image or any
                // thrown exception leaves the cover null, and the body then shows the default
                // album drawable.
                runCatching { context.contentResolver.openInputStream(picked)?.use(BitmapFactory::decodeStream) }.getOrNull()
            }
        } else {
            // With no image picked, the first track's embedded or file artwork is loaded instead.
            ArtworkLoader.loadThumbnail(context, firstTrack?.uri, firstTrack?.filePath, 512)
        }
    }
    // Recomputed on each recomposition from tracks.size, for example 12 tracks fill
    // album_edit_track_count with 12, and handed on as State so the body reads the latest text.
    val trackCount = rememberUpdatedState(context.getString(R.string.album_edit_track_count, tracks.size))

    // Runs once for each new value of the result flow; the null that follows handling does
    // nothing.
    LaunchedEffect(result) {
        val done = result ?: return@LaunchedEffect
        // The result is marked as shown before acting on it, so a later recomposition does not
        // handle the same result again.
        viewModel.onResultShown()
        // The checks run in order: an error message wins, then no failures, then all failures. For
        // example, with total 10, failed 0 leaves the screen, failed 10 shows the toast, and
        // failed 3 opens the partial-failure dialog.
        when {
            done.error != null -> Toast.makeText(context, done.error, Toast.LENGTH_SHORT).show()
            done.failed == 0 -> onSaveComplete()
            done.failed == done.total -> Toast.makeText(context, R.string.error_save_failed, Toast.LENGTH_SHORT).show()
            else -> showPartialFailure.value = true
        }
    }

    // The back button in the bar calls onSaveComplete as well, so leaving without saving uses the
    // same exit as a finished save.
    Scaffold(
        topBar = { buildAlbumEditTopBar(onSaveComplete, viewModel, context, writeLauncher, pending, saving) },
    ) { padding ->
        albumEditScaffoldContent(imagePicker, viewModel, cover, trackCount, saving, padding)
    }

    if (showPartialFailure.value) {
        // Both strings are resolved here, in composable scope, and passed as plain text to the
        // dialog's title and text slots.
        val title = stringResource(R.string.album_edit_partial_failure_title)
        val message = stringResource(R.string.album_edit_partial_failure_message)
        // Tapping outside the dialog only hides it and leaves the user on the screen to edit
        // again.
        AlertDialog(
            onDismissRequest = { onDialogDismiss(onSaveComplete, showPartialFailure) },
            title = { albumEditTextContent(title) },
            text = { albumEditTextContent(message) },
            confirmButton = { confirmDialogButtons(onSaveComplete, showPartialFailure) },
        )
    }
}

/** Restart body of AlbumEditScreen, called by TwoArgRestartLambda kind 12. */
@Composable
fun recomposeAlbumEditScreen(viewModel: AlbumEditViewModel, onSaveComplete: () -> Unit, changed: Int): Unit? {
    // The change flags are not used; the screen is composed again with the same two arguments.
    AlbumEditScreen(viewModel, onSaveComplete)
    return Unit
}

/** The bar: back, the screen's title and the save action. */
@Composable
fun buildAlbumEditTopBar(
    onBack: () -> Unit,
    viewModel: AlbumEditViewModel,
    context: Context,
    writeLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    pending: MutableState<Boolean>,
    saving: State<Boolean>,
): Unit? {
    // Acts as the Scaffold's top bar: back at the start, the title taking the free width, and the
    // save action at the end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        albumEditActionContent(onBack)
        // weight(1f) takes the width that the two buttons leave, which pushes the save action to
        // the row's end.
        Box(modifier = Modifier.weight(1f)) { albumEditTextContent(stringResource(R.string.edit_album_title)) }
        // The row's own scope is passed on so the actions are laid out inside this row.
        albumEditTopBarActions(viewModel, context, writeLauncher, pending, saving, this)
    }
    return Unit
}

/** Save: with the fields valid, asks for write access where the system requires it, else saves. */
@Composable
fun albumEditTopBarActions(
    viewModel: AlbumEditViewModel,
    context: Context,
    writeLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    pending: MutableState<Boolean>,
    saving: State<Boolean>,
    scope: RowScope,
): Unit? {
    // While a save runs, the spinner replaces the button and returns early, so no second save can
    // start.
    if (saving.value) {
        CircularProgressIndicator(modifier = Modifier.padding(horizontal = 16.dp).size(24.dp))
        return Unit
    }
    // Disabled while a write request waits for the system's answer.
    TextButton(
        enabled = !pending.value,
        onClick = {
            val error = viewModel.validationError()
            val request = if (error == null) viewModel.writeRequest() else null
            when {
                // A validation error is shown as a toast and nothing is requested or saved;
                // writeRequest() is asked for only once the fields are valid.
                error != null -> Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                // A non-null request means the system must grant write access first; the save then
                // happens in onWriteRequestResult.
                request != null -> {
                    // Set before launching, so the button is already disabled when the system
                    // prompt opens.
                    pending.value = true
                    writeLauncher.launch(IntentSenderRequest.Builder(request).build())
                }
                else -> viewModel.save()
            }
        },
        content = `ComposableSingletons$AlbumEditScreenKt`.saveButtonLambda,
    )
    return Unit
}

/** The body: the cover (tap to pick another), the track count and the four fields. */
@Composable
fun albumEditScaffoldContent(
    imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    viewModel: AlbumEditViewModel,
    cover: State<Bitmap?>,
    trackCount: State<String>,
    saving: State<Boolean>,
    padding: PaddingValues,
): Unit? {
    // The label lambdas for the four fields come from this holder.
    val pieces = `ComposableSingletons$AlbumEditScreenKt`
    val title by viewModel.title.collectAsState()
    val artist by viewModel.artist.collectAsState()
    val year by viewModel.year.collectAsState()
    val genre by viewModel.genre.collectAsState()
    // One flag disables the cover tap and all four fields while a save is running.
    val enabled = !saving.value
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null bitmap, meaning nothing decoded or loaded yet, shows the default album drawable.
        val bitmap = cover.value
        Image(
            painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: painterResource(R.drawable.ic_default_album),
            contentDescription = stringResource(R.string.cover_art_change),
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(200.dp).clip(RoundedCornerShape(12.dp))
                .clickable(enabled = enabled) { pickAlbumCover(imagePicker) },
        )
        albumEditLabelContent(stringResource(R.string.cover_art_tap_hint))
        albumEditStateContent(trackCount)
        // Each field shows the view model's current value and forwards every edit to its matching
        // setter, so the text shown is whatever the view model holds after the change.
        OutlinedTextField(
            value = title, onValueChange = { onTitleChange(viewModel, it) }, label = pieces.titleLabelLambda,
            enabled = enabled, singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = artist, onValueChange = { onArtistChange(viewModel, it) }, label = pieces.artistLabelLambda,
            enabled = enabled, singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        // KeyboardType.Number only chooses the keyboard; typed text is not filtered here, and
        // checking it is left to validationError().
        OutlinedTextField(
            value = year, onValueChange = { onYearChange(viewModel, it) }, label = pieces.yearLabelLambda,
            enabled = enabled, singleLine = true, modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        OutlinedTextField(
            value = genre, onValueChange = { onGenreChange(viewModel, it) }, label = pieces.genreLabelLambda,
            enabled = enabled, singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
    }
    return Unit
}

/** The back button. */
@Composable
fun albumEditActionContent(onBack: () -> Unit): Unit? {
    // The back icon comes from the shared icon holder; onBack is the screen's onSaveComplete.
    IconButton(onClick = onBack, content = `ComposableSingletons$AlbumEditScreenKt`.backIconLambda)
    return Unit
}

/**
 * Draws the bar title and the dialog's title and message in one style.
 */
@Composable
fun albumEditTextContent(text: String): Unit? {
    Text(text = text, color = MaterialTheme.colorScheme.onBackground, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    return Unit
}

/**
 * Draws the hint under the cover in the theme's secondary text color at a smaller size.
 */
@Composable
fun albumEditLabelContent(text: String): Unit? {
    Text(text = text, color = MaterialTheme.extendedColors.textSecondary, fontSize = 12.sp)
    return Unit
}

/**
 * Reads the State while composing, so the count text follows the tracks as they load.
 */
@Composable
fun albumEditStateContent(text: State<String>): Unit? {
    Text(text = text.value, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp)
    return Unit
}

/** The partial-failure dialog's buttons: stay to edit again, or close and leave. */
@Composable
fun confirmDialogButtons(onConfirm: () -> Unit, showDialog: MutableState<Boolean>): Unit? {
    val stayText = stringResource(R.string.action_cancel)
    val closeText = stringResource(R.string.action_close)
    Row {
        // Stay: hides the dialog and keeps the screen open for another try.
        TextButton(onClick = { onDialogDismiss(onConfirm, showDialog) }) { Text(stayText) }
        // Close: hides the dialog, then leaves through onSaveComplete.
        TextButton(onClick = { onDialogConfirm(onConfirm, showDialog) }) { Text(closeText) }
    }
    return Unit
}

/**
 * Only hides the dialog; the screen stays open.
 */
fun onDialogDismiss(onConfirm: () -> Unit, showDialog: MutableState<Boolean>): Unit? {
    showDialog.value = false
    return Unit
}

/**
 * The dialog is hidden before the callback runs, so the flag is already false when the screen is
 * left.
 */
fun onDialogConfirm(onConfirm: () -> Unit, showDialog: MutableState<Boolean>): Unit? {
    showDialog.value = false
    onConfirm()
    return Unit
}

/** The picked image becomes the cover to write; a cancelled pick changes nothing. */
fun onAlbumArtPicked(viewModel: AlbumEditViewModel, uri: Uri?): Unit? {
    // A null URI, meaning the pick was cancelled, leaves the current cover choice as it was.
    if (uri != null) viewModel.onCoverPicked(uri)
    return Unit
}

/**
 * Forwards the edited title to the view model; the artist, year and genre wrappers below work the
 * same way.
 */
fun onTitleChange(viewModel: AlbumEditViewModel, value: String): Unit? {
    viewModel.onTitleChange(value)
    return Unit
}

fun onArtistChange(viewModel: AlbumEditViewModel, value: String): Unit? {
    viewModel.onArtistChange(value)
    return Unit
}

fun onYearChange(viewModel: AlbumEditViewModel, value: String): Unit? {
    viewModel.onYearChange(value)
    return Unit
}

fun onGenreChange(viewModel: AlbumEditViewModel, value: String): Unit? {
    viewModel.onGenreChange(value)
    return Unit
}

/** Opens the image picker. */
fun pickAlbumCover(imagePicker: ManagedActivityResultLauncher<String, Uri?>): Unit? {
    // The MIME filter limits the picker to images of any type.
    imagePicker.launch("image/*")
    return Unit
}

/** The system's answer to the write request: granted, the save goes on; refused, nothing is written. */
fun onWriteRequestResult(viewModel: AlbumEditViewModel, pending: MutableState<Boolean>, result: ActivityResult): Unit? {
    // Cleared on every answer, granted or refused, so the save button is enabled again.
    pending.value = false
    if (result.resultCode == Activity.RESULT_OK) viewModel.save()
    return Unit
}
