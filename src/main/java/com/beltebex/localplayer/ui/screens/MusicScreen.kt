package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.beltebex.localplayer.R
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.ui.navigation.AppNavigation
import com.beltebex.localplayer.ui.navigation.Screen
import com.beltebex.localplayer.ui.MiniPlayer
import com.beltebex.localplayer.ui.navigation.navigateAlbumDetail
import com.beltebex.localplayer.ui.navigation.navigateArtistDetail
import com.beltebex.localplayer.ui.navigation.navigateSongEdit
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.EqualizerViewModel
import com.beltebex.localplayer.viewmodel.FolderViewModel
import com.beltebex.localplayer.viewmodel.GenreViewModel
import com.beltebex.localplayer.viewmodel.LyricsViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The bottom navigation's tabs by route: label and icon. */
private val tabs: Map<String, Pair<Int, ImageVector>> = mapOf(
    Screen.Songs.route to (R.string.songs_title to Icons.Filled.MusicNote),
    Screen.Albums.route to (R.string.albums_title to Icons.Filled.Album),
    Screen.Artists.route to (R.string.artists_title to Icons.Filled.Person),
    Screen.Genres.route to (R.string.genres_title to Icons.Filled.LibraryMusic),
    Screen.Playlists.route to (R.string.playlists_title to Icons.AutoMirrored.Filled.QueueMusic),
)

