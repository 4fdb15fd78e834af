/*
 * Declares the typed navigation arguments for each detail and edit route, plus deep link patterns
 * for three of those routes. Argument names match the placeholders in Screen's routes, so the
 * navigation library can fill them in from a route string.
 */
package com.beltebex.localplayer.ui.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

private const val DEEP_LINK_BASE = "localplayer://"

val albumDetailArguments = listOf(
    navArgument("albumName") { type = NavType.StringType },
    navArgument("artistName") { type = NavType.StringType },
)
val artistDetailArguments = listOf(navArgument("artistName") { type = NavType.StringType })
val artistSongsArguments = listOf(navArgument("artistName") { type = NavType.StringType })
val genreDetailArguments = listOf(navArgument("genreName") { type = NavType.StringType })
val playlistDetailArguments = listOf(navArgument("playlistName") { type = NavType.StringType })
/**
 * LongType makes a route such as "song_edit/42" give the number 42 as a Long.
 */
val songEditArguments = listOf(navArgument("songId") { type = NavType.LongType })
val albumEditArguments = listOf(
    navArgument("albumName") { type = NavType.StringType },
    navArgument("artistName") { type = NavType.StringType },
)

val albumDeepLinks = listOf(navDeepLink { uriPattern = DEEP_LINK_BASE + Screen.AlbumDetail.route })
val artistDeepLinks = listOf(navDeepLink { uriPattern = DEEP_LINK_BASE + Screen.ArtistDetail.route })
val playlistDeepLinks = listOf(navDeepLink { uriPattern = DEEP_LINK_BASE + Screen.PlaylistDetail.route })
