/*
 * Builds one song row on an artist screen by giving a SongItem callbacks for playback, queueing,
 * playlist additions, selection and deletion. Shared state comes in through State holders. The set
 * of selected IDs is read and replaced here, while the playlists and the full song list are only
 * read. A tap toggles selection in selection mode. Otherwise it starts artist playback in a fixed
 * order of calls that ends by playing the tapped song. Each action reports back with a toast built
 * from the held Context.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Holds everything one row needs, so the composable invoke takes no parameters; artistSongsSorted
 * is the on-screen order that playback reuses.
 */
internal class SongItemContent(
    private val song: Song,
    private val isCurrent: Boolean,
    private val isSelectionMode: Boolean,
    private val playbackViewModel: PlaybackViewModel,
    private val artistName: String,
    private val artistSongsSorted: List<Song>,
    private val allSongsState: State<List<Song>>,
    private val context: Context,
    private val addedNextMsg: String,
    private val addedQueueEndMsg: String,
    private val playlistViewModel: PlaylistViewModel,
    private val songViewModel: SongViewModel,
    private val selectedSongIdsState: MutableState<Set<Long>>,
    private val playlistsState: State<List<Playlist>>,
) {
    @Composable
    fun invoke() {
        // Reading the state during composition means that assigning a new selected set recomposes
        // the row with a fresh isSelected.
        val isSelected = selectedSongIdsState.value.contains(song.id)
        // The callbacks capture this row's song and context, but onDelete acts on the song that
        // SongItem hands back, and a failed deletion shows the error text in a longer toast.
        SongItem(
            song = song,
            isCurrent = isCurrent,
            onClick = {
                if (isSelectionMode) {
                    // Read again inside the click instead of reusing isSelected, because the set
                    // may have changed since this composition ran.
                    val isCurrentSelected = selectedSongIdsState.value.contains(song.id)
                    // A new set is assigned rather than mutated. For example, {3, 7} becomes {3}
                    // when song 7 is tapped, and becomes {3, 7, 5} when song 5 is tapped.
                    selectedSongIdsState.value = if (isCurrentSelected) {
                        selectedSongIdsState.value - song.id
                    } else {
                        selectedSongIdsState.value + song.id
                    }
                } else {
                    // Shuffle is switched off before the artist queue is built, so playback starts
                    // from an unshuffled state.
                    playbackViewModel.setShuffle(false)
                    // allSongs is read from its State when the click happens, so the latest
                    // library list is passed rather than the one seen at composition.
                    playbackViewModel.playArtist(
                        artistName = artistName,
                        displayedSongs = artistSongsSorted,
                        allSongs = allSongsState.value
                    )
                    // Runs after the artist queue is set up and before play, so both are in place
                    // when the tapped track starts.
                    playbackViewModel.updateDisplayOrder(artistSongsSorted)
                    // The tapped song starts playing, not the first song in the list.
                    playbackViewModel.play(song)
                }
            },
            onAddToQueueNext = {
                playbackViewModel.addToQueueNext(song)
                Toast.makeText(context, addedNextMsg, Toast.LENGTH_SHORT).show()
            },
            onAddToQueueEnd = {
                playbackViewModel.addToQueueEnd(song)
                Toast.makeText(context, addedQueueEndMsg, Toast.LENGTH_SHORT).show()
            },
            playlists = playlistsState.value,
            onAddToPlaylist = { playlistName, songId ->
                playlistViewModel.addSongToPlaylist(playlistName, songId)
                Toast.makeText(
                    context,
                    context.getString(R.string.toast_added_to_playlist, playlistName),
                    Toast.LENGTH_SHORT
                ).show()
            },
            isSelectionMode = isSelectionMode,
            isSelected = isSelected,
            // A long press toggles the song's selection regardless of the current mode
            onToggleSelection = {
                val isCurrentSelected = selectedSongIdsState.value.contains(song.id)
                selectedSongIdsState.value = if (isCurrentSelected) {
                    // Removing the last ID leaves an empty set, and this class does not change
                    // isSelectionMode itself.
                    selectedSongIdsState.value - song.id
                } else {
                    selectedSongIdsState.value + song.id
                }
            },
            onDelete = { songToDelete ->
                songViewModel.deleteSong(
                    song = songToDelete,
                    onSuccess = {
                        Toast.makeText(
                            context,
                            context.getString(R.string.toast_song_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    onError = { error ->
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                    }
                )
            },
        )
    }
}
