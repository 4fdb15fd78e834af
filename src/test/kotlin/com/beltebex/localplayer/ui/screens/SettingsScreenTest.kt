/*
 * Checks that choices made in SettingsScreen change the app's settings state. The theme picked is
 * the one LocalPlayerTheme composes with, tab visibility and order change visibleTabs and
 * tabOrder, and the equalizer and About pages open from the list and close back to it.
 * showSettings builds a fresh activity and fresh view models for each test. It wraps the screen in
 * the theme driven by MainViewModel.settings, so a settings change recomposes the theme.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.hasScrollAction
import com.beltebex.localplayer.ui.theme.LocalPlayerTheme
import com.beltebex.localplayer.ui.theme.md_background_dark
import com.beltebex.localplayer.viewmodel.EqualizerViewModel
import com.beltebex.localplayer.viewmodel.FolderViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Shows the settings inside the theme that they choose; returns the main view model. */
    private fun ComposeUiTest.showSettings(onBackground: (Color) -> Unit = {}): MainViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val main = MainViewModel(app)
        val equalizer = EqualizerViewModel(app)
        val folders = FolderViewModel(app)
        val playlists = PlaylistViewModel(app)
        setContent {
            CompositionLocalProvider(LocalContext provides activity) {
                LocalPlayerTheme(main.settings.collectAsState().value) {
                    // Called on each composition of the theme content, so the callback always
                    // holds the latest background colour.
                    onBackground(MaterialTheme.colorScheme.background)
                    SettingsScreen(main, equalizer, folders, playlists) {}
                }
            }
        }
        return main
    }

    @Test
    fun theChosenThemeIsTheThemeTheAppComposesWith() = runComposeUiTest {
        var background = Color.Unspecified
        showSettings { background = it }

        onNodeWithText("Theme").performClick()
        onNodeWithText("Dark").performClick()
        waitForIdle()
        // Dark must use the app's own dark background constant.
        assertEquals(md_background_dark, background)

        onNodeWithText("Theme").performClick()
        onNodeWithText("Light").performClick()
        waitForIdle()
        // Light must use the default Material light background.
        assertEquals(lightColorScheme().background, background)
    }

    @Test
    fun hidingAndReorderingTabsChangesTheMainScreensTabs() = runComposeUiTest {
        val main = showSettings()
        // The settings list is scrollable; scrolling to a row brings it into composition before it
        // is clicked.
        val list = onNode(hasScrollAction())

        list.performScrollToNode(hasText("Show the Albums tab"))
        onNodeWithText("Show the Albums tab").performClick()
        waitForIdle()
        // Hiding Albums removes it from visibleTabs, and the other tabs keep their order.
        assertEquals(listOf("songs", "artists", "genres", "playlists"), main.settings.value.visibleTabs)

        list.performScrollToNode(hasText("Tab order"))
        onNodeWithText("Tab order").performClick()
        onNodeWithContentDescription("Move up Playlists").performClick()
        // If the order starts as songs, albums, artists, genres, playlists, moving Playlists up
        // gives songs, albums, artists, playlists, genres. Moving Songs down twice then gives
        // albums, artists, songs, playlists, genres.
        repeat(2) { onNodeWithContentDescription("Move down Songs").performClick() }
        waitForIdle()
        // The hidden Albums tab keeps its place in tabOrder but is left out of visibleTabs.
        assertEquals(listOf("artists", "songs", "playlists", "genres"), main.settings.value.visibleTabs)
        // A new MainViewModel reads the same order, so the order outlives the instance that set
        // it.
        assertEquals(listOf("albums", "artists", "songs", "playlists", "genres"), MainViewModel(app).settings.value.tabOrder)
    }

    @Test
    fun theEqualizerAndTheAboutScreenOpenFromTheSettingsAndCloseBack() = runComposeUiTest {
        showSettings()
        val list = onNode(hasScrollAction())
        list.performScrollToNode(hasText("Open equalizer"))
        onNodeWithText("Open equalizer").performClick()
        onNodeWithText("Adjust each frequency band").assertExists()
        onNodeWithContentDescription("Close").performClick()

        // The scrollable list is looked up again after the equalizer closes, before scrolling to
        // About.
        onNode(hasScrollAction()).performScrollToNode(hasText("About"))
        onNodeWithText("About").performClick()
        onNodeWithText("Made with care for music lovers").assertExists()
        onNodeWithContentDescription("Back").performClick()
        // The Appearance heading shows that Back returned to the settings list.
        onNodeWithText("Appearance").assertExists()
    }
}
