/*
 * Starts exporting a playlist: it stores the playlist as the pending export, launches the export
 * launcher with no input URI, then closes the playlist menu.
 */
package com.beltebex.localplayer.ui.screens

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.model.Playlist

class ExportPlaylistAction(
    private val playlist: Playlist,
    private val exportLauncher: ActivityResultLauncher<Uri?>,
    private val playlistToExport: MutableState<Playlist?>,
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        // This is set before the launch, so the state already holds the playlist when the
        // launcher's result comes back.
        playlistToExport.value = playlist
        exportLauncher.launch(null)
        menuExpandedPlaylistId.value = null
    }
}
