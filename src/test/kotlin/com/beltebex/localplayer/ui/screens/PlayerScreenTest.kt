/*
 * Checks that the mini player and the full player screen show the song that PlaybackViewModel is
 * playing, and that their controls change that view model's state. Each test seeds a test media
 * store with three songs in one music folder, waits for SongRepository to list them and sorts them
 * by title. showPlayer then composes both players over the same view model. The tests drive the UI
 * through Compose test actions and assert on the queue and playerState, or on the nodes shown.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.PlaylistRepository
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.ui.MiniPlayer
import com.beltebex.localplayer.ui.RepeatMode
import com.beltebex.localplayer.viewmodel.LyricsViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var songs: List<Song>
    private lateinit var vm: PlaybackViewModel

    @Before
    fun library() {
        // The media store is started before the folder is registered and the songs are added, so
        // the repository scan can find them.
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Uno", 1, 3000)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Dos", 1, 4000)
        TestMusic.song("Music", "c", "Cielo", "Carla", "Tres", 1, 5000)
        val library = SongRepository.getInstance(app).songs
        // waitFor returns false instead of throwing, so assertTrue makes a library that never
        // reaches three songs fail here rather than in a later test step.
        assertTrue(TestMusic.waitFor { library.value.size == 3 })
        // Sorting by title fixes the indexes: songs[0] is Alba, songs[1] is Brisa and songs[2] is
        // Cielo.
        songs = library.value.sortedBy { it.title }
        vm = PlaybackViewModel(app)
        // Giving the view model this display order is what makes Next step from Brisa to Cielo
        // further down.
        vm.updateDisplayOrder(songs)
    }

    /**
     * MiniPlayer comes before PlayerScreen in one Column, so in lists of matching nodes index 0 is
     * the mini player's node and index 1 is the full player's. Both callbacks default to doing
     * nothing.
     */
    private fun ComposeUiTest.showPlayer(onNavigateToAlbum: (String, String) -> Unit = { _, _ -> }, mini: () -> Unit = {}) =
        setContent {
            CompositionLocalProvider(LocalContext provides app) {
                Column {
                    MiniPlayer(vm, onClick = mini)
                    PlayerScreen(
                        true, vm, PlayerViewModel(), PlaylistViewModel(app), LyricsViewModel(app), SongViewModel(app),
                        MainViewModel(app), onCollapse = {}, onNavigateToAlbum = onNavigateToAlbum
                    )
                }
            }
        }

    @Test
    fun theMiniPlayerAndThePlayerShowThePlayingSongAndTheirControlsActOnIt() = runComposeUiTest {
        var expanded = false
        var album: Pair<String, String>? = null
        vm.play(songs[1])
        showPlayer(onNavigateToAlbum = { name, artist -> album = name to artist }, mini = { expanded = true })
        // Two nodes with the title are expected, one from each player.
        assertEquals(2, onAllNodesWithText("Brisa").fetchSemanticsNodes().size)
        onNodeWithText("WAV · 128 kbps · 8.0 kHz").assertExists()

        // Clicking the mini player's title must call its onClick, which sets expanded.
        onAllNodesWithText("Brisa")[0].performClick()
        assertTrue(expanded)
        // Only the mini player's Pause is clicked. After that, both players show Play, and index 1
        // picks the full player's button, so each player's control is checked once.
        onAllNodesWithContentDescription("Pause")[0].performClick()
        assertFalse(vm.playerState.value.isPlaying)
        onAllNodesWithContentDescription("Play")[1].performClick()
        assertTrue(vm.playerState.value.isPlaying)

        // Next on the full player moves from Brisa to Cielo, and both players must follow.
        onAllNodesWithContentDescription("Next")[1].performClick()
        assertEquals(2, onAllNodesWithText("Cielo").fetchSemanticsNodes().size)
        onNodeWithContentDescription("Shuffle").performClick()
        assertTrue(vm.playerState.value.shuffleEnabled)
        // After shuffle is turned on, the current song Cielo must stay at the head of the queue.
        assertEquals("Cielo", vm.queue.value.first().title)
        onNodeWithContentDescription("Repeat").performClick()
        // One click on Repeat from the initial mode must give RepeatMode.ALL.
        assertEquals(RepeatMode.ALL, vm.playerState.value.repeatMode)

        onAllNodesWithText("Cielo")[1].performClick()
        onNodeWithText("Tres").performClick()
        // The album callback gets the album name first and the artist second, here those of Cielo.
        assertEquals("Tres" to "Carla", album)
    }

    @Test
    fun turningTheAudioInformationSettingOffHidesThePlayersAudioLine() = runComposeUiTest {
        vm.play(songs[0])
        showPlayer()
        onNodeWithText("WAV · 128 kbps · 8.0 kHz").assertExists()
        // The setting is changed through a separate MainViewModel, not the instance passed to
        // PlayerScreen. The audio line can only disappear if the setting reaches the screen
        // through state the instances share. waitForIdle lets the recomposition run before the
        // check.
        MainViewModel(app).setShowAudioInfo(false)
        waitForIdle()
        onNodeWithText("WAV · 128 kbps · 8.0 kHz").assertDoesNotExist()
    }

    @Test
    fun aDragInTheQueueViewReordersTheQueue() = runComposeUiTest {
        vm.play(songs[0])
        showPlayer()
        onNodeWithContentDescription("View queue").performClick()
        onNodeWithText("Up next").assertExists()
        val row = onNodeWithText("Brisa")
        // Pressing down and then advancing the test clock by one second holds the row long enough
        // to start the drag.
        row.performTouchInput { down(center) }
        mainClock.advanceTimeBy(1000)
        // Two moves of half a row height each carry Brisa down one row, past Cielo.
        row.performTouchInput { moveBy(Offset(0f, height * 0.5f)); moveBy(Offset(0f, height * 0.5f)); up() }
        assertEquals(listOf("Alba", "Cielo", "Brisa"), vm.queue.value.map { it.title })
        // With Alba playing, Next must now go to Cielo, which shows that playback follows the
        // reordered queue.
        vm.next()
        assertEquals("Cielo", vm.playerState.value.currentSong?.title)
    }

    @Test
    fun theMenuAddsToFavouritesAndTheSleepTimerIsSetFromItsDialog() = runComposeUiTest {
        vm.play(songs[0])
        showPlayer()
        onNodeWithContentDescription("More options").performClick()
        onNodeWithText("Add to favorites").performClick()
        // single fails if the menu made no playlist named Favoritos, or more than one.
        val favorites = PlaylistRepository.getInstance(app).playlists.value.single { it.name == "Favoritos" }
        assertEquals(listOf(songs[0].id), favorites.songIds)

        onNodeWithContentDescription("Sleep timer").performClick()
        onNodeWithText("30 minutes").performClick()
        assertTrue(vm.playerState.value.sleepTimerActive)
        onNodeWithText("Sleep timer active").assertExists()
    }
}
