package com.beltebex.localplayer.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.beltebex.localplayer.ui.theme.ExtendedColors
import com.beltebex.localplayer.ui.theme.LocalExtendedColors

/** Los colores extendidos del tema, pedidos con el tema como argumento. */
@Composable
fun getExtendedColors(theme: MaterialTheme): ExtendedColors = LocalExtendedColors.current
