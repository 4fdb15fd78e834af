/*
 * Loads album art by asking ArtworkLoader for a thumbnail from a song's uri and file path, passing
 * 256 as the last argument. When firstSong is null, both are passed as null. One overload writes
 * the result into a state, and the other returns it, falling back to the bitmap it was given.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader

internal suspend fun loadAlbumArt(
    context: Context,
    firstSong: Song?,
    albumArt: MutableState<Bitmap?>
) {
    val bitmap = ArtworkLoader.loadThumbnail(
        context,
        firstSong?.uri,
        firstSong?.filePath,
        256
    )
    // Assigns even a null result, so art shown earlier is replaced when nothing loads.
    albumArt.value = bitmap
}

/** The art loaded for firstSong, or current when none loads. */
internal suspend fun loadAlbumArt(
    context: Context,
    firstSong: Song?,
    current: Bitmap?
): Bitmap? = ArtworkLoader.loadThumbnail(context, firstSong?.uri, firstSong?.filePath, 256) ?: current
