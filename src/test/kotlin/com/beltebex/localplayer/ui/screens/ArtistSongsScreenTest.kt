/*
 * Checks that tapping a song on Ana's songs screen starts it with all of her songs as the queue,
 * ordered by album rather than by title. The library comes from ArtistLibrary, and the screen is
 * hosted in an activity with fresh view models.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.ArtistLibrary
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ArtistSongsScreenTest {
    @Test
    fun tappingASongPlaysItWithAllTheArtistsSongsInAlbumOrder() = runComposeUiTest {
        val app = ArtistLibrary.load()
        val playback = PlaybackViewModel(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                ArtistSongsScreen(ArtistViewModel(app), playback, "Ana", onBackClick = {}, songViewModel = SongViewModel(app))
            }
        }
        onNodeWithText("Brisa").performClick()

        // The queue is Duna, Brisa, Alba, which is album order rather than alphabetical, and Brisa
        // is current although it is second.
        assertEquals(listOf("Duna", "Brisa", "Alba"), playback.queue.value.map { it.title })
        assertEquals("Brisa", playback.playerState.value.currentSong?.title)
    }
}
