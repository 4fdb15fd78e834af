/*
 * Offers an edit-album click handler both as a lambda and as a callable class. Each sets the menu
 * flag to false through setMenuExpanded, then passes the album's name and artist to the edit
 * callback.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Album

internal fun editAlbumAction(
    onEditAlbum: (String, String) -> Unit,
    album: Album,
    menuExpanded: MutableState<Boolean>
) = {
    setMenuExpanded(menuExpanded, false)
    onEditAlbum(
        album.name,
        album.artist
    )
}

internal class EditAlbumAction(
    private val onEditAlbum: (String, String) -> Unit,
    private val album: Album,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * Reads name and artist from the held Album at click time, not at construction.
     */
    override fun invoke() {
        menuExpanded.setMenuExpanded(false)
        onEditAlbum(album.name, album.artist)
    }
}
