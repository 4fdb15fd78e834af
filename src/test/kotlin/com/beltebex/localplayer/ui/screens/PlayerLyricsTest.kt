/*
 * Plays songs with lyrics files beside them and checks the player's lyrics view. It covers the
 * highlighted line as playback advances, where the current line sits in the list, TTML voices and
 * background vocals, credits, and the message shown without lyrics. Setup writes Alba with an LRC
 * file, Brisa with a TTML file and Cielo with none, waits for all three, and sets the display
 * order by title. openLyrics plays a song, shows the player, opens its lyrics and stops the
 * Compose clock's auto-advance. After that, playFor moves the main looper so playback advances,
 * then steps the Compose clock one second so the screen catches up.
 */
package com.beltebex.localplayer.ui.screens

import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.TextLayoutResult
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.viewmodel.LyricsViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerLyricsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var songs: Map<String, Song>
    private lateinit var vm: PlaybackViewModel
    /**
     * Shared with the screen; openLyrics waits on its isLoading flag.
     */
    private val lyrics = LyricsViewModel(app)

    /** Lines after the test's own, so that the list can scroll its current line into place. */
    private val verses = 10..13

    @Before
    fun library() {
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        val alba = TestMusic.song("Music", "a", "Alba", "Ana", "Uno", 1, 10_000)
        // Each lyrics file is named after its song's file and sits in the same folder. This LRC
        // has a [by:] credit Lola and lines at 0.5, 2 and 4 s, followed by Verso 10 to 13 at 10 to
        // 13 s.
        File(alba.parentFile, "a.lrc").writeText("[by:Lola]\n[00:00.50]Primera\n[00:02.00]Segunda\n[00:04.00]Tercera\n" + verses.joinToString("") { "[00:$it.00]Verso $it\n" })
        val brisa = TestMusic.song("Music", "b", "Brisa", "Bruno", "Dos", 1, 10_000)
        // Sol is voiced by agent v1 from 0.5 to 2 s, with background (eco) from 1 s. Luna is
        // voiced by v2 from 2 to 4 s, with (coro) from 3 s. The songwriter is Luis, and the verses
        // follow.
        File(brisa.parentFile, "b.ttml").writeText(
            """<tt xmlns="http://www.w3.org/ns/ttml" xmlns:ttm="http://www.w3.org/ns/ttml#metadata"><head><metadata>""" +
                """<songwriters><songwriter>Luis</songwriter></songwriters></metadata></head><body><div>""" +
                """<p begin="0.5" end="2" ttm:agent="v1"><span begin="0.5" end="2">Sol</span><span ttm:role="x-bg"><span begin="1" end="2">(eco)</span></span></p>""" +
                """<p begin="2" end="4" ttm:agent="v2"><span begin="2" end="4">Luna</span><span ttm:role="x-bg"><span begin="3" end="4">(coro)</span></span></p>""" +
                verses.joinToString("") { """<p begin="$it" end="${it + 1}"><span begin="$it" end="${it + 1}">Verso $it</span></p>""" } +
                """</div></body></tt>"""
        )
        TestMusic.song("Music", "c", "Cielo", "Carla", "Tres", 1, 10_000)
        val library = SongRepository.getInstance(app).songs
        assertTrue(TestMusic.waitFor { library.value.size == 3 })
        songs = library.value.associateBy { it.title }
        vm = PlaybackViewModel(app)
        // Display order by title: Alba, Brisa, Cielo.
        vm.updateDisplayOrder(library.value.sortedBy { it.title })
    }

    /** Plays the song, shows the player and opens its lyrics; the test clock then moves only as told. */
    private fun ComposeUiTest.openLyrics(title: String) {
        // getValue throws for a title the library does not hold.
        vm.play(songs.getValue(title))
        setContent {
            CompositionLocalProvider(LocalContext provides app) {
                PlayerScreen(
                    true, vm, PlayerViewModel(), PlaylistViewModel(app), lyrics, SongViewModel(app),
                    MainViewModel(app), onCollapse = {}, onNavigateToAlbum = { _, _ -> }
                )
            }
        }
        onNodeWithContentDescription("Show lyrics").performClick()
        mainClock.autoAdvance = false
        // Steps one frame per poll until the lyrics have loaded, then a further second so the view
        // settles. Playback's looper does not move during this, so the position stays at its
        // start.
        assertTrue(TestMusic.waitFor { mainClock.advanceTimeByFrame(); !lyrics.isLoading.value })
        mainClock.advanceTimeBy(1000)
    }

    /** Plays on for ms, then gives the screen a second of frames. */
    private fun ComposeUiTest.playFor(ms: Long) {
        // Playback runs on the main looper, so idling it for ms moves the song's position forward
        // by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        mainClock.advanceTimeBy(1000)
    }

    /** The line drawn in full colour, as the current one is. */
    private fun ComposeUiTest.current(vararg texts: String): String? = texts.firstOrNull { text ->
        val layout = mutableListOf<TextLayoutResult>()
        // Reads the layout of the first node with this text through its GetTextLayoutResult
        // semantics action.
        onAllNodesWithText(text)[0].fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // Only the current line is drawn with alpha above 0.9, and the first text passing that
        // test is returned.
        layout.single().layoutInput.style.color.alpha > 0.9f
    }

    /** Where the line's centre sits in the lyrics list, as a share of the list's height from its top. */
    private fun ComposeUiTest.shareDown(text: String): Float {
        val list = onNode(hasScrollToIndexAction()).fetchSemanticsNode().boundsInRoot
        val line = onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot
        // For example, 0.33 means the line's centre is a third of the way down the list.
        return (line.center.y - list.top) / list.height
    }

    @Test
    fun lrcLinesFollowThePosition() = runComposeUiTest {
        openLyrics("Alba")
        // The position is still before 0.5 s, so no line is current yet.
        assertEquals(null, current("Primera", "Segunda", "Tercera"))
        playFor(2500)
        // At 2.5 s the position lies between 2 and 4 s, so Segunda is current.
        assertEquals("Segunda", current("Primera", "Segunda", "Tercera"))
        playFor(2000)
        // At 4.5 s the position is past 4 s, so Tercera is current.
        assertEquals("Tercera", current("Primera", "Segunda", "Tercera"))
        // The current line is scrolled to about a third of the list's height, within 0.05, with
        // the verses below giving room to scroll.
        assertEquals(1 / 3f, shareDown("Tercera"), 0.05f)
        // The [by:] credit is shown.
        onNodeWithText("Lola").assertExists()
    }

    @Test
    fun ttmlPutsTheSecondVoiceRightAndTheCurrentLinesBackgroundVocalsUnderItsWords() = runComposeUiTest {
        openLyrics("Brisa")
        // At 1.2 s Sol is current, and its background (eco) began at 1 s.
        playFor(1200)
        onNodeWithText("(eco)").assertExists()
        onNodeWithText("(coro)").assertDoesNotExist()
        fun bounds(text: String) = onAllNodesWithText(text, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
        // The v2 line is laid out to the right of the v1 line.
        assertTrue(bounds("Luna").left > bounds("Sol").right)
        // The background vocals have a row of their own, under the line's words.
        assertTrue(bounds("(eco)").top >= bounds("Sol").bottom)
        // At 3.2 s Luna is current with (coro) from 3 s, and Sol's background row is gone.
        playFor(2000)
        onNodeWithText("(eco)").assertDoesNotExist()
        onNodeWithText("(coro)").assertExists()
        assertEquals(1 / 3f, shareDown("Luna"), 0.05f)
        // The TTML songwriter is shown.
        onNodeWithText("Luis").assertExists()
    }

    @Test
    fun aSongWithoutLyricsSaysSo() = runComposeUiTest {
        openLyrics("Cielo")
        // Cielo has no lyrics file beside it.
        onNodeWithText("Lyrics not available").assertExists()
    }
}
