/*
 * Works as a no-argument callback. It adds the song to the playlist through the view model, using
 * the playlist's name and the song's id. It then shows a short toast naming the playlist and
 * closes the add-to-playlist dialog by setting its state to false.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

internal class AddSongToPlaylistAction(
    private val playlistViewModel: PlaylistViewModel,
    private val playlist: Playlist,
    private val song: Song,
    private val context: Context,
    private val showAddToPlaylistDialog: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        playlistViewModel.addSongToPlaylist(playlist.name, song.id)
        Toast.makeText(
            context,
            context.getString(R.string.song_added_to_playlist, playlist.name),
            Toast.LENGTH_SHORT
        ).show()
        showAddToPlaylistDialog.value = false
    }
}
