/*
 * Callback that removes the captured song, matched by its id, from the named playlist through the
 * view model, then shows a short toast with the message supplied at construction.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

internal class RemoveFromPlaylistAction(
    private val playlistViewModel: PlaylistViewModel,
    private val playlistName: String,
    private val song: Song,
    private val context: Context,
    private val removedFromPlaylistMsg: String,
) : () -> Unit {
    override fun invoke() {
        playlistViewModel.removeSongFromPlaylist(playlistName, song.id)
        Toast.makeText(context, removedFromPlaylistMsg, Toast.LENGTH_SHORT).show()
    }
}
