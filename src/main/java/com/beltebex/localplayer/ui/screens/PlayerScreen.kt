/*
 * Draws the full-screen player for the current song and routes each tap into the view models.
 * PlayerScreen collects playback, queue, playlist, song and settings flows. It keeps its own UI
 * state (menu, dialogs, queue and lyrics switches, drag state) in remembered MutableState holders
 * and passes those holders to small top-level helpers, which flip them or call one view-model
 * action. The middle area shows the queue, the lyrics or the cover, in that order of priority.
 * Three dialogs are drawn after the main Box whenever their flags are set, and the menu items
 * chain one into the next through syncStates. playerScreenRecompose and playerScreenContentLambda
 * rebuild the same call to PlayerScreen, choosing between passed and default callbacks from a bit
 * mask.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Equalizer
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Lyrics
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.ui.components.MaterialSliderProgressBar
import com.beltebex.localplayer.ui.components.PlayerControlActions
import com.beltebex.localplayer.ui.components.PlayerControlState
import com.beltebex.localplayer.ui.components.PlayerControls
import com.beltebex.localplayer.ui.components.ProgressBarState
import com.beltebex.localplayer.ui.components.SongTitleSection
import com.beltebex.localplayer.ui.components.formatDuration
import com.beltebex.localplayer.ui.components.LyricsView
import com.beltebex.localplayer.ui.components.TtmlLyricsView
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.util.ArtworkLoader
import com.beltebex.localplayer.viewmodel.LyricsViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import kotlinx.coroutines.CoroutineScope

// Every composable lambda in this file captures a value: a capture-free one would make the compiler
// emit ComposableSingletons$PlayerScreenKt, the class that the Java file of that name already is.

private const val FAVORITES = "Favoritos"

/** The sleep timer's choices, in minutes. */
private val SLEEP_TIMER_MINUTES = listOf(15, 30, 45, 60)

/**
 * El reproductor: carátula (o la cola), título y artista, barra de progreso, controles, temporizador
 * de apagado y el menú de listas y favoritos. Sin canción actual no muestra nada.
 *
 * showControls: the progress bar and transport controls (off while the host shows the mini player
 * instead). onCollapse closes the player; onBackgroundColorChange gets the colour of the current
 * cover; onNavigateToAlbum(album, artist) and onNavigateToArtist(artist) jump to the song's album and
 * artist. lyricsViewModel gives the lyrics view (the lyrics button); mainViewModel gives the audio
 * information setting.
 */
