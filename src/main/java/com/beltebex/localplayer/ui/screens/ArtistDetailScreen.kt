/*
 * Shows one artist's page: the songs whose artist field names that artist, a header, an optional
 * search, a multi-song selection bar and a row of the artist's albums. Songs, player state and
 * playlists are collected from the view models' state flows, so the derived lists are rebuilt when
 * any of them emits. Selection and search are local state: taps play a song within the full sorted
 * artist list, long presses toggle selection, and album cards report an album and its artist
 * through onAlbumClick. The top-level functions after the screen perform the same selection,
 * search, playlist and queue actions as plain functions over MutableState or the view models.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.addSongToPlaylist
import com.beltebex.localplayer.ui.components.MultiSongSelectionBar
import com.beltebex.localplayer.ui.components.NativeSearchBar
import com.beltebex.localplayer.ui.headers.ArtistHeader
import com.beltebex.localplayer.ui.queueEndAll
import com.beltebex.localplayer.ui.queueNextAll
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.toggleSearchState
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Draws the screen for selectedArtistName; songViewModel defaults to the view model held by the
 * current context taken as a ViewModelStoreOwner, so callers sharing that owner get the same
 * instance and song list.
 */
@Composable
fun ArtistDetailScreen(
        artistViewModel: ArtistViewModel,
        playbackViewModel: PlaybackViewModel,
        playlistViewModel: PlaylistViewModel,
        songViewModel: SongViewModel = viewModel(LocalContext.current as ViewModelStoreOwner),
        selectedArtistName: String,
        onAlbumClick: (String, String) -> Unit,
        onSongsClick: () -> Unit,
        onBackClick: () -> Unit
) {
    // NavGraph's names for the artist and the two callbacks.
    val artistName = selectedArtistName
    val onViewAll = onSongsClick
    val onBack = onBackClick
    // The fixed icons are ComposableSingletons$ArtistDetailScreenKt's; every composable lambda here
    // captures a value, so Kotlin makes no class of that name for this file.
    val singletons = `ComposableSingletons$ArtistDetailScreenKt`
    // Each emission of these flows recomposes the screen, and the remember blocks below recompute
    // only when their keys change.
    val songs by songViewModel.songs.collectAsState()
    val playerState by playbackViewModel.playerState.collectAsState()
    val playlists by playlistViewModel.playlists.collectAsState()

    // Recomputed only when the song library or the artist name changes, so recompositions from
    // player state or selection reuse the filtered list.
    val matchingSongs =
            remember(songs, artistName) {
                // A song matches when any name that normalizeArtistName yields for its artist
                // field equals the artist name ignoring case; a partial match does not count, so a
                // token "Queens" does not match "Queen".
                songs.filter { s ->
                    val names = normalizeArtistName(s.artist)
                    names.any { token -> token.equals(artistName, ignoreCase = true) }
                }
            }
    // The sorted list is the playback queue and the selection bar's song list, while the albums
    // row groups the unsorted matchingSongs.
    val artistSongs =
            remember(matchingSongs) {
                // Orders by album, then disc, then track: album "B" disc 1 track 3 comes after
                // album "A" disc 2 track 1, and within album "A" disc 1 track 9 comes before disc
                // 2 track 1.
                matchingSongs.sortedWith(
                        compareBy({ s -> s.album }, { s -> s.discNumber }, { s ->
                            s.trackNumber
                        })
                )
            }
    val context = LocalContext.current

    // Held with remember rather than rememberSaveable, so a selection is dropped when the screen's
    // state is recreated, while the search state below is restored.
    var selectedIds by remember { mutableStateOf<Set<Long>>(emptySet()) }
    // Any non-empty selection shows the selection bar; removing the last selected id hides it
    // again.
    val isSelectionMode = selectedIds.isNotEmpty()

    // Search state
    var searchQuery by rememberSaveable { mutableStateOf("") }
    var isSearchActive by rememberSaveable { mutableStateOf(false) }

    // System back always calls onBack, whether or not the search or a selection is open.
    BackHandler { onBack() }

    Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // --- HEADER WITH BACK BUTTON, TITLE AND SEARCH BUTTON ---
        Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // Both back paths, this button and the system back, go to the same onBack callback.
            IconButton(onClick = onBack) {
                singletons.content1()
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                Text(
                        text = artistName,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                )
            }

            // Search icon button; closing the search clears the query
            IconButton(
                    onClick = {
                        isSearchActive = !isSearchActive
                        if (!isSearchActive) {
                            searchQuery = ""
                        }
                    }
            ) {
                singletons.content2()
            }
        }

        // Search bar
        if (isSearchActive) {
            // Composed only while search is active; the query itself is saveable, and closing the
            // search empties it.
            NativeSearchBar(
                    query = searchQuery,
                    onQueryChange = { searchQuery = it },
                    placeholder = stringResource(R.string.search_songs_placeholder)
            )
        }

        // --- SONG SELECTION UI ---
        if (isSelectionMode) {
            Row(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // allSongs is the full sorted list, not the filtered one, so it still contains
                // selected songs that the current query hides. Dismissing empties selectedIds,
                // which removes this bar on the next recomposition.
                MultiSongSelectionBar(
                        selectedIds = selectedIds,
                        allSongs = artistSongs,
                        playlists = playlists,
                        onDismiss = { selectedIds = emptySet() },
                        onCreatePlaylist = { name -> playlistViewModel.createPlaylist(name) },
                        onAddSongsToPlaylist = { playlistName, songId ->
                            playlistViewModel.addSongToPlaylist(playlistName, songId)
                        },
                        onPlayNext = { songsToPlay ->
                            playbackViewModel.addToQueueNextAll(songsToPlay)
                        },
                        onAddToQueue = { songsToAdd ->
                            playbackViewModel.addToQueueEndAll(songsToAdd)
                        }
                )
            }
        }

        // --- FILTERED SONGS LIST ---
        // Without a query only the first six songs are shown
        val filteredArtistSongs =
                remember(searchQuery, artistSongs) {
                    // The query is trimmed and lowercased and then matched as a substring against
                    // lowercased title, album and artist: " Love " becomes "love" and matches the
                    // title "Lovers" or the album "Love Songs". A query of spaces only counts as
                    // empty.
                    val query = searchQuery.trim().lowercase()
                    val matches =
                            if (query.isEmpty()) {
                                artistSongs
                            } else {
                                artistSongs.filter { song ->
                                    song.title.lowercase().contains(query) ||
                                            song.album.lowercase().contains(query) ||
                                            song.artist.lowercase().contains(query)
                                }
                            }
                    // With a query every match is listed, so 20 matches give 20 rows, while an
                    // empty query shows the first six songs in album, disc and track order.
                    if (query.isEmpty()) matches.take(6) else matches
                }

        // --- MAIN CONTENT (use filteredArtistSongs instead of artistSongs) ---
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Header
            item {
                // The header receives the artist's name and both view models, and its view-all
                // action goes to onSongsClick.
                ArtistHeader(
                        artistViewModel = artistViewModel,
                        artistName = artistName,
                        playbackViewModel = playbackViewModel,
                        modifier = Modifier.padding(16.dp),
                        onViewAll = onViewAll
                )
            }

            // Songs list - use filteredArtistSongs instead
            items(filteredArtistSongs) { song ->
                val isCurrent = playerState.currentSong?.uri == song.uri

                // A row is marked current when its uri equals the uri of the player's current
                // song, so the same track loaded as two song objects with equal uris still
                // matches.
                SwipeableTrackItem(
                        song = song,
                        playbackViewModel = playbackViewModel,
                        playlistViewModel = playlistViewModel,
                        songViewModel = songViewModel,
                        isCurrent = isCurrent,
                        onClick = {
                            // Convert filtered index to full queue index
                            val fullIndex = artistSongs.indexOfFirst { it.uri == song.uri }
                            if (fullIndex != -1) {
                                // The queue is always the full sorted artist list: if a search
                                // leaves two rows that sit at positions 4 and 8 in artistSongs,
                                // tapping the second plays index 8 of artistSongs. A uri missing
                                // from artistSongs gives -1 and the tap does nothing.
                                playbackViewModel.playSong(song, artistSongs, fullIndex)
                            }
                        },
                        onLongClick = {
                            selectedIds = selectedIds.toMutableSet().also { ids ->
                                if (!ids.add(song.id)) ids.remove(song.id)
                            }
                        },
                        showArtwork = false
                )
            }

            // Albums row
            item {
                // Read in composition and used as a remember key, so a change of locale rebuilds
                // the grouping with the new label.
                val unknown = stringResource(R.string.unknown)
                val albums =
                        remember(matchingSongs, unknown) {
                            // groupBy keeps keys in order of first appearance in the unsorted
                            // matchingSongs, and songs with an empty or whitespace-only album all
                            // share the unknown label's group; filterKeys drops a key only if that
                            // label is itself blank.
                            matchingSongs
                                    .groupBy { it.album.ifBlank { unknown } }
                                    .filterKeys { it.isNotBlank() }
                                    .toList()
                        }

                // With no matching songs the albums title and row are left out entirely.
                if (albums.isNotEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.albums_title),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
                        )

                        // Each album card is 160 dp wide and the row scrolls sideways when the
                        // cards overflow the screen.
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            items(albums) { (album, albumSongs) ->
                                Box(modifier = Modifier.width(160.dp)) {
                                    // groupBy never yields an empty group, so first() cannot
                                    // throw. The album passed on is the group key, which is the
                                    // unknown label for songs with a blank album, with the
                                    // artist that its first song's album goes by.
                                    AlbumCard(song = albumSongs.first(), context = context) {
                                        onAlbumClick(album, AlbumViewModel.albumArtist(albumSongs.first().artist))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The top bar's back arrow: the body of ComposableSingletons$ArtistDetailScreenKt.content1. */
@Composable
internal fun artistDetailBackIcon() {
    // The content description is a fixed English string, not a string resource.
    Icon(
            painter = painterResource(id = R.drawable.left_arrow),
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.onBackground
    )
}

/** The top bar's search icon: the body of ComposableSingletons$ArtistDetailScreenKt.content2. */
@Composable
internal fun artistDetailSearchIcon() {
    Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Search",
            tint = MaterialTheme.colorScheme.onBackground
    )
}

// Called from the Java lambdas (DetailScreenContent, FrameNanosCallback 9 to 11, StateAction 5,
// StateStringCallback 3, ScreenStateAction 4, DetailCreatePlaylistFunction, DetailAddToPlaylistFunction,
// PlaybackListFunction 2 and 3). Names that AlbumDetailScreen.kt also has get their own Kotlin name.

/** Restart body of ArtistDetailScreen. */
@Composable
fun artistDetailScreenRecompose(
        artistViewModel: ArtistViewModel,
        playbackViewModel: PlaybackViewModel,
        playlistViewModel: PlaylistViewModel,
        songViewModel: SongViewModel,
        selectedArtistName: String,
        onAlbumClick: (String, String) -> Unit,
        onSongsClick: () -> Unit,
        onBackClick: () -> Unit,
        changed: Int,
        default: Int
): Unit? {
    // Draws the screen with the same eight arguments in the same order; changed and default are
    // not passed on. The function then returns Unit, never null.
    ArtistDetailScreen(
            artistViewModel,
            playbackViewModel,
            playlistViewModel,
            songViewModel,
            selectedArtistName,
            onAlbumClick,
            onSongsClick,
            onBackClick
    )
    return Unit
}

/** The songs' first sort key: the album. */
fun artistDetailAlbumKey(song: Song): Comparable<*>? = song.album

/** The second: the disc. */
fun artistDetailDiscKey(song: Song): Comparable<*>? = song.discNumber

/** The third: the track. */
fun artistDetailTrackKey(song: Song): Comparable<*>? = song.trackNumber

/** Ends the selection: no song stays selected, so the selection bar goes. */
@JvmName("clearSelection")
fun artistDetailClearSelection(selectedIds: MutableState<Set<Long>>): Unit? = setState(selectedIds, emptySet())

/**
 * Replaces the search text with query through setState; the search stays open.
 */
fun onSearchQueryChange(searchQuery: MutableState<String>, query: String): Unit? = setState(searchQuery, query)

/** Opens or closes the search; closing it clears the query. */
fun onSearchToggle(searchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? = toggleSearchState(searchActive, searchQuery)

/** The selection bar's new playlist; false when the name is not valid. */
@JvmName("createPlaylist")
fun artistDetailCreatePlaylist(playlistViewModel: PlaylistViewModel, name: String): Boolean =
        playlistViewModel.createPlaylist(name)

/** The selection bar adds one selected song to a playlist. */
@JvmName("addToPlaylist")
fun artistDetailAddToPlaylist(playlistViewModel: PlaylistViewModel, playlistName: String, songId: Long): Unit? =
    addSongToPlaylist(playlistViewModel, playlistName, songId)

/** The selection bar's play next. */
@JvmName("playNext")
fun artistDetailPlayNext(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? = queueNextAll(playbackViewModel, songs)

/** The selection bar's add to the end of the queue. */
@JvmName("queueEnd")
fun artistDetailQueueEnd(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? = queueEndAll(playbackViewModel, songs)
