package com.beltebex.localplayer.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.beltebex.localplayer.ui.theme.ExtendedColors
import com.beltebex.localplayer.ui.theme.LocalExtendedColors

/** Los colores extendidos del tema, pedidos sobre MaterialTheme. */
@Composable
fun MaterialTheme.getExtendedColors(): ExtendedColors = LocalExtendedColors.current
