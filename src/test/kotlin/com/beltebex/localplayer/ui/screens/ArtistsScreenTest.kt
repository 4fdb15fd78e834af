/*
 * Exercises the artists screen over the ArtistLibrary data. It sorts the list by name both ways
 * and plays an artist from its overflow menu in both the grid and the list layout. Setup loads the
 * library and one playback view model, which the screen and the assertions share. showArtists
 * hosts the screen in a fresh activity, and rows are found by text and ordered by their top bound.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.ArtistLibrary
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ArtistsScreenTest {
    private lateinit var app: Application
    private lateinit var playback: PlaybackViewModel

    @Before
    fun library() {
        app = ArtistLibrary.load()
        playback = PlaybackViewModel(app)
    }

    private fun ComposeUiTest.showArtists() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                ArtistsScreen(ArtistViewModel(app), playback, PlayerViewModel(), onArtistClick = {})
            }
        }
    }

    @Test
    fun sortsTheArtistsByNameBothWays() = runComposeUiTest {
        showArtists()
        onNodeWithContentDescription("Toggle view").performClick()
        // Orders the two names by where their rows sit, which yields them top to bottom.
        fun namesTopToBottom() = listOf("Ana", "Bruno").sortedBy { onNodeWithText(it).getBoundsInRoot().top.value }
        assertEquals(listOf("Ana", "Bruno"), namesTopToBottom())

        onNodeWithContentDescription("Sort").performClick()
        // The "Title (Z–A)" entry sorts artists by name descending.
        onNodeWithText("Title (Z–A)").performClick()
        assertEquals(listOf("Bruno", "Ana"), namesTopToBottom())
    }

    @Test
    fun playingAnArtistFromItsMenuQueuesItsSongsInAlbumOrder() = runComposeUiTest {
        // A name that holds Ana's does not make its songs Ana's.
        TestMusic.song("Music", "e", "Eco", "Anabel", "Otro", 1, 500)
        // Waits until the repository holds five songs, Eco among them; check throws if the wait
        // runs out.
        check(TestMusic.waitFor { SongRepository.getInstance(app).songs.value.size == 5 })
        showArtists()
        // The top bar's overflow comes first, then the cells' menus: Ana's, Anabel's, Bruno's.
        onAllNodesWithContentDescription("More options")[1].performClick()
        onNodeWithText("Play now").performClick()

        // Ana's songs only, with Eco left out, in album order, and the first one current.
        assertEquals(listOf("Duna", "Brisa", "Alba"), playback.queue.value.map { it.title })
        assertEquals("Duna", playback.playerState.value.currentSong?.title)

        // The list rows' menus play the same songs.
        onNodeWithContentDescription("Toggle view").performClick()
        // In the list, index 2 is Anabel's menu, which plays only Eco; index 1 is Ana's again.
        onAllNodesWithContentDescription("More options")[2].performClick()
        onNodeWithText("Play now").performClick()
        assertEquals(listOf("Eco"), playback.queue.value.map { it.title })
        onAllNodesWithContentDescription("More options")[1].performClick()
        onNodeWithText("Play now").performClick()
        assertEquals(listOf("Duna", "Brisa", "Alba"), playback.queue.value.map { it.title })
    }
}
