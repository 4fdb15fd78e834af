package com.beltebex.localplayer.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.beltebex.localplayer.model.Settings

/**
 * Tema de la aplicación: Material 3 claro u oscuro, con los colores extendidos.
 * accentColor replaces the primary colour. dynamicColor takes the wallpaper's colours where the
 * device has them; without a wallpaper palette (as here) it is the default scheme.
 */
@Composable
fun LocalPlayerTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    accentColor: Color? = null,
    content: @Composable () -> Unit
) {
    val primary = accentColor.takeUnless { dynamicColor }
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = primary ?: md_primary, background = md_background_dark, surface = md_surface_dark)
    } else {
        lightColorScheme(primary = primary ?: md_primary_light)
    }
    CompositionLocalProvider(
        LocalExtendedColors provides if (darkTheme) defaultExtendedColors() else lightExtendedColors()
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

/** The theme that the settings choose: theme mode, dynamic colour and accent colour. */
@Composable
fun LocalPlayerTheme(settings: Settings, content: @Composable () -> Unit) {
    LocalPlayerTheme(
        darkTheme = isDarkTheme(settings.theme),
        dynamicColor = settings.dynamicColor,
        accentColor = settings.accentColor?.let { Color(it) },
        content = content
    )
}

/** Whether a theme mode ("sistema" for the device's, "light", "dark") is dark now. */
@Composable
fun isDarkTheme(themeMode: String): Boolean = when (themeMode) {
    "light" -> false
    "dark" -> true
    else -> isSystemInDarkTheme()
}
