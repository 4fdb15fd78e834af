/*
 * Builds the song tag editor: a scrollable column with a cover tap target and seven text fields
 * bound to SongEditViewModel, under a top bar with back and save actions. Field edits go straight
 * into view-model properties through the small onXChanged functions. Saving runs validate(), then
 * either saves directly or first launches the system's write-consent request. That request's
 * result clears the pending flag and, if accepted, calls onWriteGranted() and then save(). Once
 * viewModel.saved turns true, a LaunchedEffect calls onSaveComplete, the same callback the back
 * button uses.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.viewmodel.SongEditViewModel

/**
 * Edición de etiquetas de una canción: portada, título, artista, álbum, género, año, pista y disco.
 * Save asks the system for write access first where it must, then writes the tags into the file.
 */
@Composable
fun SongEditScreen(viewModel: SongEditViewModel, onSaveComplete: () -> Unit) {
    val context = LocalContext.current
    // This flag is true while the write-consent request is open. It disables the save button, so a
    // second tap cannot launch another request.
    val pending = remember { mutableStateOf(false) }
    // This is remembered once. Its value getter reads viewModel.saved on every access, so it never
    // holds a copy.
    val saved = remember { savedState(viewModel) }
    // This launcher returns an ActivityResult whose resultCode tells whether the user allowed the
    // write.
    val writeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        onWriteRequestResult(viewModel, pending, result)
    }
    // A null uri means the picker was closed without a choice, so the current cover is kept.
    val coverLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onCoverPicked(viewModel, uri)
    }
    // The effect is keyed on the saved flag and restarts whenever it changes. So onSaveComplete
    // runs when the flag becomes true, and also on entry if it is already true.
    LaunchedEffect(viewModel.saved) { if (viewModel.saved) onSaveComplete() }
    // onSaveComplete doubles as the back action, so leaving without saving and finishing a save
    // exit the same way.
    Scaffold(
        topBar = { buildTopBar(onSaveComplete, viewModel, context, writeLauncher, pending, saved) }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val changeCover = stringResource(R.string.cover_art_change)
            // The picture is always the default album drawable; tapping it opens the image picker.
            Image(
                painter = painterResource(R.drawable.ic_default_album),
                contentDescription = changeCover,
                modifier = Modifier.size(160.dp).clickable { pickSongCover(coverLauncher) }
            )
            // The caption switches to the change-cover text once a cover uri is set.
            songEditTextContent(if (viewModel.coverUri != null) changeCover else stringResource(R.string.cover_art_tap_hint))
            SongEditField(viewModel.title, stringResource(R.string.field_title)) { onTitleChanged(viewModel, it) }
            SongEditField(viewModel.artist, stringResource(R.string.field_artist)) { onArtistChanged(viewModel, it) }
            SongEditField(viewModel.album, stringResource(R.string.field_album)) { onAlbumChanged(viewModel, it) }
            SongEditField(viewModel.genre, stringResource(R.string.field_genre)) { onGenreChanged(viewModel, it) }
            // Year, track and disc get a number keyboard. That only changes the on-screen
            // keyboard, so any checking of the text happens in validate() when saving.
            SongEditField(viewModel.year, stringResource(R.string.field_year), true) { onYearChanged(viewModel, it) }
            SongEditField(viewModel.trackNumber, stringResource(R.string.field_track_number), true) { onTrackNumberChanged(viewModel, it) }
            SongEditField(viewModel.discNumber, stringResource(R.string.field_disc_number), true) { onDiscNumberChanged(viewModel, it) }
            // Shows the message left by the last validate() call, if any.
            viewModel.error?.let { message -> Text(message, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** Whether the tags are saved: the top bar's save action is off then. */
private fun savedState(viewModel: SongEditViewModel): State<Boolean> = object : State<Boolean> {
    // This is a getter, not a stored value, so the top bar sees the current saved flag whenever it
    // reads value.
    override val value: Boolean get() = viewModel.saved
}

@Composable
private fun SongEditField(value: String, label: String, numeric: Boolean = false, onChange: (String) -> Unit) {
    // singleLine stops Enter from adding line breaks to a tag value.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { songEditLabelContent(label) },
        singleLine = true,
        keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
        modifier = Modifier.fillMaxWidth()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun buildTopBar(
    onBack: () -> Unit,
    viewModel: SongEditViewModel,
    context: Context,
    writeLauncher: ManagedActivityResultLauncher<*, *>,
    pending: MutableState<Boolean>,
    saved: State<Boolean>
): Unit? {
    val title = stringResource(R.string.edit_song_title)
    TopAppBar(
        title = { songEditTextContent(title) },
        navigationIcon = { songEditActionContent(onBack) },
        actions = { songEditTopBarActions(viewModel, context, writeLauncher, pending, saved, this) }
    )
    return Unit
}

/** The save action: asks for write access when the system wants it, else saves. */
@Composable
fun songEditTopBarActions(
    viewModel: SongEditViewModel,
    context: Context,
    writeLauncher: ManagedActivityResultLauncher<*, *>,
    pending: MutableState<Boolean>,
    saved: State<Boolean>,
    scope: RowScope
): Unit? {
    // The button is disabled while a consent request is pending and after a save, so one tap leads
    // to at most one write.
    IconButton(
        enabled = !pending.value && !saved.value,
        onClick = {
            viewModel.error = viewModel.validate()
            if (viewModel.error == null) {
                // A null request means no consent is needed and the tags are saved at once.
                // Otherwise saving waits for onWriteRequestResult.
                val request = viewModel.writeRequest()
                if (request != null) {
                    // The flag is set before the launch, so the button stays disabled until
                    // onWriteRequestResult clears it.
                    pending.value = true
                    // This cast matches the StartIntentSenderForResult contract the launcher was
                    // created with.
                    @Suppress("UNCHECKED_CAST")
                    (writeLauncher as ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>)
                        .launch(IntentSenderRequest.Builder(request).build())
                } else {
                    viewModel.save()
                }
            }
        },
        content = `ComposableSingletons$SongEditScreenKt`.saveIcon
    )
    return Unit
}

/** The back button. */
@Composable
fun songEditActionContent(onBack: () -> Unit): Unit? {
    IconButton(onClick = onBack, content = `ComposableSingletons$SongEditScreenKt`.backIcon)
    return Unit
}

@Composable
fun songEditTextContent(text: String): Unit? {
    Text(text)
    return Unit
}

@Composable
fun songEditLabelContent(label: String): Unit? {
    Text(label)
    return Unit
}

/** The error line under the fields, when there is one. */
@Composable
fun songEditStateContent(error: State<String?>): Unit? {
    // Draws nothing when the state holds null.
    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    return Unit
}

/**
 * Each of these handlers writes the field's new text into its view-model property and returns
 * Unit.
 */
fun onTitleChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.title = value; return Unit }
fun onArtistChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.artist = value; return Unit }
fun onAlbumChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.album = value; return Unit }
fun onGenreChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.genre = value; return Unit }
fun onYearChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.year = value; return Unit }
fun onTrackNumberChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.trackNumber = value; return Unit }
fun onDiscNumberChanged(viewModel: SongEditViewModel, value: String): Unit? { viewModel.discNumber = value; return Unit }
/**
 * This is called only with a non-null uri, because the picker callback filters out null first.
 */
