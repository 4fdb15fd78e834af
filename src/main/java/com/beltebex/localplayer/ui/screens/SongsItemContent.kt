/*
 * Draws one song row for a lazy list, chosen by index. The row checks whether its song is playing
 * and builds two queue actions. It wraps ArtistSongRow in a swipe row: swiping left plays the song
 * next, and swiping right adds it to the end of the queue. All screen state comes in through the
 * constructor and is passed unchanged to ArtistSongRow. Reading playerState.value during
 * composition makes the row recompose when the current song changes.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState as PlaybackState
import com.beltebex.localplayer.ui.components.DraggableSwipeRow
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

class SongsItemContent(
    private val items: List<Song>,
    private val playbackViewModel: PlaybackViewModel,
    private val context: Context,
    private val playerState: State<PlaybackState>,
    private val isSelectionMode: Boolean,
    private val artistName: String,
    private val artistSongsSorted: List<Song>,
    private val allSongs: State<List<Song>>,
    private val playlistViewModel: PlaylistViewModel,
    private val songViewModel: SongViewModel,
    private val selectedSongIds: MutableState<Set<Long>>,
    private val playlists: State<List<Playlist>>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        val song = items[index]

        // The match is by id, not by object identity. When nothing is playing, currentSong is null
        // and the result is false.
        val isCurrent = playerState.value.currentSong?.id == song.id

        // stringResource only works during composition, so both messages are resolved here and
        // handed to the actions as plain strings.
        val msgAddNext = stringResource(R.string.toast_added_next)
        val msgAddEnd = stringResource(R.string.toast_added_queue_end)

        // The remember keys mean this callback is rebuilt only when the song, view model, context
        // or message changes. Otherwise DraggableSwipeRow keeps receiving the same lambda across
        // recompositions.
        val onPlayNext =
            remember(playbackViewModel, song, context, msgAddNext) {
                playNextAction(
                    playbackViewModel,
                    song,
                    context,
                    msgAddNext
                )
            }

        val onAddToQueueEnd =
            remember(playbackViewModel, song, context, msgAddEnd) {
                queueEndAction(
                    playbackViewModel,
                    song,
                    context,
                    msgAddEnd
                )
            }

        DraggableSwipeRow(
            onSwipeLeft = onPlayNext,
            onSwipeRight = onAddToQueueEnd
        ) {

            ArtistSongRow(
                song,
                isCurrent,
                isSelectionMode,
                playbackViewModel,
                artistName,
                artistSongsSorted,
                allSongs,
                context,
                msgAddNext,
                msgAddEnd,
                playlistViewModel,
                songViewModel,
                selectedSongIds,
                playlists
            )
        }
    }
}
