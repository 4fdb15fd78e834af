package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R

/**
 * The albums screen's fixed pieces (icons and texts), static for the Java dispatchers
 * (ComposableSingletonSwitch 0-3, ScreenComposableFactory 13-29). AlbumsScreen.kt holds no
 * capture-free composable lambda, so that the compiler makes no class of this name from it; it
 * takes these pieces through the lambdas below.
 */
@Suppress("ClassName")
object `ComposableSingletons$AlbumsScreenKt` {
    /** Grid view icon. */
    @JvmStatic
    @Composable
    fun content1(): Unit? {
        Icon(Icons.Filled.GridView, contentDescription = stringResource(R.string.action_toggle_view))
        return Unit
    }

    /** List view icon. */
    @JvmStatic
    @Composable
    fun content2(): Unit? {
        Icon(Icons.AutoMirrored.Filled.ViewList, contentDescription = stringResource(R.string.action_toggle_view))
        return Unit
    }

    @JvmStatic
    @Composable
    fun content3(): Unit? {
        Text(stringResource(R.string.sort_ascending))
        return Unit
    }

    @JvmStatic
    @Composable
    fun content4(): Unit? {
        Text(stringResource(R.string.sort_descending))
        return Unit
    }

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
    fun sortIcon(): Unit? {
        Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = stringResource(R.string.action_sort))
        return Unit
    }

    @JvmStatic
    @Composable
    fun emptyText(): Unit? {
        Text(stringResource(R.string.albums_empty_state))
        return Unit
    }

    @JvmStatic
    @Composable
    fun shuffleIcon(): Unit? {
        Icon(Icons.Filled.Shuffle, contentDescription = null)
        return Unit
    }

    @JvmStatic
    @Composable
    fun playIcon(): Unit? {
        Icon(Icons.Filled.PlayArrow, contentDescription = null)
        return Unit
    }

    @JvmStatic
    @Composable
    fun playAllText(): Unit? {
        Text(stringResource(R.string.action_play_all))
        return Unit
    }

    @JvmStatic
    @Composable
    fun addToPlaylistText(): Unit? {
        Text(stringResource(R.string.add_to_playlist))
        return Unit
    }

    @JvmStatic
    @Composable
    fun editText(): Unit? {
        Text(stringResource(R.string.action_edit))
        return Unit
    }

    @JvmStatic
    @Composable
    fun backIcon(): Unit? {
        Icon(painterResource(R.drawable.left_arrow), contentDescription = stringResource(R.string.nav_back))
        return Unit
    }

    @JvmStatic
    @Composable
    fun cancelText(): Unit? {
        Text(stringResource(R.string.action_cancel))
        return Unit
    }

    @JvmStatic
    @Composable
    fun sortByYearText(): Unit? {
        Text(stringResource(R.string.field_year))
        return Unit
    }

    @JvmStatic
    @Composable
    fun shuffleText(): Unit? {
        Text(stringResource(R.string.action_shuffle))
        return Unit
    }

    @JvmStatic
    @Composable
    fun sortByTitleText(): Unit? {
        Text(stringResource(R.string.field_title))
        return Unit
    }

    @JvmStatic
    @Composable
    fun sortByArtistText(): Unit? {
        Text(stringResource(R.string.field_artist))
        return Unit
    }

    @JvmStatic
    @Composable
    fun titleText(): Unit? {
        Text(stringResource(R.string.albums_title))
        return Unit
    }

    @JvmStatic
    @Composable
    fun moreIcon(): Unit? {
        Icon(painterResource(R.drawable.ic_vert), contentDescription = stringResource(R.string.action_more_options))
        return Unit
    }

    val gridIconLambda: @Composable () -> Unit = { content1() }
    val listIconLambda: @Composable () -> Unit = { content2() }
    val ascendingTextLambda: @Composable () -> Unit = { content3() }
    val descendingTextLambda: @Composable () -> Unit = { content4() }
    val searchIconLambda: @Composable () -> Unit = { searchIcon() }
    val clearIconLambda: @Composable () -> Unit = { clearIcon() }
    val sortIconLambda: @Composable () -> Unit = { sortIcon() }
    val moreIconLambda: @Composable () -> Unit = { moreIcon() }
    val sortByTitleLambda: @Composable () -> Unit = { sortByTitleText() }
    val sortByArtistLambda: @Composable () -> Unit = { sortByArtistText() }
    val sortByYearLambda: @Composable () -> Unit = { sortByYearText() }
    val playAllButtonLambda: @Composable RowScope.() -> Unit = {
        playIcon()
        Spacer(Modifier.width(8.dp))
        playAllText()
    }
    val shuffleButtonLambda: @Composable RowScope.() -> Unit = {
        shuffleIcon()
        Spacer(Modifier.width(8.dp))
        shuffleText()
    }
}
