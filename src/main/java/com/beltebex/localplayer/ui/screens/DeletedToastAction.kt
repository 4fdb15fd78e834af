/*
 * No-argument callback that shows a short toast with the app's song-deleted string, looked up from
 * the context on each call.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.widget.Toast
import com.beltebex.localplayer.R

private class DeletedToastAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, context.getString(R.string.toast_song_deleted), Toast.LENGTH_SHORT).show()
    }
}
