/*
 * Exercises the genres screen over GenreLibrary: sorting by name both ways, and playing a genre
 * found through search. Setup loads the library and a playback view model, and showGenres hosts
 * the screen in a fresh activity.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.GenreLibrary
import com.beltebex.localplayer.viewmodel.GenreViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GenresScreenTest {
    private lateinit var app: Application
    private lateinit var playback: PlaybackViewModel

    @Before
    fun library() {
        app = GenreLibrary.load()
        playback = PlaybackViewModel(app)
    }

    private fun ComposeUiTest.showGenres() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                GenresScreen(GenreViewModel(app), playback, PlayerViewModel(), SongViewModel(app), onGenreClick = {})
            }
        }
    }

    /**
     * Each name is matched ignoring case, and the names are then ordered by their rows' top edges.
     */
    private fun ComposeUiTest.namesTopToBottom() = listOf("Desconocido", "Jazz", "Rock")
        .sortedBy { onNodeWithText(it, ignoreCase = true).getBoundsInRoot().top.value }

    @Test
    fun sortsTheGenresByNameBothWays() = runComposeUiTest {
        showGenres()
        onNodeWithContentDescription("Toggle view").performClick()
        assertEquals(listOf("Desconocido", "Jazz", "Rock"), namesTopToBottom())

        onNodeWithContentDescription("Sort").performClick()
        onNodeWithText("Title (Z–A)").performClick()
        assertEquals(listOf("Rock", "Jazz", "Desconocido"), namesTopToBottom())
    }

    @Test
    fun playingASearchedGenreQueuesItsSongsInAlbumOrder() = runComposeUiTest {
        showGenres()
        onNodeWithContentDescription("Search").performClick()
        onNode(hasSetTextAction()).performTextInput("roc")
        // "roc" leaves only Rock, and the count label reads "1 genres".
        onNodeWithText("1 genres").assertExists()

        // onNodeWithContentDescription fails unless exactly one Play node exists, so only the
        // remaining genre's button is found. It queues Rock's songs in album order: Brisa, then
        // Alba.
        onNodeWithContentDescription("Play").performClick()
        assertEquals(listOf("Brisa", "Alba"), playback.queue.value.map { it.title })
    }
}
