/*
 * Holds the albums screen's fixed icons and labels as static composable bodies, and wraps them in
 * lambda fields that can be passed where a composable slot is expected. Each body draws one Icon
 * or one string text and returns Unit through its Unit? return type. Most lambdas call exactly one
 * body. The two RowScope lambdas at the end build a button's content from an icon, an 8 dp gap and
 * a label.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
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
        // The grid and list icons share the toggle-view description, so either icon reads as the
        // same action.
        Icon(Icons.Filled.GridView, contentDescription = stringResource(R.string.action_toggle_view))
        // Unit is returned explicitly because the declared type is Unit?, the same type that the
        // one-line bodies return by passing on StringText's result.
        return Unit
    }

    /** List view icon. */
    @JvmStatic
    @Composable
    fun content2(): Unit? {
        Icon(Icons.AutoMirrored.Filled.ViewList, contentDescription = stringResource(R.string.action_toggle_view))
        return Unit
    }

    /**
     * The ascending and descending bodies are the two labels of the sort-order menu.
     */
    @JvmStatic
    @Composable
    fun content3(): Unit? = StringText(R.string.sort_ascending)

    @JvmStatic
    @Composable
    fun content4(): Unit? = StringText(R.string.sort_descending)

    /**
     * These delegate to SearchIcon and ClearSearchIcon instead of building an Icon here.
     */
    @JvmStatic
    @Composable
    fun searchIcon(): Unit? = SearchIcon()

    @JvmStatic
    @Composable
    fun clearIcon(): Unit? = ClearSearchIcon()

    @JvmStatic
    @Composable
    fun sortIcon(): Unit? {
        Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = stringResource(R.string.action_sort))
        return Unit
    }

    @JvmStatic
    @Composable
    fun emptyText(): Unit? = StringText(R.string.albums_empty_state)

    @JvmStatic
    @Composable
    fun shuffleIcon(): Unit? {
        // The description is null because shuffleButtonLambda always places the shuffle label next
        // to this icon.
        Icon(Icons.Filled.Shuffle, contentDescription = null)
        return Unit
    }

    @JvmStatic
    @Composable
    fun playIcon(): Unit? {
        // The description is null for the same reason: playAllButtonLambda puts the play-all label
        // beside it.
        Icon(Icons.Filled.PlayArrow, contentDescription = null)
        return Unit
    }

    @JvmStatic
    @Composable
    fun playAllText(): Unit? = StringText(R.string.action_play_all)

    @JvmStatic
    @Composable
    fun addToPlaylistText(): Unit? = StringText(R.string.add_to_playlist)

    @JvmStatic
    @Composable
    fun editText(): Unit? = StringText(R.string.action_edit)

    @JvmStatic
    @Composable
    fun backIcon(): Unit? = BackArrowIcon()

    @JvmStatic
    @Composable
    fun cancelText(): Unit? = StringText(R.string.action_cancel)

    /**
     * The year, title and artist bodies label the sort fields and back sortByYearLambda,
     * sortByTitleLambda and sortByArtistLambda.
     */
    @JvmStatic
    @Composable
    fun sortByYearText(): Unit? = StringText(R.string.field_year)

    @JvmStatic
    @Composable
    fun shuffleText(): Unit? = StringText(R.string.action_shuffle)

    @JvmStatic
    @Composable
    fun sortByTitleText(): Unit? = StringText(R.string.field_title)

    @JvmStatic
    @Composable
    fun sortByArtistText(): Unit? = StringText(R.string.field_artist)

    @JvmStatic
    @Composable
    fun titleText(): Unit? = StringText(R.string.albums_title)

    @JvmStatic
    @Composable
    fun moreIcon(): Unit? {
        // This icon comes from the app's own drawable, not from the Material icon set used by the
        // other bodies.
        Icon(painterResource(R.drawable.ic_vert), contentDescription = stringResource(R.string.action_more_options))
        return Unit
    }

    /**
     * Each lambda is created once, when the object is initialised, so every read of a field
     * returns the same instance.
     */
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
    /**
     * The RowScope receiver lets this lambda serve as a button's row content, laid out as icon, an
     * 8 dp spacer, then the play-all label.
     */
    val playAllButtonLambda: @Composable RowScope.() -> Unit = {
        playIcon()
        Spacer(Modifier.width(8.dp))
        playAllText()
    }
    /**
     * This lambda has the same layout as the play-all one, with the shuffle icon and the shuffle
     * label.
     */
    val shuffleButtonLambda: @Composable RowScope.() -> Unit = {
        shuffleIcon()
        Spacer(Modifier.width(8.dp))
        shuffleText()
    }
}
