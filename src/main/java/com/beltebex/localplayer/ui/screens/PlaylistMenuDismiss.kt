/*
 * Closes the playlist menu by setting the shared expanded-playlist id to null.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

class PlaylistMenuDismiss(
    private val menuExpandedPlaylistId: MutableState<Long?>,
) : () -> Unit {
    override fun invoke() {
        menuExpandedPlaylistId.value = null
    }
}
