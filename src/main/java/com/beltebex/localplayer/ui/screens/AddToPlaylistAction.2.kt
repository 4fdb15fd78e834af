package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

/**
 * The caller supplies the playlist name and song id, so one instance serves every playlist choice.
 */
internal class AddToPlaylistAction(
    private val playlistViewModel: PlaylistViewModel,
    private val context: Context,
    private val addedToPlaylist: String
) : (String, Long) -> Unit {
    override fun invoke(playlistName: String, songId: Long) {
        playlistViewModel.addSongToPlaylist(playlistName, songId)
        Toast.makeText(context, addedToPlaylist, Toast.LENGTH_SHORT).show()
    }
}