@Composable
fun PlayerScreen(
    showControls: Boolean,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    playlistViewModel: PlaylistViewModel,
    lyricsViewModel: LyricsViewModel,
    songViewModel: SongViewModel,
    mainViewModel: MainViewModel,
    onCollapse: () -> Unit,
    onBackgroundColorChange: (Color) -> Unit = PlayerScreenColorCallback,
    onNavigateToAlbum: (String, String) -> Unit,
    onNavigateToArtist: (String) -> Unit = { playerIgnoreArtistClick(it) }
) {
    // The context is used both to load artwork and to show Toasts from the helpers further down.
    val context = LocalContext.current
    // Each collectAsState gives a State whose value, when read during composition, subscribes this
    // screen to the flow. playerState and the playlist and song States are passed on as State
    // objects, so helpers and lambdas read the latest value when they run rather than a copy taken
    // at composition.
    val playerState = playbackViewModel.playerState.collectAsState()
    val queue = playbackViewModel.queue.collectAsState()
    val playlists = playlistViewModel.playlists.collectAsState()
    val songs = songViewModel.songs.collectAsState()
    // This scope belongs to the composition and is handed only to the queue's drag handler.
    val scope = rememberCoroutineScope()

    // The local UI flags below are created once and survive recomposition. Each dialog, the menu
    // and the two centre views have their own Boolean. The helpers change them, and setting one
    // triggers the redraw that shows or hides its part.
    val menuExpanded = remember { mutableStateOf(false) }
    val showQueue = remember { mutableStateOf(false) }
    val showLyrics = remember { mutableStateOf(false) }
    val showSleepTimer = remember { mutableStateOf(false) }
    val showAddToPlaylist = remember { mutableStateOf(false) }
    val showCreatePlaylist = remember { mutableStateOf(false) }
    // Shared by the add-to-playlist dialog, which clears it before opening the create dialog, and
    // by the create dialog, which edits it and clears it again after a successful create.
    val newPlaylistName = remember { mutableStateOf("") }
    // The cover bitmap and its averaged colour; both are set only by the LaunchedEffect keyed on
    // the song id, and both stay null when the song has no cover.
    val albumArt = remember { mutableStateOf<Bitmap?>(null) }
    val coverColor = remember { mutableStateOf<Color?>(null) }
    val listState = rememberLazyListState()
    // A private copy of the upcoming songs that the queue view draws and the drag handler
    // reorders, so a drag can move rows without touching the player's queue until the handler
    // decides.
    val dragList = remember { mutableStateListOf<Song>() }
    // The index in dragList of the row being dragged, or null when no drag is under way; it gates
    // both the queue refresh and user scrolling.
    val draggingIndex = remember { mutableStateOf<Int?>(null) }
    // The dragged row's vertical shift in pixels, applied through graphicsLayer so a drag moves
    // the row without a new layout.
    val dragOffset = remember { mutableFloatStateOf(0f) }

    // All remembered state above is created before this return, so a moment with no current song
    // keeps the dialog and drag state in place; while currentSong is null the screen draws nothing
    // at all.
    val song = playerState.value.currentSong ?: return
    val isPlaying = playerState.value.isPlaying

    // Read here because MaterialTheme cannot be read inside the LaunchedEffect block below, which
    // is not composable; it is the fallback colour when there is no cover.
    val surface = MaterialTheme.colorScheme.surface
    // The cover and its average colour, which the background takes and the host is told.
    LaunchedEffect(song.id) {
        // The loader may give null, and every use below handles that case.
        val art = ArtworkLoader.loadThumbnail(context, song.uri, song.filePath, 1024)
        albumArt.value = art
        // Scaling the cover to a single pixel with filtering on blends the whole image into one
        // ARGB value, which getPixel returns and Color(Int) takes as the average colour.
        coverColor.value = art?.let { Color(Bitmap.createScaledBitmap(it, 1, 1, true).getPixel(0, 0)) }
        // The host is told once per song: the cover colour, or the theme surface when there is no
        // cover.
        onBackgroundColorChange(coverColor.value ?: surface)
    }
    // The top of the gradient and the lyrics background: the cover's colour, else surface.
    val background = coverColor.value ?: surface
    // The queue view lists the songs after the current one; a drag under way keeps its own order.
    LaunchedEffect(queue.value, song.id) {
        // While a row is being dragged the refresh is skipped, so the list under the user's finger
        // is not replaced mid-gesture; the skipped change is picked up at the next change of queue
        // or song.
        if (draggingIndex.value == null) {
            val list = queue.value
            dragList.clear()
            // indexOfFirst gives -1 when the current song is not in the queue, so drop(0) keeps
            // the whole queue. With queue [A, B, C] and B playing, the index is 1 and drop(2)
            // leaves [C].
            dragList.addAll(list.drop(list.indexOfFirst { it.id == song.id } + 1))
        }
    }
    // Per-frame polling runs only when the controls are shown and the song is playing; otherwise
    // the position is read once whenever the song or that condition changes.
    val position = rememberPlaybackPosition(playbackViewModel, song.id, showControls && isPlaying)

    // Strings are resolved once per composition here and captured by the click lambdas and icons
    // below.
    val closeText = stringResource(R.string.action_close)
    val sleepTimerText = stringResource(R.string.sleep_timer_content_description)
    val equalizerText = stringResource(R.string.action_open_equalizer)
    val moreText = stringResource(R.string.action_more_options)
    val queueText = stringResource(R.string.view_queue)
    val lyricsText = stringResource(R.string.show_lyrics)
    val primary = MaterialTheme.colorScheme.primary
    val onBackground = MaterialTheme.colorScheme.onBackground

    // The background fades from the cover colour (or surface) at the top to the theme background
    // at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(background, MaterialTheme.colorScheme.background)))
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Collapsing is left entirely to the host.
                IconButton(onClick = onCollapse) {
                    Icon(Icons.Filled.KeyboardArrowDown, contentDescription = closeText, tint = onBackground)
                }
                Spacer(Modifier.weight(1f))
                // Opens or closes the sleep-timer dialog; the icon turns primary while a timer is
                // running.
                IconButton(onClick = { toggleVisibility(showSleepTimer) }) {
                    Icon(
                        Icons.Filled.Bedtime,
                        contentDescription = sleepTimerText,
                        tint = if (playerState.value.sleepTimerActive) primary else onBackground
                    )
                }
                // There is no equalizer screen here; the button opens the settings through
                // showSettings(true).
                IconButton(onClick = { openEqualizerSettings(playerViewModel) }) {
                    Icon(Icons.Filled.Equalizer, contentDescription = equalizerText, tint = onBackground)
                }
                Box {
                    // The menu's Box anchors the DropdownMenu to this button.
                    IconButton(onClick = { onExpandChanged(menuExpanded) }) {
                        Icon(Icons.Filled.MoreVert, contentDescription = moreText, tint = onBackground)
                    }
                    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { onMenuDismiss(menuExpanded) }) {
                        // Each menu item closes the menu, and the first two open a dialog in its
                        // place.
                        showSongMenu(playlistViewModel, song, context, menuExpanded, showAddToPlaylist, showCreatePlaylist)
                    }
                }
            }

            // Priority order: queue, then lyrics, then cover. The two buttons at the bottom each
            // clear the other flag, so only one of them is set by those buttons.
            if (showQueue.value) {
                Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    // this is the Column's scope, passed so buildQueueSection can give its list a
                    // weight inside the Column.
                    buildQueueSection(dragList, listState, playerState, playbackViewModel, scope, context, draggingIndex, dragOffset, this)
                }
            } else if (showLyrics.value) {
                PlayerLyrics(song, playbackViewModel, lyricsViewModel, playerState, background, Modifier.weight(1f).fillMaxWidth())
            } else {
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // With no bitmap the default album drawable is shown.
                    // matchHeightConstraintsFirst keeps the square sized to the weighted box's
                    // height first, and a tap goes to the song's album.
                    Image(
                        painter = albumArt.value?.let { BitmapPainter(it.asImageBitmap()) }
                            ?: painterResource(id = R.drawable.ic_default_album),
                        contentDescription = stringResource(R.string.album_cover),
                        modifier = Modifier
                            .aspectRatio(1f, matchHeightConstraintsFirst = true)
                            .clip(RoundedCornerShape(16.dp))
                            .clickable { onCoverAlbumClick(onNavigateToAlbum, song) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // A running timer is shown under the cover as a label, and tapping it reopens the
            // timer dialog.
            if (playerState.value.sleepTimerActive) {
                Text(
                    stringResource(R.string.sleep_timer_active),
                    color = primary,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp).clickable { toggleVisibility(showSleepTimer) }
                )
            }
            Spacer(Modifier.height(16.dp))
            // The title section's album and artist taps go through the navigation callbacks, and
            // the audio-info flag comes from the settings flow collected here.
            SongTitleSection(
                song = song,
                onAlbumClick = { onTitleAlbumClick(onNavigateToAlbum, song) },
                onArtistClick = { onTitleArtistClick(song, onNavigateToArtist) },
                showAudioInfo = mainViewModel.settings.collectAsState().value.showAudioInfo
            )
            if (showControls) {
                // Read during composition. While the position ticks each frame, this body
                // recomposes, so the duration is read again with it.
                val duration = playbackViewModel.duration
                Spacer(Modifier.height(8.dp))
                // coerceAtLeast(1L) keeps the bar's maximum above zero: a duration of 0, e.g. one
                // not yet known, becomes 1.
                MaterialSliderProgressBar(
                    state = ProgressBarState(position.longValue.toFloat(), duration.coerceAtLeast(1L).toFloat()),
                    onSeek = {
                        seekPlayback(playbackViewModel, it)
                        position.longValue = it
                    },
                    onSeekStarted = { playerSeekStarted(playbackViewModel) },
                    onSeekEnded = { playerSeekEnded(playbackViewModel) },
                    color = primary,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Elapsed time on the left and total time on the right, both from
                    // formatDuration.
                    Text(formatDuration(position.longValue), color = MaterialTheme.extendedColors.textMeta, fontSize = 12.sp)
                    Text(formatDuration(duration), color = MaterialTheme.extendedColors.textMeta, fontSize = 12.sp)
                }
                Spacer(Modifier.height(8.dp))
                // The control state is rebuilt each composition from playerState, and each action
                // calls one PlaybackViewModel method through its wrapper.
                PlayerControls(
                    state = PlayerControlState(isPlaying, playerState.value.shuffleEnabled, playerState.value.repeatMode),
                    actions = PlayerControlActions(
                        onPlayPause = { onPlayPauseClick(playbackViewModel) },
                        onPrevious = { onPreviousClick(playbackViewModel) },
                        onNext = { onNextClick(playbackViewModel) },
                        onShuffle = { onShuffleClick(playbackViewModel) },
                        onRepeat = { onRepeatClick(playbackViewModel) }
                    )
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Clearing showQueue is needed because the queue ranks above lyrics in the branch
                // at the top; without it, the lyrics button would do nothing visible while the
                // queue is open.
                IconButton(onClick = {
                    onLyricsToggle(showLyrics)
                    showQueue.value = false
                }) {
                    Icon(Icons.Filled.Lyrics, contentDescription = lyricsText, tint = if (showLyrics.value) primary else onBackground)
                }
                // Likewise clears the lyrics flag, so opening the queue always leaves the lyrics
                // view closed.
                IconButton(onClick = {
                    onQueueToggle(showQueue)
                    showLyrics.value = false
                }) {
                    Icon(
                        Icons.AutoMirrored.Filled.QueueMusic,
                        contentDescription = queueText,
                        tint = if (showQueue.value) primary else onBackground
                    )
                }
            }
        }
    }

    // The sleep-timer dialog; its options and both buttons all close it through dialogVisible or
    // closeSleepTimerDialog.
    if (showSleepTimer.value) {
        val title = stringResource(R.string.sleep_timer_title)
        val subtitle = stringResource(R.string.sleep_timer_subtitle)
        val cancelTimerText = stringResource(R.string.sleep_timer_cancel)
        val cancelText = stringResource(R.string.action_cancel)
        // Read when the dialog composes, so the cancel-timer button appears only while a timer is
        // running.
        val timerActive = playerState.value.sleepTimerActive
        AlertDialog(
            onDismissRequest = { closeSleepTimerDialog(showSleepTimer) },
            title = { Text(title) },
            text = {
                Column {
                    Text(subtitle, color = MaterialTheme.extendedColors.textSecondary)
                    // One card for each choice in SLEEP_TIMER_MINUTES; choosing one starts the
                    // timer and closes the dialog.
                    SLEEP_TIMER_MINUTES.forEach { minutes ->
                        Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                            sleepTimerOption(minutes, playbackViewModel, showSleepTimer, this)
                        }
                    }
                }
            },
            confirmButton = {
                if (timerActive) {
                    // Cancels the running timer and closes the dialog in the same tap.
                    TextButton(onClick = { cancelSleepTimerAndClose(playbackViewModel, showSleepTimer) }) {
                        Text(cancelTimerText, color = MaterialTheme.colorScheme.error)
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = { closeSleepTimerDialog(showSleepTimer) }) {
                    Text(cancelText, color = primary)
                }
            }
        )
    }

    // The add-to-playlist dialog, opened from the menu; picking a playlist, the Cancel button or
    // dismissing it closes it.
    if (showAddToPlaylist.value) {
        val title = stringResource(R.string.add_to_playlist_title)
        val cancelText = stringResource(R.string.action_cancel)
        AlertDialog(
            onDismissRequest = { dismissAddToPlaylistDialog(showAddToPlaylist) },
            title = { Text(title, color = onBackground) },
            text = {
                playlistSelectionContent(
                    playlists, playlistViewModel, song, context, songs, showAddToPlaylist, showCreatePlaylist, newPlaylistName
                )
            },
            confirmButton = {
                TextButton(onClick = { dismissAddToPlaylistDialog(showAddToPlaylist) }) {
                    Text(cancelText, color = primary)
                }
            }
        )
    }

    // The create-playlist dialog. It can be opened from the menu directly or from the
    // add-to-playlist dialog.
    if (showCreatePlaylist.value) {
        val title = stringResource(R.string.dialog_create_playlist_title)
        val placeholder = stringResource(R.string.playlist_name_placeholder)
        val createText = stringResource(R.string.action_create)
        val cancelText = stringResource(R.string.action_cancel)
        AlertDialog(
            onDismissRequest = { dismissCreatePlaylistDialog(showCreatePlaylist) },
            title = { Text(title, color = onBackground) },
            text = {
                OutlinedTextField(
                    value = newPlaylistName.value,
                    onValueChange = { setTextValue(newPlaylistName, it) },
                    placeholder = { Text(placeholder) },
                    singleLine = true
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    createPlaylistWithSong(playlistViewModel, song, context, showCreatePlaylist, newPlaylistName, showAddToPlaylist)
                }) {
                    Text(createText, color = primary)
                }
            },
            dismissButton = {
                TextButton(onClick = { dismissCreatePlaylistDialog(showCreatePlaylist) }) {
                    Text(cancelText, color = onBackground)
                }
            }
        )
    }
}

