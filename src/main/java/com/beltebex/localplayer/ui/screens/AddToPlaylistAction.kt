/*
 * Callback taking a playlist name and a song id at call time; it adds that song to the named
 * playlist, then shows a short toast with the fixed constructor message.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

internal class AddToPlaylistAction(
    private val playlistViewModel: PlaylistViewModel,
    private val context: Context,
    private val addedToPlaylist: String,
) : (String, Long) -> Unit {
    override fun invoke(name: String, songId: Long) {
        playlistViewModel.addSongToPlaylist(name, songId)
        Toast.makeText(context, addedToPlaylist, Toast.LENGTH_SHORT).show()
    }
}
