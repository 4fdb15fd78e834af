/*
 * Builds one song row by deriving its playing and selected flags from the shared state holders and
 * wrapping the playback, queue, playlist, selection and delete operations in callbacks for
 * SongItem. Each callback is cached with remember and rebuilt only when its listed keys change.
 * Selection writes go to the caller's MutableState of song ids, so every row reading that state
 * sees the change.
 */
package com.beltebex.localplayer.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Renders a single song row with play, queue, selection, and delete actions.
 * Args: isCurrent, song, isSelectionMode, playbackViewModel, sortedSongs, context,
 * playlistViewModel, onEditSong, songViewModel, playerState, selectedSongIds, and playlists.
 */
@Composable
internal fun SongsContentEntry(
    isCurrent: Boolean,
    song: Song,
    isSelectionMode: Boolean,
    playbackViewModel: PlaybackViewModel,
    sortedSongs: List<Song>,
    context: Context,
    playlistViewModel: PlaylistViewModel,
    onEditSong: (Song) -> Unit,
    songViewModel: SongViewModel,
    playerState: State<PlayerState>,
    selectedSongIds: MutableState<Set<Long>>,
    playlists: State<List<Playlist>>,
) {
    // The row is flagged only while the song is current and actually playing. For example, the
    // current song while paused passes false to SongItem as isCurrent.
    val isPlaying = isCurrent && playerState.value.isPlaying
    val isSelected = selectedSongIds.value.contains(song.id)
    val playlistSnapshot = playlists.value

    // Runs on a row tap. It reads the selected set through the MutableState when it is called, so
    // the cached lambda always sees the latest set.
    val onPlaySong =
        remember(isSelectionMode, song, playbackViewModel, sortedSongs) {
            {
                if (isSelectionMode) {
                    selectedSongIds.value =
                        if (selectedSongIds.value.contains(song.id)) {
                            selectedSongIds.value - song.id
                        } else {
                            selectedSongIds.value + song.id
                        }
                } else {
                    // The view model receives the sorted on-screen list before play is called, so
                    // it already holds this order when the song starts.
                    playbackViewModel.updateDisplayOrder(sortedSongs)
                    playbackViewModel.play(song)
                }
            }
        }
    // Each queue action captures exactly these three keys, so a new action object is built only
    // when one of them changes.
    val onAddToQueueNext = remember(playbackViewModel, song, context) { AddSongNextAction(playbackViewModel, song, context) }
    val onAddToQueueEnd = remember(playbackViewModel, song, context) { AddSongEndAction(playbackViewModel, song, context) }
    // The playlist name and song id arrive as arguments, so this callback is independent of the
    // row's song. The toast names the playlist.
    val onAddToPlaylist =
        remember(playlistViewModel, context) {
            { playlistName: String, songId: Long ->
                playlistViewModel.addSongToPlaylist(playlistName, songId)
                Toast.makeText(context, context.getString(R.string.toast_added_to_playlist, playlistName), Toast.LENGTH_SHORT).show()
            }
        }
    val onToggleSelection =
        remember(isSelectionMode, song) {
            {
                // Outside selection mode the set is replaced by this song alone. Inside it, the
                // song is toggled: for example, {4, 9} with id 9 gives {4}, and with id 5 gives
                // {4, 9, 5}.
                if (!isSelectionMode) {
                    selectedSongIds.value = setOf(song.id)
                } else {
                    selectedSongIds.value =
                        if (selectedSongIds.value.contains(song.id)) {
                            selectedSongIds.value - song.id
                        } else {
                            selectedSongIds.value + song.id
                        }
                }
            }
        }
    // The song to delete is passed as an argument. Success shows a short toast, while failure
    // shows the view model's error message for longer.
    val onDeleteSong =
        remember(songViewModel, context) {
            { deletedSong: Song ->
                songViewModel.deleteSong(
                    song = deletedSong,
                    onSuccess = {
                        Toast.makeText(context, context.getString(R.string.toast_song_deleted), Toast.LENGTH_SHORT).show()
                    },
                    onError = { message ->
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    },
                )
            }
        }

    SongItem(
        song = song,
        isCurrent = isPlaying,
        onClick = onPlaySong,
        onAddToQueueNext = onAddToQueueNext,
        onAddToQueueEnd = onAddToQueueEnd,
        playlists = playlistSnapshot,
        onAddToPlaylist = onAddToPlaylist,
        isSelectionMode = isSelectionMode,
        isSelected = isSelected,
        onToggleSelection = onToggleSelection,
        onEdit = onEditSong,
        onDelete = onDeleteSong,
    )
}
