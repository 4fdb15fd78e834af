/*
 * Checks that album rows on an artist's detail screen pass album name then artist name to
 * onAlbumClick, including an album the artist is only featured on. ArtistLibrary.load provides the
 * application whose library backs fresh view models. The screen is hosted in an activity, and
 * opened records the last pair the callback received.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.ArtistLibrary
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import com.beltebex.localplayer.viewmodel.SongViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ArtistDetailScreenTest {
    @Test
    fun theAlbumRowOpensTheAlbumWithItsNameThenItsArtist() = runComposeUiTest {
        val app = ArtistLibrary.load()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The last album and artist passed to onAlbumClick; null until a row is clicked.
        var opened: Pair<String, String>? = null
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                ArtistDetailScreen(
                    ArtistViewModel(app), PlaybackViewModel(app), PlaylistViewModel(app), SongViewModel(app),
                    selectedArtistName = "Bruno",
                    onAlbumClick = { album, artist -> opened = album to artist },
                    onSongsClick = {},
                    onBackClick = {}
                )
            }
        }
        // The row sits below the window's edge: its card is clicked through its click action.
        onNodeWithText("Segundo").performSemanticsAction(SemanticsActions.OnClick)

        // Album name first, artist second.
        assertEquals("Segundo" to "Bruno", opened)

        // Bruno is only featured on Primero ("Ana & Bruno"): it opens under Ana, with its tracks.
        onNodeWithText("Primero").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("Primero" to "Ana", opened)
        // A fresh AlbumViewModel lists Primero's songs under Ana, in the order Brisa then Alba.
        assertEquals(listOf("Brisa", "Alba"), AlbumViewModel(app).songsOf("Primero", "Ana").map { it.title })
    }
}
