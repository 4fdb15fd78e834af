package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.SongItem
import com.beltebex.localplayer.ui.components.DraggableSwipeRow
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel

/**
 * Fila de canción del detalle del artista: arrastrar a la derecha la pone a sonar a continuación, a
 * la izquierda al final de la cola. The row is SongItem (its menu adds to a playlist or deletes
 * through songViewModel); a long press runs onLongClick. SongItem draws the cover in every row, so
 * showArtwork changes nothing.
 */
@Composable
fun SwipeableTrackItem(
    song: Song,
    playbackViewModel: PlaybackViewModel,
    playlistViewModel: PlaylistViewModel,
    songViewModel: SongViewModel,
    isCurrent: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    showArtwork: Boolean
) {
    val context = LocalContext.current
    val playlists by playlistViewModel.playlists.collectAsState()
    val addedNext = stringResource(R.string.toast_added_next)
    val addedEnd = stringResource(R.string.toast_added_queue_end)
    val onAddNext = ArtistAddNextAction(playbackViewModel, song, context, addedNext)
    val onAddEnd = ArtistAddQueueEndAction(playbackViewModel, song, context, addedEnd)
    DraggableSwipeRow(onSwipeRight = onAddNext, onSwipeLeft = onAddEnd) {
        SongItem(
            song = song,
            isCurrent = isCurrent,
            onClick = onClick,
            onAddToQueueNext = onAddNext,
            onAddToQueueEnd = onAddEnd,
            playlists = playlists,
            onAddToPlaylist = { playlistName, songId -> playlistViewModel.addSongToPlaylist(playlistName, songId) },
            viewModel = playlistViewModel,
            onToggleSelection = onLongClick,
            onDelete = DeleteSongAction(songViewModel, context)
        )
    }
}
