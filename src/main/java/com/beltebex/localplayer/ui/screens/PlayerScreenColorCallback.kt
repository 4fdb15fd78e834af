/*
 * A color callback that ignores its argument, for places that require a (Color) -> Unit.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.ui.graphics.Color

internal object PlayerScreenColorCallback : (Color) -> Unit {
    override fun invoke(color: Color) = Unit
}
