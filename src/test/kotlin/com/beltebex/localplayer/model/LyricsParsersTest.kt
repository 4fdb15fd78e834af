/*
 * Tests parseLrc on LRC text with tags, repeated time stamps and an offset, and parseTtml on
 * word-timed TTML with voices, background vocals and songwriter credits, then flattened by
 * toLrcLines.
 */
package com.beltebex.localplayer.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricsParsersTest {
    @Test
    fun lrcGivesTimedLinesInOrderWithTagsAsMetadataAndTheOffsetApplied() {
        val lines = parseLrc(
            """
            [ar:Ana]
            [offset:+500]
            [00:12.5][01:02.00]Estribillo
            [00:03.25]Primera
            [00:07.00]
            """.trimIndent()
        )
        // The tag line becomes metadata at time 0, the line with two stamps appears once for each,
        // lines are sorted by time, and the stamp with no text is dropped.
        assertEquals(listOf("ar: Ana", "Primera", "Estribillo", "Estribillo"), lines.map { it.text })
        // The +500 offset is subtracted: 00:12.5 is 12500 ms, less 500 gives 12000; 01:02.00 gives
        // 61500; 00:03.25 gives 2750.
        assertEquals(listOf(0L, 2750L, 12000L, 61500L), lines.map { it.timeMs })
        assertEquals(listOf(true, false, false, false), lines.map { it.isMetadata() })
    }

    @Test
    fun ttmlGivesWordsVoicesBackgroundVocalsAndCredits() {
        val lyrics = parseTtml(
            """<tt xmlns="http://www.w3.org/ns/ttml" xmlns:itunes="http://music.apple.com/lyric-ttml-internal" xmlns:ttm="http://www.w3.org/ns/ttml#metadata" itunes:timing="Word">
            <head><metadata><iTunesMetadata xmlns="http://music.apple.com/lyric-ttml-internal"><songwriters><songwriter>Ana</songwriter><songwriter>Luis</songwriter></songwriters></iTunesMetadata></metadata></head>
            <body><div>
            <p begin="1.0" end="2.5" ttm:agent="v1"><span begin="1.0" end="1.4">Ho</span><span begin="1.4" end="1.8">la</span> <span begin="1.8" end="2.5">mar</span><span ttm:role="x-bg"><span begin="2.0" end="2.5">(oh)</span></span></p>
            <p begin="00:03.000" end="00:04.000" ttm:agent="v2"><span begin="3s" end="4000ms">Adiós</span></p>
            </div></body></tt>"""
        )
        val (first, second) = lyrics.lines
        // Adjacent spans "Ho" and "la" join with no space, the space before "mar" is kept, and the
        // background "(oh)" stays out of the text.
        assertEquals("Hola mar", first.text)
        assertEquals(1000L to 1500L, first.timeMs to first.durationMs)
        // Only "Ho" is marked, as "la" follows it with no space between; "la" is followed by a
        // space.
        assertEquals(listOf(true, false, false, false), first.syllables.map { it.continuesWord })
        assertEquals(listOf("(oh)"), first.syllables.filter { it.isBackground }.map { it.text })
        assertEquals(TtmlAlignment.LEFT to TtmlAlignment.RIGHT, first.alignment to second.alignment)
        // Clock time "00:03.000", seconds "3s" and milliseconds "4000ms" all land on one scale:
        // begin 3000 and duration 1000.
        assertEquals(3000L to 1000L, second.syllables.single().timeMs to second.syllables.single().durationMs)

        val lrc = lyrics.toLrcLines()
        assertEquals(listOf("Songwriters: Ana, Luis", "Hola mar", "Adiós"), lrc.map { it.text })
        assertTrue(lrc[0].isMetadata() && lrc[2].isSecondaryVoice())
        assertFalse(lrc[1].isSecondaryVoice())
    }
}