/**
 * The song's lyrics in place of the cover: word by word from its TTML, by lines from its LRC, or "not
 * available" with the download prompt. The lines follow the player's position (syncLyricsPosition);
 * a tapped line seeks there.
 */
@Composable
private fun PlayerLyrics(
    song: Song,
    playbackViewModel: PlaybackViewModel,
    lyricsViewModel: LyricsViewModel,
    playerState: State<PlayerState>,
    background: Color,
    modifier: Modifier
) {
    // Loads the lyrics for each new song; the three flows below show the result.
    LaunchedEffect(song.id) { lyricsViewModel.loadLyrics(song) }
    val lines = lyricsViewModel.lrcLines.collectAsState()
    val ttml = lyricsViewModel.ttmlLyrics.collectAsState()
    val loading = lyricsViewModel.isLoading.collectAsState()
    // Counts LRC lines only; TTML lyrics are checked on their own in the when below.
    val hasLyrics = lines.value.isNotEmpty()
    // A position separate from the player screen's own. It is seeded from the player, so lyrics
    // follow even when the controls and their polling are hidden.
    val position = remember { mutableLongStateOf(playbackViewModel.currentPosition) }
    // Restarts when the song, the presence of LRC lines or the playing flag changes. Each restart
    // reseeds the position, then hands it to syncLyricsPosition, which keeps it moving.
    LaunchedEffect(song.id, hasLyrics, playerState.value.isPlaying) {
        position.longValue = playbackViewModel.currentPosition
        syncLyricsPosition(hasLyrics, playbackViewModel, playerState, position)
    }
    // A tapped line seeks the player and sets the local position at once, so the highlight jumps
    // without waiting for the next sync; the trailing Unit gives the lambda the type (Long) ->
    // Unit.
    val onLineClick = { positionMs: Long ->
        seekPlayback(playbackViewModel, positionMs)
        position.longValue = positionMs
        Unit
    }
    val words = ttml.value
    // TTML wins over LRC, and the not-available prompt appears only once loading has finished.
    // While loading, an empty Spacer holds the weighted space, so the layout below does not jump.
    when {
        // The metadata pairs split each line at its first ": ". Text with no ": " yields the whole
        // text as both key and value, since substringBefore and substringAfter return the full
        // string when the delimiter is missing.
        words != null -> TtmlLyricsView(
            lines = words.lines,
            currentPosition = position.longValue,
            modifier = modifier,
            backgroundColor = background,
            onLineClick = onLineClick,
            // The credits, as the "key: value" lines that LRC metadata also is.
            metadata = words.metadata.toLrcMetadataLines(0L).map { it.text.substringBefore(": ") to it.text.substringAfter(": ") }
        )
        hasLyrics -> LyricsView(lines.value, position.longValue, modifier, backgroundColor = background, onLineClick = onLineClick)
        !loading.value -> {
            // Nothing in the code names where lyrics would be downloaded from: the button stays off.
            val downloadText = stringResource(R.string.download_timelyr)
            // Fills the same weighted space as the lyrics views, so the title and controls keep
            // their place.
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Text(stringResource(R.string.lyrics_not_available), color = MaterialTheme.colorScheme.onBackground, fontSize = 18.sp)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.lyrics_download_prompt), color = MaterialTheme.extendedColors.textSecondary)
                // The button is drawn but disabled, with an empty click.
                TextButton(onClick = {}, enabled = false) {
                    Icon(Icons.Filled.Lyrics, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(downloadText)
                }
            }
        }
        else -> Spacer(modifier)
    }
}

