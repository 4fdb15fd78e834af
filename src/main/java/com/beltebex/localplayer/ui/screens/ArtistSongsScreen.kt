package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.ui.components.DraggableSwipeRow
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Todas las canciones de un artista, en orden de álbum (álbum, disco, pista), con búsqueda; tocar una
 * la reproduce con las del artista como cola, y arrastrarla la pone a continuación o al final de la
 * cola. Its back and search icons are the lambdas of the Java ComposableSingletons$ArtistSongsScreenKt;
 * every composable lambda here captures a value, so Kotlin makes no class of that name for this file.
 */
@Composable
fun ArtistSongsScreen(
    artistViewModel: ArtistViewModel,
    playbackViewModel: PlaybackViewModel,
    selectedArtistName: String,
    onBackClick: () -> Unit,
    songViewModel: SongViewModel = viewModel(LocalContext.current as ViewModelStoreOwner),
) {
    val singletons = `ComposableSingletons$ArtistSongsScreenKt`.INSTANCE
    val context = LocalContext.current
    val songs by artistViewModel.songs.collectAsState()
    val playerState = playbackViewModel.playerState.collectAsState()
    val searchActive = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }

    val artistSongs = remember(songs, selectedArtistName) { ArtistViewModel.songsOf(selectedArtistName, songs) }
    // A case-insensitive substring of the title or the album; a blank query shows every song.
    val shown = remember(artistSongs, searchQuery.value) {
        val query = searchQuery.value.trim()
        if (query.isEmpty()) artistSongs
        else artistSongs.filter { it.title.contains(query, ignoreCase = true) || it.album.contains(query, ignoreCase = true) }
    }

    BackHandler { onBackClick() }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick, content = singletons.backIconLambda as @Composable () -> Unit)
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                Text(
                    text = selectedArtistName,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = stringResource(R.string.songs_count, artistSongs.size),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp
                )
            }
            IconButton(
                onClick = { artistSongsToggleSearch(searchActive, searchQuery) },
                content = singletons.searchIconLambda as @Composable () -> Unit
            )
        }

        if (searchActive.value) {
            NativeSearchBar(
                query = searchQuery.value,
                onQueryChange = { setQueryText(searchQuery, it) },
                placeholder = stringResource(R.string.search_songs_placeholder)
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            buildArtistSongItems(shown, playbackViewModel, selectedArtistName, artistSongs, playerState, songViewModel, context, this)
        }
    }
}

// Called from the Java lambdas (FrameNanosCallback 12 to 14, components/LazyListContentBuilder 1,
// StateStringCallback 4, ScreenStateAction 5).

/** The songs' first sort key: the album. */
fun artistSongsAlbumKey(song: Song): Comparable<*>? = song.album

/** The second: the disc. */
fun artistSongsDiscKey(song: Song): Comparable<*>? = song.discNumber

/** The third: the track. */
fun artistSongsTrackKey(song: Song): Comparable<*>? = song.trackNumber

/**
 * The rows of the shown songs, keyed by id. A tap plays the song with all of artistName's songs
 * (artistSongs, in album order) as the queue; dragging right plays it next, left adds it to the end
 * of the queue. The menu's delete goes through songViewModel.
 */
fun buildArtistSongItems(
    shown: List<Song>,
    playbackViewModel: PlaybackViewModel,
    artistName: String,
    artistSongs: List<Song>,
    playerState: State<PlayerState>,
    songViewModel: SongViewModel,
    context: Context,
    list: LazyListScope,
): Unit? {
    list.items(count = shown.size, key = { shown[it].id }) { index ->
        val song = shown[index]
        val onAddNext = ArtistAddNextAction(playbackViewModel, song, context, stringResource(R.string.toast_added_next))
        val onAddEnd = ArtistAddQueueEndAction(playbackViewModel, song, context, stringResource(R.string.toast_added_queue_end))
        DraggableSwipeRow(onSwipeRight = onAddNext, onSwipeLeft = onAddEnd) {
            SongItem(
                song = song,
                isCurrent = playerState.value.currentSong?.id == song.id,
                onClick = {
                    playbackViewModel.setShuffle(false)
                    playbackViewModel.playSong(song, artistSongs, artistSongs.indexOfFirst { it.id == song.id })
                },
                onAddToQueueNext = onAddNext,
                onAddToQueueEnd = onAddEnd,
                onDelete = DeleteSongAction(songViewModel, context)
            )
        }
    }
    return Unit
}

fun setQueryText(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Opens or closes the search; closing it clears the query. */
@JvmName("toggleSearch")
fun artistSongsToggleSearch(searchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(searchActive, searchQuery)

// Called from SongsItemContent.kt (the artist songs' swipeable row).

/** Swipe action: the song plays next, with a toast. */
internal fun playNextAction(playbackViewModel: PlaybackViewModel, song: Song, context: Context, addedNextMsg: String): () -> Unit =
    QueueNextAction(playbackViewModel, song, context, addedNextMsg)

/** Swipe action: the song goes to the end of the queue, with a toast. */
internal fun queueEndAction(playbackViewModel: PlaybackViewModel, song: Song, context: Context, addedQueueEndMsg: String): () -> Unit =
    QueueEndAction(playbackViewModel, song, context, addedQueueEndMsg)

/** One artist song row (SongItemContent): a tap selects or plays it with the artist's songs as the queue. */
@Composable
internal fun ArtistSongRow(
    song: Song,
    isCurrent: Boolean,
    isSelectionMode: Boolean,
    playbackViewModel: PlaybackViewModel,
    artistName: String,
    artistSongsSorted: List<Song>,
    allSongs: State<List<Song>>,
    context: Context,
    addedNextMsg: String,
    addedQueueEndMsg: String,
    playlistViewModel: PlaylistViewModel,
    songViewModel: SongViewModel,
    selectedSongIds: MutableState<Set<Long>>,
    playlists: State<List<Playlist>>,
) {
    SongItemContent(
        song, isCurrent, isSelectionMode, playbackViewModel, artistName, artistSongsSorted, allSongs, context,
        addedNextMsg, addedQueueEndMsg, playlistViewModel, songViewModel, selectedSongIds, playlists
    ).invoke()
}
