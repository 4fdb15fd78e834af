/*
 * Reads a song's bitrate from its media metadata and stores it in kilobits per second in a Compose
 * int state. When the source cannot be opened or read, the exception is swallowed and the state
 * keeps its previous value.
 */
package com.beltebex.localplayer.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableIntState
import com.beltebex.localplayer.model.Song

internal fun readEffectiveBitrate(
    context: Context,
    song: Song,
    effectiveBitrateKbps: MutableIntState
) {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, song.uri)
        // The value is read in bits per second and integer-divided, so 320000 becomes 320 and
        // 128999 becomes 128. A non-numeric value writes 0, and a missing key leaves the state
        // unchanged.
        retriever
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            ?.let { raw -> raw.toIntOrNull() ?: 0 }
            ?.let { bitrateBps -> effectiveBitrateKbps.intValue = bitrateBps / 1000 }
    } catch (e: Exception) {
        // Silent fallback
    } finally {
        try {
            // Runs in finally so the retriever's native resources are freed on both the success
            // and the failure path.
            retriever.release()
        } catch (e: Exception) {
            // Ignore close failures
        }
    }
}
