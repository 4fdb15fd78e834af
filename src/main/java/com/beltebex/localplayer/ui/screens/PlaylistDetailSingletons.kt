/*
 * Supplies the fixed icons and the zero-count text for the playlist detail screen. Each piece is a
 * static composable function, plus a few stored composable lambdas that callers can pass as
 * content slots. The lambda fields at the end wrap those functions, or PlaylistHeaderButtons' play
 * and shuffle buttons. Because the fields are created once with the object, each keeps the same
 * lambda instance across recompositions. Every label is read from a string resource during
 * composition.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.headers.PlaylistHeaderButtons

/**
 * Las piezas fijas de PlaylistDetailScreen (iconos y textos). ComposableSingletonsRouter (kinds 14-21)
 * calls the @JvmStatic ones; PlaylistDetailScreen.kt takes its lambdas from here, so it holds no
 * capture-free composable lambda and the compiler makes no class of this name beside this one.
 */
@Suppress("ClassName")
object `ComposableSingletons$PlaylistDetailScreenKt` {
    @JvmStatic
    @Composable
    fun playlistDetailBackIcon(): Unit? {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_go_back))
        // The explicit return gives the nullable Unit? result a non-null value, and every function
        // here does the same.
        return Unit
    }

    @JvmStatic
    @Composable
    fun playlistDetailPlayIcon(): Unit? {
        Icon(Icons.Default.PlayArrow, contentDescription = stringResource(R.string.action_play))
        return Unit
    }

    @JvmStatic
    @Composable
    fun playlistDetailShuffleIcon(): Unit? {
        Icon(Icons.Default.Shuffle, contentDescription = stringResource(R.string.action_shuffle))
        return Unit
    }

    @JvmStatic
    @Composable
    fun playlistDetailAddIcon(): Unit? {
        Icon(Icons.AutoMirrored.Filled.PlaylistAdd, contentDescription = stringResource(R.string.add_to_playlist))
        return Unit
    }

    @JvmStatic
    @Composable
    fun playlistDetailMenuIcon(): Unit? {
        Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.action_more_options))
        return Unit
    }

    @JvmStatic
    @Composable
    fun playlistDetailDragHandle(): Unit? {
        Icon(Icons.Default.DragHandle, contentDescription = stringResource(R.string.action_reorder))
        return Unit
    }

    @JvmStatic
    @Composable
    fun playlistDetailRemoveIcon(): Unit? {
        Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.action_remove_from_playlist))
        return Unit
    }

    /** An empty playlist: "0 songs". */
    @JvmStatic
    @Composable
    fun playlistDetailEmptyText(): Unit? {
        // songs_count is formatted with a literal 0, so this text never reflects a real playlist
        // size.
        Text(stringResource(R.string.songs_count, 0), color = MaterialTheme.colorScheme.onBackground)
        return Unit
    }

    /**
     * These fields call the functions above, so the field and the static function draw the same
     * icon.
     */
    val backIcon: @Composable () -> Unit = { playlistDetailBackIcon() }
    val menuIcon: @Composable () -> Unit = { playlistDetailMenuIcon() }
    val emptyText: @Composable () -> Unit = { playlistDetailEmptyText() }
    /**
     * Unlike its neighbours, the search icon is drawn inline with no static function, so this
     * field is its only entry point.
     */
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = stringResource(R.string.action_search)) }
    /**
     * The with block brings PlaylistHeaderButtons into scope, so its playButton is called inside
     * the RowScope this lambda receives.
     */
    val playButton: @Composable RowScope.() -> Unit = { with(PlaylistHeaderButtons) { playButton() } }
    val shuffleButton: @Composable RowScope.() -> Unit = { with(PlaylistHeaderButtons) { shuffleButton() } }
}