fun onCoverPicked(viewModel: SongEditViewModel, uri: Uri): Unit? { viewModel.coverUri = uri; return Unit }

/** Opens the image picker for the cover. */
fun pickSongCover(coverLauncher: ManagedActivityResultLauncher<*, *>): Unit? {
    @Suppress("UNCHECKED_CAST")
    (coverLauncher as ManagedActivityResultLauncher<String, Uri?>).launch("image/*")
    return Unit
}

/** The system's answer to the write request: granted saves, refused leaves the fields as they are. */
fun onWriteRequestResult(viewModel: SongEditViewModel, pending: MutableState<Boolean>, result: ActivityResult): Unit? {
    // The flag is cleared whatever the answer, so the save button re-enables after a refusal.
    pending.value = false
    if (result.resultCode == Activity.RESULT_OK) {
        // onWriteGranted() runs before save(), so the view model knows access was given before it
        // writes.
        viewModel.onWriteGranted()
        viewModel.save()
    }
    return Unit
}

/**
 * A callback that does nothing and returns Unit.
 */
fun doNothing(): Unit? = Unit

/** Restart body of SongEditScreen, for the Java restart lambda (TwoArgRestartLambda, its default kind). */
@Composable
fun recomposeSongEditScreen(viewModel: SongEditViewModel, onSaveComplete: () -> Unit, changed: Int): Unit? {
    // changed is not read; the screen is simply composed again with the same arguments.
    SongEditScreen(viewModel, onSaveComplete)
    return Unit
}
