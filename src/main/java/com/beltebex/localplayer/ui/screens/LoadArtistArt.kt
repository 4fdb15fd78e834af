/*
 * Suspends to load a 256 thumbnail for the artist's first song into the given state. A null song
 * passes a null uri and a null path.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader

suspend fun loadArtistArt(
    context: Context,
    firstSong: Song?,
    artistArt: MutableState<Bitmap?>,
) {
    val thumb = ArtworkLoader.loadThumbnail(
        context,
        firstSong?.uri,
        firstSong?.filePath,
        256
    )

    artistArt.value = thumb
}
