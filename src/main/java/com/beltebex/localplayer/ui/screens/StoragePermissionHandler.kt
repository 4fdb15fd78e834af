/*
 * Gates the app's content behind a first-run setup. Content is shown only when a music folder is
 * configured and the audio permission is granted; otherwise a setup screen shows a permission
 * section and a folder section. The permission flag is read from the system once and after that
 * changes only through the permission launcher's result. The folder section's button stays
 * disabled until that flag is true, so the user must grant the permission before picking. Picking
 * a folder tries to persist read access, records the uri and reports it through onDirSelected,
 * while closing the picker calls onCancel.
 */
package com.beltebex.localplayer.ui.screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R

/** The permission that reading the music library takes on this Android version. */
private val audioPermission: String
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
    else Manifest.permission.READ_EXTERNAL_STORAGE

/**
 * Primer arranque: pide el permiso de audio y una carpeta de música; muestra content cuando
 * hasFolder (a folder is configured) holds and the permission is granted.
 */
@Composable
fun StoragePermissionHandler(
    hasFolder: Boolean,
    onDirSelected: (String) -> Unit,
    onCancel: () -> Unit = {},
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // The permission is checked only when the flag is first remembered. After that, the flag
    // changes only through onPermissionResult, so a grant made outside this screen is not seen
    // until the flag is remembered again.
    val permissionGranted = remember {
        mutableStateOf(context.checkSelfPermission(audioPermission) == PackageManager.PERMISSION_GRANTED)
    }
    // Both conditions are needed. A folder with no permission, or a permission with no folder,
    // still shows the setup screen.
    if (hasFolder && permissionGranted.value) content()
    else PermissionRequest(permissionGranted, onDirSelected, onCancel)
}

/** The setup screen: the permission section, then the folder section. */
@Composable
fun PermissionRequest(permissionGranted: MutableState<Boolean>, onDirSelected: (String) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    // This starts null each time the setup screen is entered, so the folder status reflects only a
    // folder picked here.
    val folderState = remember { mutableStateOf<Uri?>(null) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(permissionGranted, context, granted)
    }
    // A null uri means the picker was closed without choosing, and that case goes to onCancel.
    val folderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) onStorageUriPicked(context, onDirSelected, folderState, uri) else onCancel()
    }
    permissionRationaleContent(
        rememberScrollState(), permissionGranted, permissionLauncher, stringResource(R.string.storage_folder_choose),
        folderLauncher, folderState
    )
}

@Composable
fun permissionRationaleContent(
    scrollState: ScrollState,
    permissionGranted: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    chooseLabel: String,
    folderLauncher: ManagedActivityResultLauncher<*, *>,
    folderState: MutableState<*>
): Unit? {
    // The column scrolls so both sections stay reachable on short screens; the title and subtitle
    // come first.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.storage_setup_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.storage_setup_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant)
        SectionCard(
            stringResource(R.string.storage_permission_section_title),
            stringResource(R.string.storage_permission_section_subtitle)
        ) { scope -> storagePermissionMessageContent(permissionGranted, permissionLauncher, chooseLabel, scope) }
        SectionCard(
            stringResource(R.string.storage_folder_section_title),
            stringResource(R.string.storage_folder_section_subtitle)
        ) { scope -> storagePermissionColumnContent(permissionGranted, folderLauncher, folderState, scope) }
    }
    return Unit
}

/** The permission section's body: its state and the grant button. */
@Composable
fun storagePermissionMessageContent(
    permissionGranted: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    chooseLabel: String,
    scope: ColumnScope
): Unit? {
    // This RowScope is passed on so the granted row is laid out inside it.
    Row(verticalAlignment = Alignment.CenterVertically) { stateRowContent(permissionGranted, this) }
    // The grant button disappears once the permission is given.
    if (!permissionGranted.value) {
        val grant = stringResource(R.string.storage_permission_grant)
        Button(onClick = { onStoragePermissionClick(permissionLauncher) }) { Text(grant) }
    }
    return Unit
}

/** The folder section's body: the chosen folder, or the choose button once the permission is there. */
@Composable
fun storagePermissionColumnContent(
    permissionGranted: MutableState<Boolean>,
    folderLauncher: ManagedActivityResultLauncher<*, *>,
    folderState: MutableState<*>,
    scope: ColumnScope
): Unit? {
    val folder = folderState.value
    // The first match wins: a picked folder shows configured, otherwise a granted permission shows
    // pending, otherwise the permission-required text. For example, a granted permission with
    // nothing picked yields the pending text.
    val status = when {
        folder != null -> stringResource(R.string.storage_folder_configured)
        permissionGranted.value -> stringResource(R.string.storage_folder_pending)
        else -> stringResource(R.string.storage_folder_permission_required)
    }
    Text(status, color = MaterialTheme.colorScheme.onSurfaceVariant)
    val choose = stringResource(R.string.storage_folder_choose)
    // launch(null) opens the tree picker without a starting location, and enabled ties the button
    // to the permission flag.
    Button(
        onClick = { @Suppress("UNCHECKED_CAST") (folderLauncher as ManagedActivityResultLauncher<Uri?, Uri?>).launch(null) },
        enabled = permissionGranted.value
    ) { Text(choose) }
    return Unit
}

