/*
 * Builds the app's navigation host, which maps each route to its screen and connects each screen's
 * callbacks to navigation actions. AppNavigation creates or receives one instance of each shared
 * ViewModel and hands them to buildGraph. buildGraph registers every destination and gives each
 * one the ViewModels it needs. For destinations with route arguments, a per-destination composable
 * reads and decodes those arguments from the back stack entry before building the screen. Screen
 * callbacks go through small private handlers, which call the navigate and navigateBack helpers so
 * each screen transition has its own named entry point.
 */
package com.beltebex.localplayer.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.components.SongsContent
import com.beltebex.localplayer.ui.screens.AlbumDetailScreen
import com.beltebex.localplayer.ui.screens.AlbumEditScreen
import com.beltebex.localplayer.ui.screens.AlbumsScreen
import com.beltebex.localplayer.ui.screens.ArtistDetailScreen
import com.beltebex.localplayer.ui.screens.ArtistSongsScreen
import com.beltebex.localplayer.ui.screens.ArtistsScreen
import com.beltebex.localplayer.ui.screens.GenreDetailScreen
import com.beltebex.localplayer.ui.screens.GenresScreen
import com.beltebex.localplayer.ui.screens.PlaylistDetailScreen
import com.beltebex.localplayer.ui.screens.PlaylistsScreen
import com.beltebex.localplayer.ui.screens.SongEditScreen
import com.beltebex.localplayer.viewmodel.AlbumEditViewModel
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.GenreViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongEditViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import kotlin.reflect.KClass

/**
 * When no ViewModel arguments are passed, each default viewModel() call resolves against the
 * ViewModelStoreOwner in scope where AppNavigation itself is composed, not against any
 * destination. That single instance of each type is then shared by every destination in the graph,
 * so, for example, a list screen and a detail screen for the same data use the same SongViewModel
 * and PlaybackViewModel.
 */
@Composable
fun AppNavigation(
    modifier: Modifier = Modifier,
    controller: NavHostController,
    songViewModel: SongViewModel = viewModel(),
    playbackViewModel: PlaybackViewModel = viewModel(),
    playlistViewModel: PlaylistViewModel = viewModel(),
    playerViewModel: PlayerViewModel = viewModel(),
    artistViewModel: ArtistViewModel = viewModel(),
    albumViewModel: AlbumViewModel = viewModel(),
    genreViewModel: GenreViewModel = viewModel(),
    startRoute: String = Screen.Songs.route,
) {
    // The controller passed in must be the same one the caller uses for navigation, because every
    // handler below navigates through it; startRoute only chooses the first destination shown.
    NavHost(
        navController = controller,
        startDestination = startRoute,
        modifier = modifier,
    ) {
        // The NavHost builder lambda's receiver is passed explicitly as the last argument so
        // buildGraph can register destinations on it outside the lambda.
        buildGraph(songViewModel, playbackViewModel, playlistViewModel, playerViewModel, controller, albumViewModel, artistViewModel, genreViewModel, this)
    }
}

/**
 * Registers every destination on builder with routes taken from Screen. Each composable lambda has
 * an AnimatedContentScope receiver (passed as this) and a NavBackStackEntry parameter (passed as
 * it), and both are forwarded to the per-screen composables. Parameter order differs from
 * AppNavigation's, so check the call site by name when adding a ViewModel.
 */
