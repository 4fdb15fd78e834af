package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R

/**
 * The album edit screen's icons and labels, static for the Java dispatchers
 * (RowComposableSingleton 0, ScreenComposableFactory 6-12). AlbumEditScreen.kt holds no
 * capture-free composable lambda, so that the compiler makes no class of this name from it; it
 * takes these pieces through the lambdas below.
 */
@Suppress("ClassName")
object `ComposableSingletons$AlbumEditScreenKt` {
    /** The save button's content. */
    @JvmStatic
    @Composable
    fun rowContent1(scope: RowScope): Unit? {
        saveIcon()
        Spacer(Modifier.width(4.dp))
        saveText()
        return Unit
    }

    @JvmStatic
    @Composable
    fun backIcon(): Unit? = BackArrowIcon()

    @JvmStatic
    @Composable
    fun saveIcon(): Unit? {
        Icon(Icons.Filled.Check, contentDescription = null)
        return Unit
    }

    @JvmStatic
    @Composable
    fun yearLabel(): Unit? = StringText(R.string.field_year)

    @JvmStatic
    @Composable
    fun artistLabel(): Unit? = StringText(R.string.field_artist)

    @JvmStatic
    @Composable
    fun genreLabel(): Unit? = StringText(R.string.field_genre)

    @JvmStatic
    @Composable
    fun titleLabel(): Unit? = StringText(R.string.field_title)

    @JvmStatic
    @Composable
    fun saveText(): Unit? = StringText(R.string.action_save)

    val backIconLambda: @Composable () -> Unit = { backIcon() }
    val saveButtonLambda: @Composable RowScope.() -> Unit = { rowContent1(this) }
    val titleLabelLambda: @Composable () -> Unit = { titleLabel() }
    val artistLabelLambda: @Composable () -> Unit = { artistLabel() }
    val yearLabelLambda: @Composable () -> Unit = { yearLabel() }
    val genreLabelLambda: @Composable () -> Unit = { genreLabel() }
}
