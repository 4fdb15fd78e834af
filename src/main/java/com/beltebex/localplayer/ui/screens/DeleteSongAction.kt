/*
 * Wraps song deletion as a plain function object: it asks SongViewModel to delete the song and
 * reports the outcome in a toast.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.SongViewModel

internal class DeleteSongAction(
    private val songViewModel: SongViewModel,
    private val context: Context
) : (Song) -> Unit {
    override fun invoke(song: Song) {
        // The first callback briefly shows the song-deleted string; the second shows the error
        // text it receives, for the long duration.
        songViewModel.deleteSong(song, {
            Toast.makeText(context, context.getString(R.string.toast_song_deleted), Toast.LENGTH_SHORT).show()
        }, { error ->
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        })
    }
}