private fun buildGraph(
    songViewModel: SongViewModel,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    playerViewModel: PlayerViewModel,
    controller: NavHostController,
    albumViewModel: AlbumViewModel,
    artistViewModel: ArtistViewModel,
    genreViewModel: GenreViewModel,
    builder: NavGraphBuilder,
) {
    with(builder) {
        // The songs list is built inline and is the only destination whose edit callback receives
        // a whole Song; onSongEdit turns it into an id-based route.
        composable(route = Screen.Songs.route) {
                                        SongsContent(
                                                viewModel = songViewModel,
                                                playbackViewModel = playbackViewModel,
                                                playlistViewModel = playlistViewModel,
                                                playerViewModel = playerViewModel,
                                                onEditSong = { song -> onSongEdit(controller, song) },
                                        )
        }
        composable(route = Screen.Albums.route) { composeAlbums(albumViewModel, playbackViewModel, playerViewModel, controller, this, it) }
        // The detail routes take path arguments, so they pass their argument declarations, and
        // some also pass deep links, which let an external link open the destination directly with
        // those arguments filled in.
        composable(
            route = Screen.AlbumDetail.route,
            arguments = albumDetailArguments,
            deepLinks = albumDeepLinks,
        ) { composeAlbumDetail(albumViewModel, playbackViewModel, playlistViewModel, controller, this, it) }
        composable(route = Screen.Artists.route) { composeArtists(artistViewModel, playbackViewModel, playerViewModel, controller, this, it) }
        composable(
            route = Screen.ArtistDetail.route,
            arguments = artistDetailArguments,
            deepLinks = artistDeepLinks,
        ) { composeArtistDetail(artistViewModel, playbackViewModel, playlistViewModel, controller, this, it) }
        composable(
            route = Screen.ArtistSongs.route,
            arguments = artistSongsArguments,
        ) { composeArtistSongs(artistViewModel, playbackViewModel, controller, this, it) }
        // The genres list is the only destination that also receives songViewModel; the genre
        // detail below uses playbackViewModel alone.
        composable(route = Screen.Genres.route) { composeGenres(genreViewModel, playbackViewModel, playerViewModel, songViewModel, controller, this, it) }
        composable(
            route = Screen.GenreDetail.route,
            arguments = genreDetailArguments,
        ) { composeGenreDetail(playbackViewModel, controller, this, it) }
        composable(route = Screen.Playlists.route) { composePlaylists(playlistViewModel, playbackViewModel, playerViewModel, controller, this, it) }
        composable(
            route = Screen.PlaylistDetail.route,
            arguments = playlistDetailArguments,
            deepLinks = playlistDeepLinks,
        ) { composePlaylistDetail(playlistViewModel, playbackViewModel, controller, this, it) }
        // Both edit destinations receive songViewModel only as a source of the Application; their
        // own edit ViewModels are created per back stack entry inside composeSongEdit and
        // composeAlbumEdit.
        composable(
            route = Screen.SongEdit.route,
            arguments = songEditArguments,
        ) { composeSongEdit(controller, songViewModel, this, it) }
        composable(
            route = Screen.AlbumEdit.route,
            arguments = albumEditArguments,
        ) { composeAlbumEdit(controller, songViewModel, this, it) }
    }
}

/**
 * Passes the shared ViewModels to AlbumsScreen and maps its open and edit callbacks, each carrying
 * an album name and artist name, to the album detail and album edit routes.
 */
@Composable
private fun composeAlbums(
    albumViewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    AlbumsScreen(
        viewModel = albumViewModel,
        playbackViewModel = playbackViewModel,
        playerViewModel = playerViewModel,
        onAlbumClick = { albumName, artistName -> onAlbumClick(controller, albumName, artistName) },
        onEditClick = { albumName, artistName -> onAlbumEditClick(controller, albumName, artistName) },
    )
}

@Composable
private fun composeAlbumDetail(
    albumViewModel: AlbumViewModel,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Bundle.getString yields null when the key is missing, and the safe call yields null when the
    // entry has no arguments at all. Whatever the result, it passes through RouteParams.decode
    // before the screen sees it, because names are carried in encoded form inside the route.
    val albumName = RouteParams.decode(backStackEntry.arguments?.getString("albumName"))
    val artistName = RouteParams.decode(backStackEntry.arguments?.getString("artistName"))
    
    AlbumDetailScreen(
        albumViewModel = albumViewModel,
        playbackViewModel = playbackViewModel,
        playlistViewModel = playlistViewModel,
        selectedAlbumName = albumName,
        selectedAlbumArtist = artistName,
        onBackClick = { popBackFromAlbumDetail(controller) },
        onEditClick = { album, artist -> onAlbumEdit(controller, album, artist) },
    )
}

@Composable
private fun composeArtists(
    artistViewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The list shows every artist; a click passes only the artist name on to the detail route.
    ArtistsScreen(
        viewModel = artistViewModel,
        playbackViewModel = playbackViewModel,
        playerViewModel = playerViewModel,
        onArtistClick = { artistName -> onArtistClick(controller, artistName) },
    )
}

