package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song

/** Carátula de un álbum tomada de una de sus canciones; null sin canción o sin carátula. */
internal suspend fun loadAlbumCover(context: Context, song: Song?, cover: MutableState<Bitmap?>) {
    loadAlbumArt(context, song, cover)
}
