/*
 * Wraps a color state holder as a plain (Color) -> Unit callback, passing each invoked color to
 * setPlayerBackgroundColor.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

private class PlayerBackgroundColorSetter(
    private val playerBackgroundColor: MutableState<Color>
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        setPlayerBackgroundColor(playerBackgroundColor, color)
    }
}
