/*
 * Reads a song's embedded cover on the IO dispatcher and decodes it downsampled near sizePx,
 * returning null when there is no source, no picture or any exception.
 */
package com.beltebex.localplayer.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carátula incrustada de una canción, reducida a unos sizePx de lado.
 */
object ArtworkLoader {
    suspend fun loadThumbnail(context: Context, songUri: Uri?, filePath: String?, sizePx: Int): Bitmap? =
        withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                when {
                    // A file path is used over the URI when both are given.
                    filePath != null -> retriever.setDataSource(filePath)
                    songUri != null -> retriever.setDataSource(context, songUri)
                    else -> return@withContext null
                }
                val bytes = retriever.embeddedPicture ?: return@withContext null
                // This first pass decodes only the bounds, allocating no pixels.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                var sample = 1
                // Doubles the sample while both halved sides stay at least sizePx; 1200x1000 with
                // sizePx 200 stops at 4, giving 300x250.
                while (bounds.outWidth / (sample * 2) >= sizePx && bounds.outHeight / (sample * 2) >= sizePx) sample *= 2
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            } catch (e: Exception) {
                null
            } finally {
                // Runs on every path, including the early null returns.
                retriever.release()
            }
        }
}