/** The position of the song songId, read from the player once a frame while running. */
@Composable
private fun rememberPlaybackPosition(playbackViewModel: PlaybackViewModel, songId: Long, running: Boolean): MutableLongState {
    // Created once per call site and not keyed on songId, so it keeps the old song's value until
    // the effect below writes the new one.
    val position = remember { mutableLongStateOf(0L) }
    // Restarts on a new song or when running flips. The first read runs even when not running, so
    // a paused screen still shows the true position.
    LaunchedEffect(songId, running) {
        position.longValue = playbackViewModel.currentPosition
        // running is the value captured when the effect started, so the loop ends only when the
        // effect is cancelled by a key change or by leaving the composition.
        while (running) {
            // An endless frame loop, as an infinite animation is (a test's clock policy stops it).
            withInfiniteAnimationFrameNanos { PlayerFrameTick.onFrame(it) }
            // One read of the player's position after each frame; writing the state recomposes the
            // readers.
            position.longValue = playbackViewModel.currentPosition
        }
    }
    return position
}

/** Restart body of PlayerScreen, as PlayerScreenContent calls it (a plain function: 11 parameters and defaults). */
fun playerScreenRecompose(
    showControls: Boolean,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    playlistViewModel: PlaylistViewModel,
    lyricsViewModel: LyricsViewModel,
    songViewModel: SongViewModel,
    mainViewModel: MainViewModel,
    onCollapse: () -> Unit,
    onBackgroundColorChange: ((Color) -> Unit)?,
    onNavigateToAlbum: (String, String) -> Unit,
    onNavigateToArtist: ((String) -> Unit)?,
    changed: Int,
    changed1: Int,
    default: Int,
    composer: Composer,
    changedArg: Int
): Unit? {
    // The lambda calls PlayerScreen with every argument passed through. When bit 0x100 of default
    // is set, or the callback is null, PlayerScreenColorCallback is used instead. Bit 0x400 does
    // the same for onNavigateToArtist, falling back to playerIgnoreArtistClick. With default =
    // 0x100, the mask test gives 0x100, takeIf yields null, and the default colour callback is
    // used.
    val content: @Composable () -> Unit = {
        PlayerScreen(
            showControls, playbackViewModel, playerViewModel, playlistViewModel, lyricsViewModel, songViewModel, mainViewModel,
            onCollapse,
            onBackgroundColorChange?.takeIf { default and 0x100 == 0 } ?: PlayerScreenColorCallback,
            onNavigateToAlbum,
            onNavigateToArtist?.takeIf { default and 0x400 == 0 } ?: { artist: String -> playerIgnoreArtistClick(artist); Unit }
        )
    }
    // The lambda is called with composer and changedArg as its two arguments.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changedArg)
    return Unit
}

