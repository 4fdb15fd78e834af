/*
 * Keeps the song editor's back and save icons as lambdas built once, so the top bar's IconButtons
 * receive the same content on each recomposition. It also offers static functions for the cover
 * icon and the field labels.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R

/**
 * The song editor's fixed pieces, under the class name that the Java calls;
 * SongEditScreen.kt has no capture-free composable lambda, so Kotlin emits no class of this name.
 */
object `ComposableSingletons$SongEditScreenKt` {
    /**
     * Both top-bar buttons show an icon only, so backIcon uses the action_go_back description and
     * saveIcon uses action_save.
     */
    val backIcon: @Composable () -> Unit = { songEditBackIcon() }
    val saveIcon: @Composable () -> Unit = { songEditSaveIcon() }

    @JvmStatic @Composable fun songEditBackIcon(): Unit? { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_go_back)); return Unit }
    @JvmStatic @Composable fun songEditSaveIcon(): Unit? { Icon(Icons.Filled.Check, stringResource(R.string.action_save)); return Unit }
    @JvmStatic @Composable fun songEditImageIcon(): Unit? { Icon(Icons.Filled.Image, stringResource(R.string.cover_art_change)); return Unit }
    /**
     * Each label function passes its resolved string to songEditLabelContent, which draws it as
     * plain Text, the same way SongEditField draws its labels.
     */
    @JvmStatic @Composable fun songEditTitleLabel(): Unit? = songEditLabelContent(stringResource(R.string.field_title))
    @JvmStatic @Composable fun songEditArtistLabel(): Unit? = songEditLabelContent(stringResource(R.string.field_artist))
    @JvmStatic @Composable fun songEditAlbumLabel(): Unit? = songEditLabelContent(stringResource(R.string.field_album))
    @JvmStatic @Composable fun songEditGenreLabel(): Unit? = songEditLabelContent(stringResource(R.string.field_genre))
    @JvmStatic @Composable fun songEditYearLabel(): Unit? = songEditLabelContent(stringResource(R.string.field_year))
    @JvmStatic @Composable fun songEditTrackLabel(): Unit? = songEditLabelContent(stringResource(R.string.field_track_number))
}
