package com.beltebex.localplayer.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.beltebex.localplayer.ui.theme.ExtendedColors
import com.beltebex.localplayer.ui.theme.LocalExtendedColors

/** The theme's extended colours, called as getExtendedColors(MaterialTheme). */
@Composable
fun getExtendedColors(theme: MaterialTheme): ExtendedColors = LocalExtendedColors.current
