/*
 * Holds one audio track's metadata as an immutable value: its content Uri, its duration, and
 * optional embedded art bytes, file path and format details.
 */
package com.beltebex.localplayer.model

import android.net.Uri

/**
 * The id, dateAdded and dateModified fields match SongKey's fields, with the same 0L defaults.
 */
data class Song(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val year: Int?,
    val uri: Uri,
    val duration: Long,
    val albumArt: ByteArray? = null,
    val filePath: String? = null,
    val trackNumber: Int,
    val discNumber: Int,
    val sampleRate: Int? = null,
    val mimeType: String? = null,
    val dateAdded: Long = 0L,
    val dateModified: Long = 0L,
    val genre: String = "",                    // género musical
)
