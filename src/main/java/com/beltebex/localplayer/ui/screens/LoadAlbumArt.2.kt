package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader

/**
 * The thumbnail comes only from the first song's uri and file path; a null song passes both as
 * null.
 */
internal suspend fun loadAlbumArt(
    context: Context,
    firstSong: Song?,
    albumArt: MutableState<Bitmap?>
) {
    val thumb = ArtworkLoader.loadThumbnail(
        context = context,
        uri = firstSong?.uri,
        filePath = firstSong?.filePath,
        targetHeightPx = 256
    )
    albumArt.setAlbumArt(thumb)
}
