/*
 * Renders one row of a lazy song list. The class holds everything the row needs: the view models,
 * the Context, the selection and playlist state, and the player state. Its invoke builds the row
 * at one index by wrapping a SongsContentEntry in a DraggableSwipeRow, passing AddSongEndAction
 * and AddSongNextAction objects as the left and right swipe handlers. Reading playerState.value
 * inside the composable makes the row recompose on each player state change, which keeps its
 * isCurrent flag up to date.
 */
package com.beltebex.localplayer.ui.components

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

class SongListItemContent(
    private val items: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val playerState: State<PlayerState>,
    private val isSelectionMode: Boolean,
    private val sortedSongs: List<Song>,
    private val playlistViewModel: PlaylistViewModel,
    private val onEditSong: (Song) -> Unit,
    private val songViewModel: SongViewModel,
    private val selectedSongIds: MutableState<Set<Long>>,
    private val playlists: State<List<Playlist>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Indexes items, not sortedSongs, so the caller must pass an index valid for items, or
        // this throws.
        val song = items[i]
        val currentState = playerState.value
        // Songs are matched by id rather than by instance; a null currentSong yields null, so no
        // row counts as current.
        val isCurrent = currentState.currentSong?.id == song.id

        // Keyed on the view model, song and context, so recompositions caused only by player state
        // changes reuse the same action objects.
        val onSwipeLeft = remember(playbackViewModel, song, context) { AddSongEndAction(playbackViewModel, song, context) }
        val onSwipeRight = remember(playbackViewModel, song, context) { AddSongNextAction(playbackViewModel, song, context) }

        DraggableSwipeRow(
            onSwipeLeft = onSwipeLeft,
            onSwipeRight = onSwipeRight,
            content = {
                SongsContentEntry(
                    isCurrent = isCurrent,
                    song = song,
                    isSelectionMode = isSelectionMode,
                    playbackViewModel = playbackViewModel,
                    sortedSongs = sortedSongs,
                    context = context,
                    playlistViewModel = playlistViewModel,
                    onEditSong = onEditSong,
                    songViewModel = songViewModel,
                    playerState = playerState,
                    selectedSongIds = selectedSongIds,
                    playlists = playlists
                )
            }
        )
    }

}