@Composable
private fun composeArtistDetail(
    artistViewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The decoded name feeds both the detail screen and the songs link below, so the songs route
    // receives the same artist name that this detail screen received.
    val artistName = RouteParams.decode(backStackEntry.arguments?.getString("artistName"))
    
    ArtistDetailScreen(
        artistViewModel = artistViewModel,
        playbackViewModel = playbackViewModel,
        playlistViewModel = playlistViewModel,
        selectedArtistName = artistName,
        onAlbumClick = { albumName, albumArtist -> onAlbumClick(controller, albumName, albumArtist) },
        onSongsClick = { onArtistSongsClick(controller, artistName) },
        onBackClick = { popBackFromArtistDetail(controller) },
    )
}

@Composable
private fun composeArtistSongs(
    artistViewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Reads the same artistName argument key as the artist detail route.
    val artistName = RouteParams.decode(backStackEntry.arguments?.getString("artistName"))
    
    ArtistSongsScreen(
        artistViewModel = artistViewModel,
        playbackViewModel = playbackViewModel,
        selectedArtistName = artistName,
        onBackClick = { popBackFromArtistSongs(controller) },
    )
}

@Composable
private fun composeGenres(
    genreViewModel: GenreViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    songViewModel: SongViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Passes all four shared ViewModels to GenresScreen; a genre click navigates by genre name
    // alone.
    GenresScreen(
        viewModel = genreViewModel,
        playbackViewModel = playbackViewModel,
        playerViewModel = playerViewModel,
        songViewModel = songViewModel,
        onGenreClick = { genreName -> onGenreClick(controller, genreName) },
    )
}

@Composable
private fun composeGenreDetail(
    playbackViewModel: PlaybackViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The genre name is the screen's only input besides playback, so GenreDetailScreen works
    // entirely from the decoded route argument.
    val genreName = RouteParams.decode(backStackEntry.arguments?.getString("genreName"))
    
    GenreDetailScreen(
        genreName = genreName,
        playbackViewModel = playbackViewModel,
        onBackClick = { popBackFromGenreDetail(controller) },
    )
}

@Composable
private fun composePlaylists(
    playlistViewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The playlists list navigates to a detail route keyed only by playlist name.
    PlaylistsScreen(
        viewModel = playlistViewModel,
        playbackViewModel = playbackViewModel,
        playerViewModel = playerViewModel,
        onPlaylistClick = { playlistName -> onPlaylistClick(controller, playlistName) },
    )
}

@Composable
private fun composePlaylistDetail(
    playlistViewModel: PlaylistViewModel,
    playbackViewModel: PlaybackViewModel,
    controller: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The decoded playlist name selects which playlist the detail screen shows from the shared
    // playlistViewModel.
    val playlistName = RouteParams.decode(backStackEntry.arguments?.getString("playlistName"))
    
    PlaylistDetailScreen(
        playlistViewModel = playlistViewModel,
        playbackViewModel = playbackViewModel,
        selectedPlaylistName = playlistName,
        onBackClick = { popBackFromPlaylistDetail(controller) },
    )
}

@Composable
private fun composeSongEdit(
    controller: NavHostController,
    songViewModel: SongViewModel,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // With no arguments bundle this destination returns early and composes nothing.
    val args = backStackEntry.arguments ?: return
    // Bundle.getLong returns 0 when the key is absent, so a route without a songId still produces
    // a value instead of failing.
    val songId = args.getLong("songId")

    // Inside a NavHost destination the current owner is normally the NavBackStackEntry. The edit
    // ViewModel therefore lives as long as this entry and is cleared when the entry is popped,
    // rather than being shared with the rest of the graph.
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

    // The factory runs only when the owner's store has no SongEditViewModel yet. Later
    // recompositions reuse the existing instance, so the songId it was created with stays fixed
    // for the life of the entry.
    val songEditViewModel =
        viewModel<SongEditViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory =
                object : ViewModelProvider.Factory {
                    // The cast holds because this factory is only reached through
                    // viewModel<SongEditViewModel>, so T is always SongEditViewModel here.
                    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                        @Suppress("UNCHECKED_CAST")
                        return SongEditViewModel(songViewModel.getApplication(), songId) as T
                    }
                },
        )

    // Saving pops this entry, which also clears the entry-scoped SongEditViewModel.
    SongEditScreen(
        viewModel = songEditViewModel,
        onSaveComplete = { popBackFromSongEdit(controller) },
    )
}