/** The permission's state: granted (a check mark) or pending. */
@Composable
fun stateRowContent(permissionGranted: MutableState<Boolean>, scope: RowScope): Unit? {
    // When granted, the shared check-mark row is shown; otherwise the pending text appears in the
    // error colour.
    if (permissionGranted.value) {
        `ComposableSingletons$StoragePermissionHandlerKt`.rowContent1(scope)
    } else {
        Text(stringResource(R.string.storage_permission_pending), color = MaterialTheme.colorScheme.error)
    }
    return Unit
}

/** A setup section card's column (SectionCard). */
@Composable
fun renderStorageSection(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit, scope: ColumnScope): Unit? =
    SectionCardBody(title, subtitle, content, scope)

/** Restart body of a setup section card. */
@Composable
fun recomposeStorageSectionCard(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit, changed: Int): Unit? {
    // changed is not read; the card is composed again with the same title, subtitle and content.
    SectionCard(title, subtitle, content)
    return Unit
}

@Composable
fun StoragePermissionContent(
    hasFolder: Boolean,
    onDirSelected: (String) -> Unit,
    onCancel: () -> Unit,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int
): Unit? {
    // Bit value 4 in default marks onCancel as not supplied, and an empty lambda replaces it. For
    // example, default = 4 ignores the passed onCancel, while default = 0 keeps it.
    StoragePermissionHandler(hasFolder, onDirSelected, if ((default and 4) != 0) { {} } else onCancel, content)
    return Unit
}

/** The same restart body, under the other name the Java calls. */
@Composable
fun PermissionRequestContent(
    hasFolder: Boolean,
    onDirSelected: (String) -> Unit,
    onCancel: () -> Unit,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int
): Unit? = StoragePermissionContent(hasFolder, onDirSelected, onCancel, content, changed, default)

/** The default onCancel: nothing. */
fun onCancel(): Unit? = Unit

fun onStoragePermissionClick(launcher: ManagedActivityResultLauncher<*, *>): Unit? {
    // The launcher comes from RequestPermission, so it takes the permission name and returns a
    // Boolean.
    @Suppress("UNCHECKED_CAST")
    (launcher as ManagedActivityResultLauncher<String, Boolean>).launch(audioPermission)
    return Unit
}

/** Asks for permission from the activity behind context. */
fun requestPermissionFor(context: Context, permission: String): Unit? {
    (context as? Activity)?.requestPermissions(arrayOf(permission), 0)
    // When context is not an Activity, the safe cast gives null and no request is made. Otherwise
    // the request uses request code 0.
    return Unit
}

fun onPermissionResult(permissionGranted: MutableState<Boolean>, context: Context, granted: Boolean): Unit? {
    // Updating this shared flag recomposes the gate. If hasFolder is already true, a grant alone
    // reveals the content.
    permissionGranted.value = granted
    // A refusal also shows a short toast.
    if (!granted) Toast.makeText(context, context.getString(R.string.storage_toast_permission_denied), Toast.LENGTH_SHORT).show()
    return Unit
}

fun onPermissionDialogDismiss(first: MutableState<Boolean>, second: MutableState<Boolean>): Unit? {
    // Both passed flags end up false, whatever they held before.
    first.value = false
    second.value = false
    return Unit
}

/** Keeps the folder's read permission across restarts, then hands the folder on. */
fun onStorageUriPicked(context: Context, onDirSelected: (String) -> Unit, folderState: MutableState<Uri?>, uri: Uri): Unit? {
    // A SecurityException here only loses persistence of the read access. The toast reports it,
    // but the folder is still recorded and handed on below.
    try {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } catch (e: SecurityException) {
        Toast.makeText(context, context.getString(R.string.storage_toast_permission_error), Toast.LENGTH_SHORT).show()
    }
    // The folder is recorded before onDirSelected runs, so the folder section already shows the
    // configured status when the caller reacts.
    folderState.value = uri
    Toast.makeText(context, context.getString(R.string.storage_toast_folder_selected), Toast.LENGTH_SHORT).show()
    onDirSelected(uri.toString())
    return Unit
}
