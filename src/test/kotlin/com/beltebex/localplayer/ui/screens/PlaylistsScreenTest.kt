/*
 * Drives PlaylistsScreen inside a set-up ComponentActivity. The tests cover double back press to
 * leave, name checks in the create dialog, and export to and import from a folder picked through
 * the document tree picker. pickFolder answers the picker by reading the activity's last
 * started-for-result intent from its Robolectric shadow and returning a tree URI from TestMusic.
 * Some file operations finish after the click, so those checks poll with waitUntil.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.R
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PlaylistsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var vm: PlaylistViewModel

    @Before
    fun start() {
        TestMusic.startMediaStore()
        vm = PlaylistViewModel(app)
        // Waits for the view model's scan to finish so it does not run during the test.
        assertTrue(TestMusic.waitFor { !vm.isScanning.value })
    }

    private fun ComposeUiTest.show() = setContent {
        CompositionLocalProvider(LocalContext provides activity) {
            PlaylistsScreen(vm, PlaybackViewModel(app), PlayerViewModel(), onPlaylistClick = {})
        }
    }

    /**
     * Several More options buttons can be shown. In these tests, index 0 opens the screen menu
     * with create and import, and index 1 opens the menu of the first playlist row.
     */
    private fun ComposeUiTest.openMenu(index: Int) =
        onAllNodesWithContentDescription(app.getString(R.string.action_more_options))[index].performClick()

    /** The folder picker answers with the tree of a folder of the device storage. */
    private fun ComposeUiTest.pickFolder(folder: String) {
        // Reads the activity request the screen just started; it must be a document tree picker.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // Delivers RESULT_OK with the folder's tree URI as the result data, as the picker would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(TestMusic.treeUri(folder))))
        waitForIdle()
    }

    @Test
    fun backTwiceLeaves() = runComposeUiTest {
        show()
        waitForIdle()
        // The first back press only shows the press-again toast and leaves the activity running.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals(app.getString(R.string.toast_press_back_again), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        @Suppress("DEPRECATION") activity.onBackPressed()
        // A second press is what makes the activity finish.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCreateDialogRefusesATakenName() = runComposeUiTest {
        vm.createPlaylist("Rock")
        show()
        openMenu(0)
        onNodeWithText(app.getString(R.string.action_create_playlist)).performClick()
        // "rock" differs from the existing "Rock" only in case, and it must still be refused, with
        // the error shown in the dialog.
        onNode(hasSetTextAction()).performTextInput("rock")
        onNodeWithText(app.getString(R.string.action_create)).performClick()
        onNodeWithText(app.getString(R.string.error_playlist_name_invalid)).assertExists()

        // Replacing the text rather than appending to it leaves exactly "Jazz" in the field.
        onNode(hasSetTextAction()).performTextReplacement("Jazz")
        onNodeWithText(app.getString(R.string.action_create)).performClick()
        waitForIdle()
        // Playlists keep their creation order, and the error goes away once a valid name is
        // created.
        assertEquals(listOf("Rock", "Jazz"), vm.playlists.value.map { it.name })
        onNodeWithText(app.getString(R.string.error_playlist_name_invalid)).assertDoesNotExist()
    }

    @Test
    fun aRowExportsToAPickedFolderAndTheMenuImportsFromOne() = runComposeUiTest {
        vm.createPlaylist("Rock")
        // The playlist holds the single id 7, so the round trip can be checked as listOf(7L).
        vm.addSongToPlaylist("Rock", 7)
        // The target folder has to exist under the test storage before it can be picked.
        File(TestMusic.storage, "Backup").mkdirs()
        show()

        openMenu(1)
        onNodeWithText(app.getString(R.string.action_export)).performClick()
        pickFolder("Backup")
        // The export file is named after the playlist with a .json suffix. Polling for up to five
        // seconds allows the write to finish after the click.
        waitUntil(timeoutMillis = 5_000) { File(TestMusic.storage, "Backup/Rock.json").isFile }

        // Deleting the playlist first means it can only come back through the import.
        vm.deletePlaylist("Rock")
        openMenu(0)
        onNodeWithText(app.getString(R.string.action_import)).performClick()
        pickFolder("Backup")
        waitUntil(timeoutMillis = 5_000) { vm.playlists.value.any { it.name == "Rock" && it.songIds == listOf(7L) } }
    }
}
