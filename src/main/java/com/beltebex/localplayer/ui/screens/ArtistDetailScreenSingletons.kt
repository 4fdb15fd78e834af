package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.Composable

/**
 * The fixed icons of ArtistDetailScreen.kt, which ComposableSingletonSwitch (kinds 4 and 5) calls as
 * statics `(Composer, int)`. ArtistDetailScreen.kt has no capture-free composable lambda, so Kotlin
 * makes no class of this name for it; the screen calls these bodies instead.
 */
@Suppress("ClassName")
object `ComposableSingletons$ArtistDetailScreenKt` {
    /** The back arrow. */
    @JvmStatic
    @Composable
    fun content1(): Unit? {
        artistDetailBackIcon()
        return Unit
    }

    /** The search icon. */
    @JvmStatic
    @Composable
    fun content2(): Unit? {
        artistDetailSearchIcon()
        return Unit
    }
}
