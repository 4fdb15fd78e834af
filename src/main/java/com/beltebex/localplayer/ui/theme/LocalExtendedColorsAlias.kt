package com.beltebex.localplayer.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The same composition local under the name that some screens use. */
val localExtendedColors: ProvidableCompositionLocal<ExtendedColors> get() = LocalExtendedColors
