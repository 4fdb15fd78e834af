/*
 * Prepares the rename dialog for a playlist: it stores which playlist is being renamed, fills the
 * name field with the current name, shows the dialog and closes the menu.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.model.Playlist

class RenamePlaylistAction(
    private val playlist: Playlist,
    private val playlistToRename: MutableState<Playlist?>,
    private val renamePlaylistName: MutableState<String>,
    private val showRenameDialog: MutableState<Boolean>,
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        playlistToRename.value = playlist
        renamePlaylistName.value = playlist.name
        showRenameDialog.value = true
        menuExpandedPlaylistId.value = null
    }
}
