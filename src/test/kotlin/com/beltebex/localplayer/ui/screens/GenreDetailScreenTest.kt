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
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                GenreDetailScreen(genreName = "Rock", playbackViewModel = PlaybackViewModel(app), songViewModel = SongViewModel(app), onBackClick = {})
            }
        }
        onNodeWithText("Alba").assertExists()
        onNodeWithText("Brisa").assertExists()
        onNodeWithText("Cielo").assertDoesNotExist()

        onNodeWithContentDescription("Search").performClick()
        onNode(hasSetTextAction()).performTextInput("bri")
        onNodeWithText("Alba").assertDoesNotExist()
        onNodeWithText("Brisa").assertExists()
    }
}
