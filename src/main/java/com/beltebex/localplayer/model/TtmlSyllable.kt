/*
 * One timed piece of TTML lyric text: start, duration, and three flags.
 */
package com.beltebex.localplayer.model

data class TtmlSyllable(
	val text: String,
	val timeMs: Long,
	val durationMs: Long,
	val isBackground: Boolean = false,
	val continuesWord: Boolean = false,
	val isSustained: Boolean = false
)