/**
 * Pantalla principal: la configuración de la primera vez, luego las pestañas de la biblioteca.
 * Leaving the settings or the about screen is the Java PlayerViewModelAction (kinds 0 and 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MusicScreen(
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    equalizerViewModel: EqualizerViewModel,
    mainViewModel: MainViewModel,
    context: Context,
    songViewModel: SongViewModel,
    playlistViewModel: PlaylistViewModel,
    artistViewModel: ArtistViewModel,
    albumViewModel: AlbumViewModel,
    genreViewModel: GenreViewModel,
    folderViewModel: FolderViewModel,
    startRoute: String = Screen.Songs.route,
) {
    val hasFolder = remember { mutableStateOf(AppPrefs(context).getMusicFolderUris().isNotEmpty()) }
    StoragePermissionHandler(
        hasFolder = hasFolder.value,
        onDirSelected = { path ->
            onFolderChanged(folderViewModel, songViewModel, path)
            hasFolder.value = true
        },
    ) {
        val settings by mainViewModel.settings.collectAsState()
        val settingsVisible by playerViewModel.settingsVisible.collectAsState()
        val aboutVisible by playerViewModel.aboutVisible.collectAsState()
        val playerState by playbackViewModel.playerState.collectAsState()
        // Every song gets a new player and audio session: the equalizer follows it.
        LaunchedEffect(playerState.currentSong) { equalizerViewModel.attach(playbackViewModel.audioSessionId) }
        if (settingsVisible) {
            SettingsScreen(mainViewModel, equalizerViewModel, folderViewModel, playlistViewModel, PlayerViewModelAction(playerViewModel, 0) as () -> Unit)
            return@StoragePermissionHandler
        }
        if (aboutVisible) {
            AboutScreen(PlayerViewModelAction(playerViewModel, 1) as () -> Unit)
            return@StoragePermissionHandler
        }
        val controller = rememberNavController()
        val scope = rememberCoroutineScope()
        val lastBackPress = remember { mutableLongStateOf(0L) }
        val pressBackAgain = stringResource(R.string.toast_press_back_again)
        val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.PartiallyExpanded, skipHiddenState = true)
        val lyricsViewModel: LyricsViewModel = viewModel()
        BackHandler {
            hideSheetAndNavigate(sheetState, scope, controller, context as Activity, context, pressBackAgain, lastBackPress)
        }
        // "Song info" in a song menu asks for the song editor.
        val editRequest by songViewModel.editRequest.collectAsState()
        LaunchedEffect(editRequest) {
            editRequest?.let { song ->
                navigateSongEdit(controller, song.id)
                songViewModel.onEditRequestHandled()
            }
        }
        Scaffold(
            bottomBar = { MusicBottomBar(controller, scope, settings.visibleTabs) },
        ) { padding ->
            BottomSheetScaffold(
                modifier = Modifier.padding(padding),
                scaffoldState = rememberBottomSheetScaffoldState(sheetState),
                sheetPeekHeight = if (playerState.currentSong != null) 72.dp else 0.dp,
                sheetDragHandle = null,
                sheetContent = {
                    // The sheet holds the player; collapsed, its top shows the mini player.
                    val expanded = sheetState.targetValue == SheetValue.Expanded
                    Box(Modifier.fillMaxSize()) {
                        PlayerScreen(
                            showControls = expanded,
                            playbackViewModel = playbackViewModel,
                            playerViewModel = playerViewModel,
                            playlistViewModel = playlistViewModel,
                            lyricsViewModel = lyricsViewModel,
                            songViewModel = songViewModel,
                            mainViewModel = mainViewModel,
                            onCollapse = { scope.launch { sheetState.partialExpand() } },
                            onNavigateToAlbum = { album, artist -> navigateToDetail(scope, controller, sheetState, album, artist) },
                            onNavigateToArtist = { artist ->
                                scope.launch { sheetState.partialExpand() }
                                navigateArtistDetail(controller, artist)
                            },
                        )
                        if (!expanded) MiniPlayer(playbackViewModel, onClick = { scope.launch { sheetState.expand() } })
                    }
                },
            ) { innerPadding ->
                AppNavigation(
                    modifier = Modifier.padding(innerPadding),
                    controller = controller,
                    songViewModel = songViewModel,
                    playbackViewModel = playbackViewModel,
                    playlistViewModel = playlistViewModel,
                    playerViewModel = playerViewModel,
                    artistViewModel = artistViewModel,
                    albumViewModel = albumViewModel,
                    genreViewModel = genreViewModel,
                    startRoute = startRoute,
                )
            }
        }
    }
}

/** The tabs; the current one is the back stack's top-level route. */
@Composable
private fun MusicBottomBar(controller: NavHostController, scope: CoroutineScope, visibleTabs: List<String>) {
    val backStackEntry by controller.currentBackStackEntryAsState()
    val current = backStackEntry?.destination?.route
    NavigationBar {
        for (route in visibleTabs) {
            val (label, icon) = tabs[route] ?: continue
            val text = stringResource(label)
            NavigationBarItem(
                selected = current == route,
                onClick = { navigateFromMusic(scope, controller, null, route) },
                icon = { Icon(icon, contentDescription = text) },
                label = { Text(text) },
            )
        }
    }
}