/** The same body, as the content lambda of PlayerScreenContent. */
fun playerScreenContentLambda(
    showControls: Boolean,
    playbackViewModel: PlaybackViewModel,
    playerViewModel: PlayerViewModel,
    playlistViewModel: PlaylistViewModel,
    lyricsViewModel: LyricsViewModel,
    songViewModel: SongViewModel,
    mainViewModel: MainViewModel,
    onCollapse: () -> Unit,
    onBackgroundColorChange: ((Color) -> Unit)?,
    onNavigateToAlbum: (String, String) -> Unit,
    onNavigateToArtist: ((String) -> Unit)?,
    changed: Int,
    changed1: Int,
    default: Int,
    composer: Composer,
    changedArg: Int
): Unit? = playerScreenRecompose(
    showControls, playbackViewModel, playerViewModel, playlistViewModel, lyricsViewModel, songViewModel, mainViewModel,
    onCollapse, onBackgroundColorChange, onNavigateToAlbum, onNavigateToArtist, changed, changed1, default, composer, changedArg
)

/** Upcoming songs, reordered by a long-press drag (PlayerScreenDragHandler); a tap plays the song. */
@Composable
fun buildQueueSection(
    dragList: SnapshotStateList<Song>,
    listState: LazyListState,
    playerState: State<PlayerState>,
    playbackViewModel: PlaybackViewModel,
    scope: CoroutineScope,
    context: Context,
    draggingIndex: MutableState<Int?>,
    dragOffset: MutableFloatState,
    columnScope: ColumnScope
): Unit? {
    // The heading is shown even when nothing is queued.
    Text(
        stringResource(R.string.queue_title_upcoming),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(vertical = 8.dp)
    )
    // With no upcoming songs, only a message is shown, and the function returns before the drag
    // handler or list is created.
    if (dragList.isEmpty()) {
        Text(stringResource(R.string.queue_empty_upcoming), color = MaterialTheme.extendedColors.textSecondary)
        return Unit
    }
    val reorderText = stringResource(R.string.action_reorder)
    // The handler is rebuilt only when dragList or the view model changes; the other holders it
    // gets are remembered, so they stay the same objects across recompositions.
    val dragHandler = remember(dragList, playbackViewModel) {
        PlayerScreenDragHandler(listState, draggingIndex, dragOffset, dragList, playbackViewModel, playerState, scope)
    }
    // pointerInput is keyed on Unit, so the gesture handling is not restarted on recomposition;
    // the whole list, not just the handle icon, receives the long-press drag.
    LazyColumn(
        state = listState,
        modifier = with(columnScope) { Modifier.weight(1f) }.fillMaxWidth().pointerInput(Unit, dragHandler),
        // While a row is dragged the list scrolls only as the handler scrolls it.
        userScrollEnabled = draggingIndex.value == null
    ) {
        // Rows are keyed by song id so they keep identity while being reordered; ids in dragList
        // must therefore be unique, as LazyColumn rejects duplicate keys.
        itemsIndexed(dragList, key = { _, queued -> queued.id }) { index, queued ->
            val dragging = draggingIndex.value == index
            // The dragged row is drawn above its neighbours with zIndex and shifted by dragOffset;
            // a tap plays that song by id.
            QueueRow(
                song = queued,
                context = context,
                reorderText = reorderText,
                modifier = Modifier
                    .zIndex(if (dragging) 1f else 0f)
                    .graphicsLayer { translationY = if (dragging) dragOffset.floatValue else 0f }
                    .clickable { playQueuedSong(playbackViewModel, queued.id) }
            )
        }
    }
    return Unit
}

