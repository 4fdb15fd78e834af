/*
 * Holds one timed lyric line: its start and length in milliseconds, its text, optional syllable
 * timing, translations and its alignment.
 */
package com.beltebex.localplayer.model

data class TtmlLine(
	val timeMs: Long,
	val durationMs: Long,
	val text: String,
	val syllables: List<TtmlSyllable> = emptyList(),
	val translation: String? = null,
	val transliteration: String? = null,
	val agent: String? = null,
	val alignment: TtmlAlignment = TtmlAlignment.LEFT
)
