/*
 * Builds concrete route strings that match Screen's patterns and hands them to the
 * NavHostController. Every name is passed through RouteParams.encode so that it stays one path
 * segment.
 */
package com.beltebex.localplayer.ui.navigation

import androidx.navigation.NavHostController

fun navigateAlbumDetail(controller: NavHostController, albumName: String, artistName: String) {
    // Uri.encode turns "/" into "%2F", so album "A/B" by "C" gives "album/A%2FB/C", still three
    // segments.
    controller.navigate("album/${RouteParams.encode(albumName)}/${RouteParams.encode(artistName)}")
}

fun navigateAlbumEdit(controller: NavHostController, albumName: String, artistName: String) {
    controller.navigate("album_edit/${RouteParams.encode(albumName)}/${RouteParams.encode(artistName)}")
}

fun navigateArtistDetail(controller: NavHostController, artistName: String) {
    controller.navigate("artist/${RouteParams.encode(artistName)}")
}

fun navigateArtistSongs(controller: NavHostController, artistName: String) {
    controller.navigate("artist_songs/${RouteParams.encode(artistName)}")
}

fun navigateGenreDetail(controller: NavHostController, genreName: String) {
    controller.navigate("genre/${RouteParams.encode(genreName)}")
}

fun navigatePlaylistDetail(controller: NavHostController, playlistName: String) {
    controller.navigate("playlist/${RouteParams.encode(playlistName)}")
}

fun navigateSongEdit(controller: NavHostController, songId: Long) {
    // The id is digits only, so it is not encoded.
    controller.navigate("song_edit/$songId")
}

/** Back to the entry below. */
fun navigateBack(controller: NavHostController) {
    // The Boolean that popBackStack returns is not used.
    controller.popBackStack()
}