/**
 * One queued song: thumbnail, title, artist and a drag-handle icon, loaded and drawn per row.
 */
@Composable
private fun QueueRow(song: Song, context: Context, reorderText: String, modifier: Modifier) {
    // Keyed on the song id, so a row showing a different song starts again from null instead of
    // showing the previous cover.
    val art = remember(song.id) { mutableStateOf<Bitmap?>(null) }
    // Fills art for this song; the default drawable shows until then or when there is none.
    LaunchedEffect(song.id) { loadQueuedAlbumArt(context, song, art) }
    // The opaque background lets a dragged row, raised by zIndex, cover the rows it passes over.
    Row(
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = art.value?.let { BitmapPainter(it.asImageBitmap()) } ?: painterResource(id = R.drawable.ic_default_album),
            contentDescription = null,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(song.title, color = MaterialTheme.colorScheme.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                song.artist,
                color = MaterialTheme.extendedColors.textSecondary,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The handle is only a visual cue; the drag itself is detected on the whole list.
        Icon(Icons.Filled.DragHandle, contentDescription = reorderText, tint = MaterialTheme.extendedColors.textSecondary)
    }
}

/** One sleep-timer choice: minutes, then the timer starts and the dialog closes. */
@Composable
fun sleepTimerOption(minutes: Int, playbackViewModel: PlaybackViewModel, dialogVisible: MutableState<Boolean>, columnScope: ColumnScope): Unit? {
    // The minutes are turned into milliseconds: 15 becomes 15 × 60_000 = 900_000 ms.
    Text(
        stringResource(R.string.sleep_timer_option_minutes, minutes),
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                startSleepTimerFor(playbackViewModel, minutes * 60_000L)
                // The dialog closes right after the timer starts.
                dialogVisible.value = false
            }
            .padding(16.dp)
    )
    return Unit
}

/** The player's menu: add the song to a playlist, to a new one, or to favourites (or take it out). */
@Composable
fun showSongMenu(
    playlistViewModel: PlaylistViewModel,
    song: Song,
    context: Context,
    menuExpanded: MutableState<Boolean>,
    showAddToPlaylist: MutableState<Boolean>,
    showCreatePlaylist: MutableState<Boolean>
): Unit? {
    // Collected again here so the favourite label updates while the menu is open.
    val playlists = playlistViewModel.playlists.collectAsState()
    val addText = stringResource(R.string.add_to_playlist)
    val newText = stringResource(R.string.create_playlist_button)
    // A song counts as a favourite only if a playlist named FAVORITES exists and holds its id; the
    // label below is chosen from that.
    val isFavorite = playlists.value.any { it.name == FAVORITES && song.id in it.songIds }
    val favoriteText = stringResource(if (isFavorite) R.string.action_remove_from_favorites else R.string.action_add_to_favorites)
    // Each item closes the menu and opens its dialog in the same tap through syncStates.
    DropdownMenuItem(text = { Text(addText) }, onClick = { syncStates(menuExpanded, showAddToPlaylist) })
    DropdownMenuItem(text = { Text(newText) }, onClick = { syncStates(menuExpanded, showCreatePlaylist) })
    // The favourite toggle closes the menu itself and reports the result with a Toast.
    DropdownMenuItem(
        text = { Text(favoriteText) },
        onClick = { togglePlayerFavorite(playlistViewModel, song, context, menuExpanded, playlists) }
    )
    return Unit
}

