/*
 * Tests TtmlLyrics.toLrcLines on hand-built lines, without parsing. Blank lines are dropped, the
 * v2 agent marks a secondary voice, and songwriter credits become a leading metadata line only
 * when some line is kept.
 */
package com.beltebex.localplayer.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TtmlLyricsTest {
    @Test
    fun blankLinesAreDroppedAndRightAlignmentComesFromTheAgent() {
        val lyrics = TtmlLyrics(
            lines = listOf(
                TtmlLine(timeMs = 1000, durationMs = 500, text = "first", agent = "v1"),
                TtmlLine(timeMs = 1500, durationMs = 500, text = "   "),
                TtmlLine(timeMs = 2000, durationMs = 500, text = "second", agent = "v2"),
                TtmlLine(timeMs = 3000, durationMs = 500, text = "third", alignment = TtmlAlignment.RIGHT)
            )
        )

        val lines = lyrics.toLrcLines()

        assertEquals(listOf("first", "second", "third"), lines.map { it.text })
        // Only "second" is secondary: "third" is right-aligned but has no agent, so alignment
        // alone does not make a secondary voice.
        assertEquals(listOf(false, true, false), lines.map { it.isSecondaryVoice() })
        assertTrue(lines.none { it.isMetadata() })
    }

    @Test
    fun creditsComeFirstAtTheFirstKeptLineTime() {
        val lyrics = TtmlLyrics(
            metadata = TtmlMetadata(songwriters = listOf("Ana", "Luis")),
            lines = listOf(
                TtmlLine(timeMs = 500, durationMs = 100, text = ""),
                TtmlLine(timeMs = 1200, durationMs = 100, text = "hola")
            )
        )

        val lines = lyrics.toLrcLines()

        assertEquals(2, lines.size)
        assertTrue(lines[0].isMetadata())
        // The credit takes 1200, the time of "hola", because the empty line at 500 is dropped
        // first.
        assertEquals(1200L, lines[0].timeMs)
        assertEquals("Songwriters: Ana, Luis", lines[0].text)
        assertEquals("hola", lines[1].text)
    }

    @Test
    fun noMetadataWhenNoLineIsKept() {
        val lyrics = TtmlLyrics(
            metadata = TtmlMetadata(songwriters = listOf("Ana")),
            lines = listOf(TtmlLine(timeMs = 0, durationMs = 100, text = " "))
        )

        // With every line blank, the credits are not emitted either.
        assertTrue(lyrics.toLrcLines().isEmpty())
    }
}
