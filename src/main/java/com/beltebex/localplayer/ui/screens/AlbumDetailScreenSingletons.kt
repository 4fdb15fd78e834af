package com.beltebex.localplayer.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R

/**
 * The album detail screen's icons, static for the Java dispatcher (ScreenComposableFactory 3-5).
 * AlbumDetailScreen.kt holds no capture-free composable lambda, so that the compiler makes no class
 * of this name from it; it takes these icons through the lambdas below.
 */
@Suppress("ClassName")
object `ComposableSingletons$AlbumDetailScreenKt` {
    @JvmStatic
    @Composable
    fun searchIcon(): Unit? {
        Icon(painterResource(R.drawable.ic_search), contentDescription = stringResource(R.string.action_search))
        return Unit
    }

    @JvmStatic
    @Composable
    fun clearIcon(): Unit? {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_clear_search))
        return Unit
    }

    @JvmStatic
    @Composable
    fun backIcon(): Unit? {
        Icon(painterResource(R.drawable.left_arrow), contentDescription = stringResource(R.string.nav_back))
        return Unit
    }

    val searchIconLambda: @Composable () -> Unit = { searchIcon() }
    val clearIconLambda: @Composable () -> Unit = { clearIcon() }
    val backIconLambda: @Composable () -> Unit = { backIcon() }
}
