/*
 * Checks the albums screen and its album actions against a library of three albums. Doble by Ana
 * spans two discs and its files are written out of track order; Antiguo is from 1970 and Reciente
 * from 2020. Setup waits until the albums' song counts add up to six. Some tests drive the
 * composable, shown with the application as its context, while others call sortAlbums and the play
 * and add actions directly. Those direct tests then check the shared playback view model's queue
 * and the latest toast.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AlbumsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var albums: AlbumViewModel
    /**
     * Built on first use, which in every test comes after setup has filled the library.
     */
    private val playback by lazy { PlaybackViewModel(app) }

    @Before
    fun library() {
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        // One album on two discs, its files in no particular order, and two more albums.
        TestMusic.song("Music", "d2t2", "Cuatro", "Ana", "Doble", 2, 500, year = 1999, disc = 2)
        TestMusic.song("Music", "d1t2", "Dos", "Ana", "Doble", 2, 500, year = 1999, disc = 1)
        TestMusic.song("Music", "d2t1", "Tres", "Ana", "Doble", 1, 500, year = 1999, disc = 2)
        TestMusic.song("Music", "d1t1", "Uno", "Ana", "Doble", 1, 500, year = 1999, disc = 1)
        TestMusic.song("Music", "x", "Equis", "Carla", "Antiguo", 1, 500, year = 1970)
        TestMusic.song("Music", "z", "Zeta", "Bruno", "Reciente", 1, 500, year = 2020)
        albums = AlbumViewModel(app)
        // Sums song counts over all albums, so it waits for every file to be scanned, not only for
        // every album to appear.
        assertTrue(TestMusic.waitFor { albums.albums.value.sumOf { it.songCount } == 6 })
    }

    private fun ComposeUiTest.showAlbums() = setContent {
        CompositionLocalProvider(LocalContext provides app) {
            AlbumsScreen(albums, playback, PlayerViewModel(), onAlbumClick = { _, _ -> })
        }
    }

    /**
     * The Doble album; single throws unless exactly one album has that name.
     */
    private fun doble() = albums.albums.value.single { it.name == "Doble" }

    @Test
    fun theSortMenuOrdersTheAlbumsByYearDescending() = runComposeUiTest {
        showAlbums()
        // Switches layout before sorting, so the positions below are read in the other view.
        onNodeWithContentDescription("Toggle view").performClick()
        onNodeWithContentDescription("Sort").performClick()
        // The sort key and the direction are picked from two separate openings of the Sort menu.
        onNodeWithText("Year").performClick()
        onNodeWithContentDescription("Sort").performClick()
        onNodeWithText("Descending").performClick()

        // Expected order is Reciente 2020, Doble 1999, Antiguo 1970; the tops already being sorted
        // means they stand top to bottom in that order.
        val tops = listOf("Reciente", "Doble", "Antiguo").map { onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun anAlbumWithAFeaturedTrackIsOneAlbumWithOneCountInTheGridAndTheList() = runComposeUiTest {
        // A fifth Doble track credited to "Ana feat. Bruno".
        TestMusic.song("Music", "d2t3", "Cinco", "Ana feat. Bruno", "Doble", 3, 500, year = 1999, disc = 2)
        assertTrue(TestMusic.waitFor { albums.albums.value.sumOf { it.songCount } == 7 })
        showAlbums()
        onNodeWithText("Doble").assertExists()
        // The featured credit does not split the album: Doble stays one entry with 4 + 1 = 5
        // songs.
        onNodeWithText("5 songs").assertExists()
        onNodeWithContentDescription("Toggle view").performClick()
        onNodeWithText("Doble").assertExists()
        onNodeWithText("5 songs").assertExists()
    }

    @Test
    fun eachSortKeyInBothDirections() {
        val list = albums.albums.value
        val songs = albums.songs.value
        // Calls sortAlbums directly with the sort constants, bypassing the UI.
        fun names(sortBy: String, ascending: Boolean) = sortAlbums(list, songs, sortBy, ascending).map { it.name }
        assertEquals(listOf("Antiguo", "Doble", "Reciente"), names(SORT_TITLE, true))
        assertEquals(listOf("Reciente", "Doble", "Antiguo"), names(SORT_TITLE, false))
        // Artist ascending: Ana (Doble), Bruno (Reciente), Carla (Antiguo).
        assertEquals(listOf("Doble", "Reciente", "Antiguo"), names(SORT_ARTIST, true))
        assertEquals(listOf("Antiguo", "Reciente", "Doble"), names(SORT_ARTIST, false))
        // Year ascending: 1970, 1999, 2020.
        assertEquals(listOf("Antiguo", "Doble", "Reciente"), names(SORT_YEAR, true))
        assertEquals(listOf("Reciente", "Doble", "Antiguo"), names(SORT_YEAR, false))
    }

    @Test
    fun playingAnAlbumQueuesItsTracksInDiscAndTrackOrder() {
        // Invoked directly without the UI. The files were written disc 2 first, yet the queue runs
        // disc 1 tracks 1 and 2, then disc 2 tracks 1 and 2.
        PlayAlbumAction(playback, doble(), mutableStateOf(true), mutableStateOf(albums.songs.value)).invoke()

        assertEquals(listOf("Uno", "Dos", "Tres", "Cuatro"), playback.queue.value.map { it.title })
        assertEquals("Uno", playback.playerState.value.currentSong?.title)
    }

    @Test
    fun addingAnAlbumNextOrAtTheEndSkipsSongsAlreadyQueued() {
        val songs = mutableStateOf(albums.songs.value)
        val tres = songs.value.single { it.title == "Tres" }
        val zeta = songs.value.single { it.title == "Zeta" }
        // The queue starts as Zeta, which is current at index 0, followed by Tres.
        playback.setQueue(listOf(zeta, tres), 0)

        AddAlbumNextAction(playback, app, mutableStateOf(true), songs, doble()).invoke()
        // Doble is Uno, Dos, Tres, Cuatro. Tres is already queued, so only the other three go
        // right after Zeta, Tres stays in its place, and the toast counts 3.
        assertEquals(listOf("Zeta", "Uno", "Dos", "Cuatro", "Tres"), playback.queue.value.map { it.title })
        assertEquals("3 songs will play next", ShadowToast.getTextOfLatestToast())

        val reciente = albums.albums.value.single { it.name == "Reciente" }
        val antiguo = albums.albums.value.single { it.name == "Antiguo" }
        AddAlbumToQueueEndAction(playback, app, mutableStateOf(true), songs, reciente).invoke()
        AddAlbumToQueueEndAction(playback, app, mutableStateOf(true), songs, antiguo).invoke()
        // Reciente's only song Zeta is already queued, so that call adds nothing. Antiguo adds
        // Equis at the end, and the latest toast counts 1.
        assertEquals(listOf("Zeta", "Uno", "Dos", "Cuatro", "Tres", "Equis"), playback.queue.value.map { it.title })
        assertEquals("1 songs added to end of queue", ShadowToast.getTextOfLatestToast())
    }
}
