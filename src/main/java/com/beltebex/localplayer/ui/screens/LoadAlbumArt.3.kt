package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader

internal suspend fun loadAlbumArt(
    context: Context,
    representativeSong: Song?,
    albumArt: MutableState<Bitmap?>,
) {
    // When representativeSong is null, both uri and filePath reach the loader as null.
    val uri = representativeSong?.uri
    val filePath = representativeSong?.filePath
    // Whatever the loader returns, including null, replaces the previous bitmap.
    albumArt.value = ArtworkLoader.loadThumbnail(context, uri, filePath, size = 256)
}
