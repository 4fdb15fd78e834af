package com.beltebex.localplayer.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Tema de la aplicación: Material 3 claro u oscuro, con los colores extendidos.
 */
@Composable
fun LocalPlayerTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = md_primary, background = md_background_dark, surface = md_surface_dark)
    } else {
        lightColorScheme(primary = md_primary_light)
    }
    CompositionLocalProvider(
        LocalExtendedColors provides if (darkTheme) defaultExtendedColors() else lightExtendedColors()
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