/** The add-to-playlist dialog's body: a new-playlist button and the playlists to pick from. */
@Composable
fun playlistSelectionContent(
    playlists: State<List<Playlist>>,
    playlistViewModel: PlaylistViewModel,
    song: Song,
    context: Context,
    songs: State<List<Song>>,
    showAddToPlaylist: MutableState<Boolean>,
    showCreatePlaylist: MutableState<Boolean>,
    newPlaylistName: MutableState<String>
): Unit? {
    val newText = stringResource(R.string.create_playlist_button)
    val items = playlists.value
    Column(modifier = Modifier.fillMaxWidth()) {
        // The name is cleared before the create dialog opens, so text from an earlier attempt is
        // not shown.
        TextButton(onClick = {
            newPlaylistName.value = ""
            syncStates(showAddToPlaylist, showCreatePlaylist)
        }) {
            Icon(Icons.Filled.Add, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(newText)
        }
        // Capped at 320dp so a long list scrolls inside the dialog instead of stretching it.
        LazyColumn(modifier = Modifier.heightIn(max = 320.dp)) {
            // Each row comes from PlaylistListItem, which is called with the item scope and index.
            items(items.size) { index ->
                PlaylistListItem(items, playlistViewModel, song, context, showAddToPlaylist, songs)(this, index)
            }
        }
    }
    return Unit
}

/** A playlist row's click: add the song to it, say so and close the dialog. */
internal fun createPlaylistClickAction(
    playlistViewModel: PlaylistViewModel,
    playlist: Playlist,
    song: Song,
    context: Context,
    showAddToPlaylistDialog: MutableState<Boolean>
): () -> Unit = {
    playlistViewModel.addSongToPlaylist(playlist.name, song.id)
    Toast.makeText(context, context.getString(R.string.song_added_to_playlist, playlist.name), Toast.LENGTH_SHORT).show()
    showAddToPlaylistDialog.value = false
}

/** Favourites: takes the song out when it is there, else adds it (creating the list); closes the menu. */
fun togglePlayerFavorite(
    playlistViewModel: PlaylistViewModel,
    song: Song,
    context: Context,
    menuExpanded: MutableState<Boolean>,
    playlists: State<List<Playlist>>
): Unit? {
    // The menu closes first, whatever the outcome.
    menuExpanded.value = false
    // Favourites are found by name only; the first playlist with that name is used.
    val favorites = playlists.value.find { it.name == FAVORITES }
    // Present means remove; otherwise add, creating the list first when no playlist has that name.
    val message = if (favorites != null && song.id in favorites.songIds) {
        playlistViewModel.removeSongFromPlaylist(FAVORITES, song.id)
        R.string.removed_from_favorites
    } else {
        if (favorites == null) playlistViewModel.createPlaylist(FAVORITES)
        playlistViewModel.addSongToPlaylist(FAVORITES, song.id)
        R.string.added_to_favorites
    }
    // The Toast tells which of the two branches ran.
    Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    return Unit
}

/** Creates the playlist named in the dialog with the song in it and closes the dialogs; a bad name is told. */
fun createPlaylistWithSong(
    playlistViewModel: PlaylistViewModel,
    song: Song,
    context: Context,
    showCreatePlaylist: MutableState<Boolean>,
    newPlaylistName: MutableState<String>,
    showAddToPlaylist: MutableState<Boolean>
): Unit? {
    // Surrounding spaces are dropped before any check: "  Road  " becomes "Road".
    val name = newPlaylistName.value.trim()
    // A false result from createPlaylist stops here with an error Toast; the song is not added and
    // both dialogs stay as they are.
    if (!playlistViewModel.createPlaylist(name)) {
        Toast.makeText(context, context.getString(R.string.error_playlist_name_invalid), Toast.LENGTH_SHORT).show()
        return Unit
    }
    // The song is added under the same trimmed name that was just created.
    playlistViewModel.addSongToPlaylist(name, song.id)
    Toast.makeText(context, context.getString(R.string.playlist_created_and_added, name), Toast.LENGTH_SHORT).show()
    // Only after success: the name is reset and both dialogs close, including the add-to-playlist
    // one that may have led here.
    newPlaylistName.value = ""
    showCreatePlaylist.value = false
    showAddToPlaylist.value = false
    return Unit
}

/** Go to the song's album (title menu). */
fun onTitleAlbumClick(onNavigateToAlbum: (String, String) -> Unit, song: Song): Unit? {
    // Passes album and artist, so the host can tell apart albums with the same title.
    onNavigateToAlbum(song.album, song.artist)
    return Unit
}

/** Go to the song's album (cover). */
fun onCoverAlbumClick(onNavigateToAlbum: (String, String) -> Unit, song: Song): Unit? {
    // The same navigation as the title's album link.
    onNavigateToAlbum(song.album, song.artist)
    return Unit
}

/** Go to the song's artist (title section). */
fun onTitleArtistClick(song: Song, onNavigateToArtist: (String) -> Unit): Unit? {
    // The whole artist credit is passed as one string.
    onNavigateToArtist(song.artist)
    return Unit
}

/**
 * The same navigation as onTitleArtistClick.
 */
fun onArtistLinkClick(song: Song, onNavigateToArtist: (String) -> Unit): Unit? {
    onNavigateToArtist(song.artist)
    return Unit
}

/** onNavigateToArtist's default: nothing. */
fun playerIgnoreArtistClick(artist: String): Unit? = Unit

/**
 * Each wrapper calls one PlaybackViewModel method, discards its result and returns Unit.
 */
fun onPreviousClick(playbackViewModel: PlaybackViewModel): Unit? = playbackViewModel.previous().let { Unit }
fun onPlayPauseClick(playbackViewModel: PlaybackViewModel): Unit? = playbackViewModel.togglePlayPause().let { Unit }
fun onNextClick(playbackViewModel: PlaybackViewModel): Unit? = playbackViewModel.next().let { Unit }
fun onShuffleClick(playbackViewModel: PlaybackViewModel): Unit? = playbackViewModel.toggleShuffle().let { Unit }
fun onRepeatClick(playbackViewModel: PlaybackViewModel): Unit? = playbackViewModel.toggleRepeat().let { Unit }
fun onCancelSleepTimerClick(playbackViewModel: PlaybackViewModel): Unit? = playbackViewModel.cancelSleepTimer().let { Unit }

/** The progress bar's seek start and end: the bar holds its own thumb meanwhile, the player has nothing to do. */
fun playerSeekStarted(playbackViewModel: PlaybackViewModel): Unit? = Unit
/**
 * A no-op, like playerSeekStarted.
 */
fun playerSeekEnded(playbackViewModel: PlaybackViewModel): Unit? = Unit

/** Seek to positionMs. */
fun seekPlayback(playbackViewModel: PlaybackViewModel, positionMs: Long): Unit? =
    playbackViewModel.seekTo(positionMs).let { Unit }

/** Start the sleep timer for durationMs. */
fun startSleepTimerFor(playbackViewModel: PlaybackViewModel, durationMs: Long): Unit? =
    playbackViewModel.startSleepTimer(durationMs).let { Unit }

/** Play the queued song songId (a tap in the queue view). */
fun playQueuedSong(playbackViewModel: PlaybackViewModel, songId: Long): Unit? {
    // Looks the id up in the player's queue at the moment of the tap; an id no longer there does
    // nothing.
    playbackViewModel.queue.value.find { it.id == songId }?.let(playbackViewModel::playSong)
    return Unit
}

/** Cancel the sleep timer and close its dialog. */
fun cancelSleepTimerAndClose(playbackViewModel: PlaybackViewModel, dialogVisible: MutableState<Boolean>): Unit? {
    // The timer is cancelled before the dialog closes.
    playbackViewModel.cancelSleepTimer()
    dialogVisible.value = false
    return Unit
}

/** The equalizer button: the equalizer lives in the settings. */
fun openEqualizerSettings(playerViewModel: PlayerViewModel): Unit? {
    // Opens the settings, where the equalizer is shown.
    playerViewModel.showSettings(true)
    return Unit
}

/** Closes the settings that the equalizer button opened. */
fun closeEqualizerSettings(playerViewModel: PlayerViewModel): Unit? {
    // The counterpart of openEqualizerSettings, passing false.
    playerViewModel.showSettings(false)
    return Unit
}

/**
 * Closes the menu through setState.
 */
fun onMenuDismiss(menuExpanded: MutableState<Boolean>): Unit? = setState(menuExpanded, false)

/**
 * Opens the menu when closed and closes it when open.
 */
fun onExpandChanged(menuExpanded: MutableState<Boolean>): Unit? = setState(menuExpanded, !menuExpanded.value)

/** Closes the create-playlist dialog. */
fun dismissCreatePlaylistDialog(visible: MutableState<Boolean>): Unit? = setState(visible, false)

/** Opens or closes the sleep-timer dialog. */
fun toggleVisibility(visible: MutableState<Boolean>): Unit? = setState(visible, !visible.value)

/** Closes the add-to-playlist dialog. */
fun dismissAddToPlaylistDialog(visible: MutableState<Boolean>): Unit? = setState(visible, false)

/** Shows the queue instead of the cover, or back. */
fun onQueueToggle(visible: MutableState<Boolean>): Unit? = setState(visible, !visible.value)

/** Closes the sleep-timer dialog. */
fun closeSleepTimerDialog(visible: MutableState<Boolean>): Unit? = setState(visible, false)

/**
 * Sets the flag to true whatever its current value.
 */
fun onDrawerOpen(visible: MutableState<Boolean>): Unit? = setState(visible, true)

/** The lyrics view's switch (the lyrics themselves come with LyricsViewModel). */
fun onLyricsToggle(visible: MutableState<Boolean>): Unit? = setState(visible, !visible.value)

/** Closes one dialog or menu and opens the next. */
fun syncStates(closing: MutableState<Boolean>, opening: MutableState<Boolean>): Unit? {
    // The first state is closed before the next is opened, so both updates land in the same frame.
    closing.value = false
    opening.value = true
    return Unit
}

/** The new playlist's name as typed. */
fun setTextValue(name: MutableState<String>, value: String): Unit? {
    // Stores the text exactly as typed; trimming happens only on create.
    name.value = value
    return Unit
}

/** The key of the current song's lyrics: title and artist. */
fun pairLyrics(title: String, artist: String): Pair<String, String> = title to artist

/** The application context, for work that outlives the screen. */
fun applicationContextOf(context: Context): Context = context.applicationContext

/** What PlayerBackgroundColorSetter does with the cover's colour. */
internal fun setPlayerBackgroundColor(playerBackgroundColor: MutableState<Color>, color: Color) {
    // Writes the colour into the holder, and any composition reading it recomposes.
    playerBackgroundColor.value = color
}
