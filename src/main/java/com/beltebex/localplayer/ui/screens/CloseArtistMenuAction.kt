/*
 * Handler that closes the artist menu by clearing its shared expanded flag.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

internal class CloseArtistMenuAction(
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
    }
}
