/*
 * Drives PlaylistDetailScreen over a PlaylistViewModel whose playlist "Mix" is built in setup. The
 * tests check sorting that persists across a fresh composition, the per-song menu, long-press drag
 * reordering, and swipe-to-queue and play through a PlaybackViewModel. Results are read in two
 * ways: from the playlist's stored song ids via mix(), and from the vertical order of the rows on
 * screen via rows(). A set-up ComponentActivity, not the application, is provided as LocalContext
 * for the screen.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.swipe
import com.beltebex.localplayer.R
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PlaylistDetailScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var vm: PlaylistViewModel
    private lateinit var ids: Map<String, Long>

    /** "Mix" holds Cielo, Alba, Brisa, in that order. */
    @Before
    fun start() {
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 300)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Primero", 2, 300)
        TestMusic.song("Music", "c", "Cielo", "Carla", "Primero", 3, 300)
        vm = PlaylistViewModel(app)
        // Setup waits until all three songs are listed and scanning has stopped, so the ids read
        // next are complete.
        assertTrue(TestMusic.waitFor { vm.songs.value.size == 3 && !vm.isScanning.value })
        // Maps each title to its song id, so expected orders can be written as titles.
        ids = vm.songs.value.associate { it.title to it.id }
        vm.createPlaylist("Mix")
        listOf("Cielo", "Alba", "Brisa").forEach { vm.addSongToPlaylist("Mix", ids.getValue(it)) }
    }

    /**
     * Returns the stored id order of Mix; single fails if the playlist is missing or duplicated.
     */
    private fun mix() = vm.playlists.value.single { it.name == "Mix" }.songIds

    /**
     * Orders the three titles by their on-screen y position. fetchSemanticsNode throws if a title
     * is not shown, or is shown more than once.
     */
    private fun ComposeUiTest.rows() =
        listOf("Alba", "Brisa", "Cielo").sortedBy { onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }

    @Test
    fun theChosenOrderIsRememberedForTheNextVisit() = runComposeUiTest {
        // Toggling open removes PlaylistDetailScreen from the composition and puts it back, so the
        // second showing starts without any remembered UI state.
        var open by mutableStateOf(true)
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                if (open) PlaylistDetailScreen(vm, PlaybackViewModel(app), "Mix", onBackClick = {})
            }
        }
        // With no sort chosen, the rows follow the order in which the songs were added.
        assertEquals(listOf("Cielo", "Alba", "Brisa"), rows())

        onNodeWithContentDescription(app.getString(R.string.action_more_options)).performClick()
        onNodeWithText(app.getString(R.string.sort_title_desc)).performClick()
        // Title descending turns Cielo, Alba, Brisa into Cielo, Brisa, Alba.
        assertEquals(listOf("Cielo", "Brisa", "Alba"), rows())

        open = false
        waitForIdle()
        open = true
        waitForIdle()
        // The sort choice is stored in AppPrefs as "TITLE_DESC", which is how the new composition
        // shows the same order again.
        assertEquals("TITLE_DESC", AppPrefs(app).playlistSortOrder)
        assertEquals(listOf("Cielo", "Brisa", "Alba"), rows())
    }

    private fun ComposeUiTest.show() = setContent {
        CompositionLocalProvider(LocalContext provides activity) {
            PlaylistDetailScreen(vm, PlaybackViewModel(app), "Mix", onBackClick = {})
        }
    }

    @Test
    fun aSongMenuAddsToFavouritesAndRemovesFromThePlaylist() = runComposeUiTest {
        show()
        // The first overflow button belongs to the top row, which is Cielo in the playlist order.
        onAllNodesWithText("⋮")[0].performClick()
        onNodeWithText(app.getString(R.string.action_add_to_favorites)).performClick()
        assertEquals(listOf(ids["Cielo"]), vm.playlists.value.single { it.name == "Favoritos" }.songIds)

        // Adding to Favoritos leaves Mix unchanged, so the first row, and the song removed, is
        // still Cielo.
        onAllNodesWithText("⋮")[0].performClick()
        onNodeWithText(app.getString(R.string.action_remove_from_playlist)).performClick()
        waitForIdle()
        assertEquals(listOf(ids["Alba"], ids["Brisa"]), mix())
        // Both remaining titles must still be on screen after the removal.
        assertEquals(listOf("Alba", "Brisa"), listOf("Alba", "Brisa").filter { onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })
    }

    @Test
    fun aLongPressDragReordersThePlaylist() = runComposeUiTest {
        show()
        // The y positions of the top row, Cielo, and the bottom row, Brisa, give the distance to
        // drag.
        val cielo = onNodeWithText("Cielo").fetchSemanticsNode().positionInRoot.y
        val brisa = onNodeWithText("Brisa").fetchSemanticsNode().positionInRoot.y
        onNodeWithText("Cielo").performTouchInput {
            down(center)
            // Holding for a second before moving turns the press into a long press, which starts
            // the drag.
            advanceEventTime(1_000)
            // Ten equal steps add up to the full distance from Cielo down to Brisa, which moves
            // Cielo to the end.
            repeat(10) { moveBy(Offset(0f, (brisa - cielo) / 10)) }
            up()
        }
        waitForIdle()
        // The drag must change both the stored order and the shown order to Alba, Brisa, Cielo.
        assertEquals(listOf("Alba", "Brisa", "Cielo").map { ids[it] }, mix())
        assertEquals(listOf("Alba", "Brisa", "Cielo"), rows())
    }

    @Test
    fun aSwipeQueuesASongAndPlayStartsTheShownOrder() = runComposeUiTest {
        val playback = PlaybackViewModel(app)
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                PlaylistDetailScreen(vm, playback, "Mix", onBackClick = {})
            }
        }
        // A swipe 800 pixels to the right from the row's left edge queues that one song.
        onNodeWithText("Alba").performTouchInput { swipe(centerLeft, centerLeft + Offset(800f, 0f)) }
        waitForIdle()
        assertEquals(listOf(ids["Alba"]), playback.queue.value.map { it.id })

        onNodeWithText(app.getString(R.string.action_play)).performClick()
        // Play replaces the queue with the playlist's shown order, so the Alba entry queued by the
        // swipe is not kept in front.
        assertEquals(listOf("Cielo", "Alba", "Brisa").map { ids[it] }, playback.queue.value.map { it.id })
    }
}
