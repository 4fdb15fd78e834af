/*
 * Loads the queued song's thumbnail through ArtworkLoader, from its URI and file path, and stores
 * the result in the given Compose state.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader

internal suspend fun loadQueuedAlbumArt(
    context: Context,
    queuedSong: Song,
    albumArtBitmap: MutableState<Bitmap?>
) {
    val bitmap = ArtworkLoader.loadThumbnail(
        context,
        queuedSong.uri,
        queuedSong.filePath,
        128
    )
    albumArtBitmap.value = bitmap
}
