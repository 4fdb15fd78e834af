package com.beltebex.localplayer.model

import com.beltebex.localplayer.util.LrcLine

/**
 * Créditos de la letra TTML.
 */
data class TtmlMetadata(
	val songwriters: List<String> = emptyList()
) {
	/** Each credit as an LRC metadata line "key: value", timed at startTimeMs. */
	fun toLrcMetadataLines(startTimeMs: Long): List<LrcLine> =
		if (songwriters.isEmpty()) emptyList()
		else listOf(LrcLine(timeMs = startTimeMs, text = "Songwriters: " + songwriters.joinToString(", "), metadata = true))
}
