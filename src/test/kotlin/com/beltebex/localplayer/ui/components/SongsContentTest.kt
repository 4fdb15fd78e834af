/*
 * Drives the songs list composable under Robolectric against a test media store holding three
 * songs, then checks what it shows and what reaches the playback and playlist view models. Setup
 * waits for the first scan, adds the Music folder and three songs, and waits until the repository
 * singleton holds all three before building the view models, so each test starts from the same
 * library. Each test first calls showSongs, which hosts the composable inside a real activity. It
 * then acts through the UI and reads back either on-screen positions or view model state. Long
 * presses on rows build a selection that the selection bar's buttons act on.
 */
package com.beltebex.localplayer.ui.components

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SongsContentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The titles in the order the default sort shows them; several tests compare shownTitles
     * against this list.
     */
    private val titles = listOf("Alba", "Brisa", "Cielo")
    private lateinit var repository: SongRepository
    private lateinit var playback: PlaybackViewModel
    private lateinit var playlists: PlaylistViewModel

    @Before
    fun library() {
        TestMusic.startMediaStore()
        repository = SongRepository.getInstance(app)
        val prefs = AppPrefs(app)
        // Fails setup unless the first scan is marked done, and only after that are the folder and
        // songs added.
        assertTrue(TestMusic.waitFor { prefs.isFirstScanDone() })
        prefs.addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Carla", "Primero", 1, 500)
        TestMusic.song("Music", "b", "Brisa", "Ana", "Segundo", 1, 500)
        TestMusic.song("Music", "c", "Cielo", "Bruno", "Tercero", 1, 500)
        // Waits until the repository lists all three songs, so the view models built below start
        // from the full library.
        assertTrue(TestMusic.waitFor { repository.songs.value.size == 3 })
        playback = PlaybackViewModel(app)
        playlists = PlaylistViewModel(app)
    }

    private fun ComposeUiTest.showSongs(): ComponentActivity {
        // SongItem registers an activity-result launcher and takes its view models from the activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        setContent {
            // The activity rather than the application is given as the context, because SongItem
            // needs an activity.
            CompositionLocalProvider(LocalContext provides activity) {
                SongsContent(SongViewModel(app), playback, playlists, PlayerViewModel(), onEditSong = {})
            }
        }
        return activity
    }

    /** The titles on screen, top to bottom. */
    private fun ComposeUiTest.shownTitles(): List<String> =
        titles.mapNotNull { title ->
            onAllNodesWithText(title).fetchSemanticsNodes().firstOrNull()?.let { title to it.positionInRoot.y }
        }.sortedBy { it.second }.map { it.first }

    /**
     * Looks a song up in the repository by title; single throws unless exactly one song has that
     * title, so titles must stay unique in the library.
     */
    private fun song(title: String) = repository.songs.value.single { it.title == title }

    private fun ComposeUiTest.select(vararg songTitles: String) {
        // A long press on each title adds that row to the selection, in the order given.
        songTitles.forEach { onNodeWithText(it).performTouchInput { longClick() } }
    }

    @Test
    fun showsTheSongsByTitle() = runComposeUiTest {
        showSongs()
        // By title the order is Alba, Brisa, Cielo, which is exactly the titles list.
        assertEquals(titles, shownTitles())
    }

    @Test
    fun searchingNarrowsTheList() = runComposeUiTest {
        showSongs()
        onNodeWithContentDescription("Search").performClick()
        // The search field is the node that accepts text input. Lowercase "bruno" still finds
        // Cielo, whose artist is Bruno, so the search matches artists as well as titles and
        // ignores case.
        onNode(hasSetTextAction()).performTextInput("bruno")
        waitForIdle()
        assertEquals(listOf("Cielo"), shownTitles())
    }

    @Test
    fun anotherSortReordersTheList() = runComposeUiTest {
        showSongs()
        onNodeWithContentDescription("Sort").performClick()
        onNodeWithText("Artist (Z–A)").performClick()
        waitForIdle()
        // Sorting by artist Z–A gives Carla (Alba), Bruno (Cielo), Ana (Brisa).
        assertEquals(listOf("Alba", "Cielo", "Brisa"), shownTitles())
    }

    @Test
    fun tappingASongPlaysTheShownList() = runComposeUiTest {
        showSongs()
        onNodeWithText("Brisa").performClick()
        waitForIdle()
        assertEquals("Brisa", playback.playerState.value.currentSong?.title)
        // The whole shown list becomes the queue in display order, and the tapped song is current
        // even though it is not first.
        assertEquals(titles, playback.queue.value.map { it.title })
    }

    @Test
    fun theBarCreatesAPlaylistOfTheSelection() = runComposeUiTest {
        showSongs()
        select("Alba", "Cielo")
        onNodeWithContentDescription("Add to playlist").performClick()
        onNodeWithText("New playlist").performClick()
        onNode(hasSetTextAction()).performTextInput("Mix")
        onNodeWithText("Create").performClick()
        waitForIdle()
        val mix = playlists.playlists.value.single { it.name == "Mix" }
        // Compared as sets of ids, so the order of the songs inside the playlist is not checked.
        assertEquals(setOf(song("Alba").id, song("Cielo").id), mix.songIds.toSet())
    }

    @Test
    fun theBarMovesTheSelectionRightAfterTheCurrentSongInOrder() = runComposeUiTest {
        showSongs()
        // Tapping Cielo queues every song: the selection moves to right after it.
        onNodeWithText("Cielo").performClick()
        select("Brisa", "Alba")
        onNodeWithContentDescription("Play next").performClick()
        waitForIdle()
        // The queue was Alba, Brisa, Cielo with Cielo current. The selection, picked as Brisa then
        // Alba, leaves its old places and goes after Cielo in list order, giving Cielo, Alba,
        // Brisa.
        assertEquals(listOf("Cielo", "Alba", "Brisa"), playback.queue.value.map { it.title })
    }

    @Test
    fun theBarDeletesTheSelectionAfterBothConfirmations() = runComposeUiTest {
        val activity = showSongs()
        // The files on disk behind the two songs, checked after each step of the deletion.
        val files = listOf(song("Alba"), song("Cielo")).map { java.io.File(it.filePath!!) }
        select("Alba", "Cielo")
        onNodeWithContentDescription("Delete song").performClick()
        // First confirmation.
        onNodeWithText("Delete").performClick()
        // Nothing is deleted after one confirmation.
        assertTrue(files.all { it.exists() })
        // Second confirmation; the files still stay until the system's consent is answered.
        onNodeWithText("Delete").performClick()
        waitForIdle()
        assertTrue(files.all { it.exists() })
        // The system's consent for the whole selection.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        waitForIdle()
        // Only after RESULT_OK are both files gone.
        assertTrue(files.none { it.exists() })
        // The library then rescans down to the one remaining song.
        assertTrue(TestMusic.waitFor { repository.songs.value.map { it.title } == listOf("Brisa") })
    }
}
