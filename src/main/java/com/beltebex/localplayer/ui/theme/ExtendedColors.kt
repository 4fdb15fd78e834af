/*
 * Defines the colours MaterialTheme lacks, in a dark and a light palette, and exposes them through
 * a composition local; LocalPlayerTheme provides the palette matching darkTheme, so screens read
 * LocalExtendedColors instead of choosing one.
 */
package com.beltebex.localplayer.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colores que MaterialTheme no tiene: textos secundarios, hojas y letras.
 */
@Immutable
data class ExtendedColors(
    val textSecondary: Color,
    val textSecondarySoft: Color,
    val surfaceSheet: Color,
    val textMeta: Color,
    val brightColor: Color,
    val dotsColors: List<Color>
)

/** The dark palette, also the default when no theme provides one. */
fun defaultExtendedColors(): ExtendedColors = ExtendedColors(
    textSecondary = md_textSecondary,
    textSecondarySoft = md_textSecondary.copy(alpha = 0.7f),
    surfaceSheet = md_sheet_dark,
    textMeta = Color(0xFF8E8E93),
    brightColor = Color.White,
    dotsColors = listOf(Color.White, Color(0xFFD0D0D0), Color(0xFFA0A0A0))
)

/**
 * Light palette, provided when darkTheme is false; textSecondarySoft is again textSecondary at 70%
 * alpha.
 */
fun lightExtendedColors(): ExtendedColors = ExtendedColors(
    textSecondary = Color(0xFF5F6368),
    textSecondarySoft = Color(0xFF5F6368).copy(alpha = 0.7f),
    surfaceSheet = md_sheet_light,
    textMeta = Color(0xFF757575),
    brightColor = Color(0xFF202124),
    dotsColors = listOf(Color(0xFF202124), Color(0xFF505050), Color(0xFF808080))
)

/**
 * Static local: a new provided value recomposes the whole subtree under the provider, and readers
 * outside any provider get the dark palette.
 */
val LocalExtendedColors = staticCompositionLocalOf { defaultExtendedColors() }
