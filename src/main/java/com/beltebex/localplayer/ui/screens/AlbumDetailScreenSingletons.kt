package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.Composable

/**
 * The album detail screen's icons, static for the Java dispatcher (ScreenComposableFactory 3-5).
 * AlbumDetailScreen.kt holds no capture-free composable lambda, so that the compiler makes no class
 * of this name from it; it takes these icons through the lambdas below.
 */
@Suppress("ClassName")
object `ComposableSingletons$AlbumDetailScreenKt` {
    @JvmStatic
    @Composable
    fun searchIcon(): Unit? = SearchIcon()

    @JvmStatic
    @Composable
    fun clearIcon(): Unit? = ClearSearchIcon()

    @JvmStatic
    @Composable
    fun backIcon(): Unit? = BackArrowIcon()

    val searchIconLambda: @Composable () -> Unit = { searchIcon() }
    val clearIconLambda: @Composable () -> Unit = { clearIcon() }
    val backIconLambda: @Composable () -> Unit = { backIcon() }
}
