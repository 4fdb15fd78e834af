/*
 * Callback that passes true to setMenuExpanded on the shared menu state.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenAlbumMenuAction(
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.setMenuExpanded(true)
    }
}
