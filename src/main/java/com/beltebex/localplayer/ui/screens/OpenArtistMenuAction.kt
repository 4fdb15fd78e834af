/*
 * Handler that opens the artist menu by setting its shared flag to true.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenArtistMenuAction(
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = true
    }
}
