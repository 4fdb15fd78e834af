package com.beltebex.localplayer.util

import androidx.compose.ui.graphics.Color

/**
 * Oscurece un color: factor is the amount taken off each channel, 0 (none) to 1 (black).
 */
fun darken(color: Color, factor: Float): Color {
    val keep = 1f - factor.coerceIn(0f, 1f)
    return Color(color.red * keep, color.green * keep, color.blue * keep, color.alpha)
}

@JvmName("darkenColor")
fun Color.darken(factor: Float): Color = darken(this, factor)
