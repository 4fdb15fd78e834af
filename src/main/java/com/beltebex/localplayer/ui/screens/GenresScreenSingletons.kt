/*
 * Holds the genres screen's fixed pieces as separate static composable functions, each emitting
 * one Icon or Text whose label comes from string resources and whose colour comes from the current
 * MaterialTheme. None takes arguments or keeps state, so callers may invoke them in any order and
 * any number of times. Each returns Unit, typed as Unit?; the last two instead pass on whatever
 * StringText returns.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.R

/**
 * The fixed icons and texts of GenresScreen.kt, which ComposableSingletonsRouter (kinds 0 to 10) calls as
 * statics `(Composer, int)`. GenresScreen.kt has no capture-free composable lambda, so Kotlin makes no
 * class of this name for it; the screen calls these bodies instead.
 */
@Suppress("ClassName", "ObjectPropertyName")
object `ComposableSingletons$GenresScreenKt` {
    @JvmStatic
    @Composable
    fun genresBackIcon(): Unit? {
        // The back arrow is tinted onBackground to match the title, while the search, sort, menu,
        // play and shuffle icons keep Icon's default tint from the surrounding content colour.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.nav_back), tint = MaterialTheme.colorScheme.onBackground)
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresTitle(): Unit? {
        // At 28 sp bold, the title is held to one line, so a long translation is cut off rather
        // than wrapping onto a second line.
        Text(
            text = stringResource(R.string.genres_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresSearchIcon(): Unit? {
        Icon(Icons.Default.Search, stringResource(R.string.action_search))
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresSortIcon(): Unit? {
        Icon(Icons.AutoMirrored.Filled.Sort, stringResource(R.string.action_sort))
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresMenuIcon(): Unit? {
        Icon(Icons.Default.MoreVert, stringResource(R.string.action_more_options))
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresPlayIcon(): Unit? {
        Icon(Icons.Default.PlayArrow, stringResource(R.string.action_play))
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresShuffleIcon(): Unit? {
        Icon(Icons.Default.Shuffle, stringResource(R.string.action_shuffle))
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresItemIcon(): Unit? {
        // With a null content description, accessibility services treat this per-genre icon as
        // decorative, and its primary tint sets it apart from the header icons.
        Icon(Icons.Default.LibraryMusic, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresEmptyText(): Unit? {
        Text("No hay géneros", color = MaterialTheme.colorScheme.onBackground)
        return Unit
    }

    @JvmStatic
    @Composable
    fun genresDismissText(): Unit? = StringText(R.string.action_cancel)

    @JvmStatic
    @Composable
    fun genresConfirmText(): Unit? = StringText(R.string.color_picker_accept)
}
