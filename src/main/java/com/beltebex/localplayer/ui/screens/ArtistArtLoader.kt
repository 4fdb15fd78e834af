/*
 * Loads a thumbnail for an artist from the first song's uri and file path and stores it in Compose
 * state; it suspends, so it must be called from a coroutine.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader

suspend fun loadArtistArtwork(
    context: Context,
    firstSong: Song?,
    artistArt: MutableState<Bitmap?>,
) {
    val art = ArtworkLoader.loadThumbnail(
        context,
        firstSong?.uri,
        firstSong?.filePath,
        256
    )

    // Writing the state replaces any earlier bitmap and recomposes whatever reads it.
    artistArt.value = art
}
