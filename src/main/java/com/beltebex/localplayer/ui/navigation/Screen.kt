/*
 * Every route is a singleton object. List screens have fixed routes. Detail and edit routes carry
 * brace placeholders whose names must match NavArguments and the segments filled in by the
 * navigate functions.
 */
package com.beltebex.localplayer.ui.navigation

/**
 * Rutas de la navegación; las de detalle llevan sus argumentos en la ruta.
 */
sealed class Screen(val route: String) {
    data object Songs : Screen("songs")
    data object Albums : Screen("albums")
    data object AlbumDetail : Screen("album/{albumName}/{artistName}")
    data object Artists : Screen("artists")
    data object ArtistDetail : Screen("artist/{artistName}")
    data object ArtistSongs : Screen("artist_songs/{artistName}")
    data object Genres : Screen("genres")
    data object GenreDetail : Screen("genre/{genreName}")
    data object Playlists : Screen("playlists")
    data object PlaylistDetail : Screen("playlist/{playlistName}")
    data object SongEdit : Screen("song_edit/{songId}")
    data object AlbumEdit : Screen("album_edit/{albumName}/{artistName}")
}
