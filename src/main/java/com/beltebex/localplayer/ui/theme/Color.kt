/*
 * Fixed theme colours that LocalPlayerTheme and both extended palettes build from.
 */
package com.beltebex.localplayer.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark palette's textSecondary, and at 70% alpha its textSecondarySoft.
 */
val md_textSecondary = Color(0xFFB3B3B3)
val md_primary = Color(0xFF9FA8FF)
val md_background_dark = Color(0xFF121212)
val md_surface_dark = Color(0xFF1C1C1E)
val md_sheet_dark = Color(0xFF242428)
val md_primary_light = Color(0xFF3949AB)
val md_sheet_light = Color(0xFFF1F1F5)
