/*
 * Opens the detail screen of genre Rock from GenreLibrary and, in one test, checks its song list,
 * playback from a tap and the search filter. The screen is hosted in an activity, and the playback
 * view model is read back after the tap.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.GenreLibrary
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GenreDetailScreenTest {
    @Test
    fun showsTheGenresSongsAndTheSearchNarrowsThem() = runComposeUiTest {
        val app = GenreLibrary.load()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val playback = PlaybackViewModel(app)
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                GenreDetailScreen(genreName = "Rock", playbackViewModel = playback, songViewModel = SongViewModel(app), onBackClick = {})
            }
        }
        onNodeWithText("Alba").assertExists()
        onNodeWithText("Brisa").assertExists()
        // Cielo is not in Rock, so it does not appear.
        onNodeWithText("Cielo").assertDoesNotExist()

        // A tapped song plays with the genre's shown songs as the queue.
        onNodeWithText("Brisa").performClick()
        assertEquals("Brisa", playback.playerState.value.currentSong?.title)
        // Compared as a set, so the queue's order is not checked here.
        assertEquals(setOf("Alba", "Brisa"), playback.queue.value.map { it.title }.toSet())

        onNodeWithContentDescription("Search").performClick()
        // Lowercase "bri" keeps Brisa and removes Alba from the shown songs.
        onNode(hasSetTextAction()).performTextInput("bri")
        onNodeWithText("Alba").assertDoesNotExist()
        onNodeWithText("Brisa").assertExists()
    }
}
