package com.beltebex.localplayer.model

import com.beltebex.localplayer.util.LrcLine

data class TtmlLyrics(
	val type: String = "Word",
	val metadata: TtmlMetadata = TtmlMetadata(),
	val lines: List<TtmlLine> = emptyList()
) {
	/**
	 * Convierte las líneas TTML no vacías a LrcLine.
	 */
    fun toLrcLines(): List<LrcLine> {
            // Blank or whitespace-only lines are dropped, so they never become LRC entries.
            val validLines = lines.filter { it.text.isNotBlank() }
            val lineLrc = validLines.map {
                // A line without an agent is never right-aligned.
                LrcLine(
                    timeMs = it.timeMs,
                    text = it.text,
                    isRightAligned = (it.agent?.let { agent -> alignmentFromAgent(agent) == TtmlAlignment.RIGHT } == true)
                )
            }

            // Prepend metadata as LRC metadata lines (anchored at the first line's time)
            return if (lineLrc.isNotEmpty()) {
                // Metadata uses the first kept line's time; with no kept lines, no metadata is
                // emitted.
                val startTime = lineLrc.first().timeMs
                val metaLines = metadata.toLrcMetadataLines(startTime)
                metaLines + lineLrc
            } else lineLrc
    }
}