@Composable
private fun composeAlbumEdit(
    controller: NavHostController,
    songViewModel: SongViewModel,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Both names come from path arguments and are decoded the same way as in composeAlbumDetail,
    // so the same album reaches either destination with identical keys.
    val albumName = RouteParams.decode(backStackEntry.arguments?.getString("albumName"))
    val artistName = RouteParams.decode(backStackEntry.arguments?.getString("artistName"))

    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

    // Like the song edit ViewModel, this one is scoped to the current back stack entry. The album
    // and artist names are captured at first creation and are not re-read on recomposition.
    val albumEditViewModel =
        viewModel<AlbumEditViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory =
                object : ViewModelProvider.Factory {
                    // The unchecked cast holds because this factory is only used with
                    // viewModel<AlbumEditViewModel>.
                    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                        @Suppress("UNCHECKED_CAST")
                        return AlbumEditViewModel(songViewModel.getApplication(), albumName, artistName) as T
                    }
                },
        )

    // A completed save returns to whichever screen opened the editor, either the albums list or
    // the album detail.
    AlbumEditScreen(
        viewModel = albumEditViewModel,
        onSaveComplete = { popBackFromAlbumEdit(controller) },
    )
}

/**
 * Handlers from here on keep each screen callback as a named function that delegates to one
 * navigation helper, so a transition's behaviour can be changed in one place.
 */
private fun onAlbumClick(
    controller: NavHostController,
    albumName: String,
    artistName: String,
) {
    navigateAlbumDetail(controller, albumName, artistName)
}

/**
 * Used by the albums list; onAlbumEdit below is the detail screen's entry point, and both lead to
 * the same route.
 */
private fun onAlbumEditClick(
    controller: NavHostController,
    albumName: String,
    artistName: String,
) {
    navigateAlbumEdit(controller, albumName, artistName)
}

private fun onAlbumEdit(
    controller: NavHostController,
    albumName: String,
    artistName: String,
) {
    navigateAlbumEdit(controller, albumName, artistName)
}

private fun onArtistClick(
    controller: NavHostController,
    artistName: String,
) {
    navigateArtistDetail(controller, artistName)
}

/**
 * Reached only from the artist detail screen, using the artist name decoded from that screen's own
 * route.
 */
private fun onArtistSongsClick(
    controller: NavHostController,
    artistName: String,
) {
    navigateArtistSongs(controller, artistName)
}

private fun onGenreClick(
    controller: NavHostController,
    genreName: String,
) {
    navigateGenreDetail(controller, genreName)
}

private fun onPlaylistClick(
    controller: NavHostController,
    playlistName: String,
) {
    navigatePlaylistDetail(controller, playlistName)
}

/**
 * Every back handler performs the same single pop through navigateBack; they are kept separate per
 * screen so one screen's back behaviour can change without affecting the others.
 */
private fun popBackFromAlbumDetail(controller: NavHostController) {
    navigateBack(controller)
}

private fun popBackFromArtistDetail(controller: NavHostController) {
    navigateBack(controller)
}

private fun popBackFromArtistSongs(controller: NavHostController) {
    navigateBack(controller)
}

private fun popBackFromGenreDetail(controller: NavHostController) {
    navigateBack(controller)
}

private fun popBackFromPlaylistDetail(controller: NavHostController) {
    navigateBack(controller)
}

/**
 * Only the song's id goes into the route, and composeSongEdit reads it back with getLong under the
 * key songId.
 */
private fun onSongEdit(controller: NavHostController, song: Song) {
    navigateSongEdit(controller, song.id)
}

/**
 * Called after a successful save rather than on a back press, so the edit entry is removed once
 * the changes have been handed to the ViewModel.
 */
private fun popBackFromSongEdit(controller: NavHostController) {
    navigateBack(controller)
}

private fun popBackFromAlbumEdit(controller: NavHostController) {
    navigateBack(controller)
}