/** The main screen's body as the Java restart lambda (ScreenBodyLambda) calls it. */
@Suppress("UNCHECKED_CAST")
fun musicScreenContent(
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    equalizerViewModel: EqualizerViewModel,
    mainViewModel: MainViewModel,
    context: Context,
    songViewModel: SongViewModel,
    playlistViewModel: PlaylistViewModel,
    artistViewModel: ArtistViewModel,
    albumViewModel: AlbumViewModel,
    genreViewModel: GenreViewModel,
    folderViewModel: FolderViewModel,
    composer: Composer,
    changed: Int,
): Unit? {
    val content: @Composable () -> Unit = {
        MusicScreen(
            playbackViewModel, playerViewModel, equalizerViewModel, mainViewModel, context, songViewModel,
            playlistViewModel, artistViewModel, albumViewModel, genreViewModel, folderViewModel
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}

/** Back: collapse the player sheet, else go back, else leave on a second press within two seconds. */
fun hideSheetAndNavigate(
    sheetState: SheetState?,
    scope: CoroutineScope,
    controller: NavHostController,
    activity: Activity,
    context: Context,
    pressBackAgain: String,
    lastBackPress: MutableLongState,
): Unit? {
    val now = SystemClock.uptimeMillis()
    when {
        sheetState != null && sheetState.targetValue == SheetValue.Expanded ->
            scope.launch { sheetState.partialExpand() }
        controller.previousBackStackEntry != null -> controller.popBackStack()
        lastBackPress.longValue != 0L && now - lastBackPress.longValue < 2000 -> activity.finish()
        else -> {
            lastBackPress.longValue = now
            Toast.makeText(context, pressBackAgain, Toast.LENGTH_SHORT).show()
        }
    }
    return Unit
}

/** Opens a tab: the player sheet collapses, the tab replaces the stack above the start. */
fun navigateFromMusic(scope: CoroutineScope, controller: NavHostController, sheetState: SheetState?, route: String): Unit? {
    if (sheetState != null) scope.launch { sheetState.partialExpand() }
    controller.navigate(route) {
        popUpTo(controller.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
    return Unit
}

/** Opens an album's detail from the player: the sheet collapses first. */
fun navigateToDetail(scope: CoroutineScope, controller: NavHostController, sheetState: SheetState?, albumName: String, artistName: String): Unit? {
    if (sheetState != null) scope.launch { sheetState.partialExpand() }
    navigateAlbumDetail(controller, albumName, artistName)
    return Unit
}

/** The main screen's equalizer switch: turns the equalizer on or off. */
fun onMusicEqualizerAction(equalizerViewModel: EqualizerViewModel): Unit? {
    equalizerViewModel.setEnabled(!equalizerViewModel.enabled.value)
    return Unit
}

/** A music folder was chosen: keep it, and reload the songs. */
fun onFolderChanged(folderViewModel: FolderViewModel, songViewModel: SongViewModel, path: String): Unit? {
    folderViewModel.addFolder(path)
    return loadSongs(songViewModel)
}

fun loadSongs(songViewModel: SongViewModel): Unit? {
    songViewModel.loadSongs()
    return Unit
}

// Called from TrackSheetOffset.kt: the player sheet's drag moves the bottom bar and fades the mini player.

internal fun setBottomNavOffset(bottomNavOffset: MutableState<Dp>, offset: Dp) {
    bottomNavOffset.value = offset
}

internal fun setMiniPlayerAlpha(miniPlayerAlpha: MutableFloatState, alpha: Float) {
    miniPlayerAlpha.floatValue = alpha
}

// Called from the Java PlayerViewModelAction (kinds 0 and 1). The player view model holds only the
// settings and about layers, so these are the main screen's two lambdas over it: leaving the settings
// and leaving the about screen.

/** Settings' back: closes the settings layer. */
fun closeSettings(playerViewModel: PlayerViewModel): Unit? {
    playerViewModel.showSettings(false)
    return Unit
}

/** About's back: closes the about layer. */
fun closeAbout(playerViewModel: PlayerViewModel): Unit? {
    playerViewModel.showAbout(false)
    return Unit
}

// Called from the Java SheetAction: the player sheet's actions over the playing song, each of which
// then collapses the sheet to the mini player (the sheet has no hidden state).

/** Skips to the next song and collapses the sheet. */
fun playNextAndHideSheet(sheetState: SheetState, playbackViewModel: PlaybackViewModel): Unit? {
    playbackViewModel.next()
    return hideSheet(sheetState, playbackViewModel)
}

/** Adds the playing song to the end of the queue and collapses the sheet. */
fun addToQueueAndHideSheet(sheetState: SheetState, playbackViewModel: PlaybackViewModel): Unit? {
    playbackViewModel.playerState.value.currentSong?.let { playbackViewModel.addToQueueEnd(it) }
    return hideSheet(sheetState, playbackViewModel)
}

/** Collapses the sheet; outside a composition its animation runs on the main thread's own frames. */
@Suppress("UNUSED_PARAMETER")
fun hideSheet(sheetState: SheetState, playbackViewModel: PlaybackViewModel): Unit? {
    CoroutineScope(Dispatchers.Main + SheetFrameClock).launch { sheetState.partialExpand() }
    return Unit
}

/** One frame every 16 ms, for a sheet animated outside a composition. */
private object SheetFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}
