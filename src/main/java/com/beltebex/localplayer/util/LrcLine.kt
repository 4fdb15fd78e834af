package com.beltebex.localplayer.util

/**
 * Línea de letra LRC. metadata marks a "key: value" credit line rather than a sung line.
 */
data class LrcLine(
    val timeMs: Long,
    val text: String,
    val isRightAligned: Boolean = false,
    val metadata: Boolean = false
) {
    fun isMetadata(): Boolean = metadata

    fun isSecondaryVoice(): Boolean = isRightAligned
}
