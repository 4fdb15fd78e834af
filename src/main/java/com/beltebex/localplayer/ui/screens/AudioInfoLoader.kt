/*
 * Reads a song's format, bitrate and sample rate with MediaMetadataRetriever and writes display
 * strings into the three Compose states the caller passes in. Each state is set right after its
 * value is read. Any failure blanks all three, and the retriever is released on every path.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.media.MediaMetadataRetriever

import androidx.compose.runtime.MutableState

import com.beltebex.localplayer.model.Song

suspend fun loadAudioInfo(
    context: Context,
    song: Song,
    audioFormat: MutableState<String>,
    audioBitrate: MutableState<String>,
    audioSampleRate: MutableState<String>
) {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, song.uri)

        // Extract and simplify MIME type to file format
        val mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        // Checks run in order: "audio/mpeg" gives MP3, while "audio/mp4" lacks "mpeg" and falls
        // through to M4A.
        val format = when {
            mimeType?.contains("flac", ignoreCase = true) == true -> "FLAC"
            mimeType?.contains("mpeg", ignoreCase = true) == true -> "MP3"
            mimeType?.contains("mp4", ignoreCase = true) == true -> "M4A"
            mimeType?.contains("wav", ignoreCase = true) == true -> "WAV"
            // Other types keep their subtype, so "audio/ogg" becomes "OGG".
            mimeType != null -> mimeType.substringAfter("/").uppercase()
            else -> "Unknown"
        }
        audioFormat.value = format

        // Extract bitrate in kbps
        val bitrateValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        // Integer division truncates, so 128999 gives "128 kbps". A missing key gives an empty
        // string, and non-numeric text throws into the catch.
        val formattedBitrate = bitrateValue?.let { "${it.toInt() / 1000} kbps" } ?: ""
        audioBitrate.value = formattedBitrate

        // Extract sample rate in kHz
        val sampleRateValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
        // 44100 gives "44.1 kHz". format uses the default locale, so the separator may be a comma.
        val formattedSampleRate = sampleRateValue?.let { "%.1f kHz".format(it.toInt() / 1000.0) } ?: ""
        audioSampleRate.value = formattedSampleRate
    } catch (_: Exception) {
        // This also overwrites values already set above, so a late failure never leaves mixed
        // results.
        audioFormat.value = ""
        audioBitrate.value = ""
        audioSampleRate.value = ""
    } finally {
        // Release errors are swallowed so they cannot escape from finally.
        try {
            retriever.release()
        } catch (_: Exception) {

        }
    }
}
