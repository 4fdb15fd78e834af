/*
 * Drives the album edit screen through renaming an album, saving and answering the system's write
 * request. It then checks the album tags written into the audio files and the library's album
 * list. Setup writes two tracks of album Viejo by Ana, backdates them, and waits until the library
 * has scanned both with their older times. renameAndAnswer hosts the screen in an activity, edits
 * the title, saves and feeds a result code back through the activity's shadow. It returns a probe
 * on the screen's done callback, and settle pumps the main looper until a condition holds.
 */
package com.beltebex.localplayer.ui.screens

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.viewmodel.AlbumEditViewModel
import com.beltebex.localplayer.viewmodel.AlbumViewModel
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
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
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AlbumEditScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var albums: AlbumViewModel
    private lateinit var tracks: List<File>

    @Before
    fun library() {
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        tracks = listOf(
            TestMusic.song("Music", "a", "Uno", "Ana", "Viejo", 1, 500),
            TestMusic.song("Music", "b", "Dos", "Ana", "Viejo", 2, 500),
        )
        // Written a minute ago, so that the edit's new modification time tells the library to rescan.
        tracks.forEach { it.setLastModified(System.currentTimeMillis() - 60_000) }
        albums = AlbumViewModel(app)
        // dateModified is in seconds. Files stamped 60 seconds ago fall below now minus 30
        // seconds, so passing this check shows the scan read the backdated times, with 30 seconds
        // of margin.
        val aMinuteAgo = System.currentTimeMillis() / 1000 - 30
        assertTrue(TestMusic.waitFor { albums.songs.value.size == 2 && albums.songs.value.all { it.dateModified < aMinuteAgo } })
    }

    /** Shows the edit screen of Viejo, renames the album, saves and answers the write request; tells whether it is done. */
    private fun ComposeUiTest.renameAndAnswer(newTitle: String, resultCode: Int): () -> Boolean {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Edits the album Viejo of artist Ana.
        val viewModel = AlbumEditViewModel(app, "Viejo", "Ana")
        // Set only by the screen's done callback.
        var saved = false
        setContent {
            CompositionLocalProvider(LocalContext provides activity) { AlbumEditScreen(viewModel) { saved = true } }
        }
        // The title field still holds the old name, so it is found by that text.
        onNodeWithText("Viejo").performTextReplacement(newTitle)
        onNodeWithText("Save").performClick()
        // isSaving is expected to be false here, before the write request has been answered.
        assertFalse(viewModel.isSaving.value)

        // The write request the screen launched is read back from the activity's shadow. Its
        // request code then answers it with the given result and no data.
        val request = shadowOf(activity).lastIntentSenderRequest
        shadowOf(activity).callOnActivityResult(request.requestCode, resultCode, null)
        // A lambda, so callers can poll the flag after the screen's work has run.
        return { saved }
    }

    // The view models' coroutines run on the test's main dispatcher and on the device's main looper.
    private fun ComposeUiTest.settle(condition: () -> Boolean) = waitUntil(timeoutMillis = 20_000) {
        // Draining the main looper on every poll lets work posted there run while waitUntil keeps
        // the test's own clock going, for up to 20 seconds.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    @Test
    fun renamingAnAlbumWritesEveryTrackAndTheLibraryRescans() = runComposeUiTest {
        val saved = renameAndAnswer("Nuevo", Activity.RESULT_OK)
        settle { saved() }

        // Each track's album tag is read straight from its file.
        assertEquals(listOf("Nuevo", "Nuevo"), tracks.map { AudioFileIO.read(it).tag.getFirst(FieldKey.ALBUM) })
        // The newer modification time makes the library rescan, leaving the single album Nuevo.
        settle { albums.albums.value.map { it.name } == listOf("Nuevo") }
    }

    @Test
    fun aTrackThatCannotBeWrittenIsToldOf() = runComposeUiTest {
        // The second track's content is replaced by 64 bytes that are not audio, so its tag cannot
        // be written.
        tracks[1].writeBytes(ByteArray(64))

        val saved = renameAndAnswer("Nuevo", Activity.RESULT_OK)
        // Waits for the screen's message about tracks left unchanged.
        settle { onAllNodesWithText("Some songs were not updated").fetchSemanticsNodes().isNotEmpty() }

        // The done callback is not called, though the readable first track was still renamed.
        assertFalse(saved())
        assertEquals("Nuevo", AudioFileIO.read(tracks[0]).tag.getFirst(FieldKey.ALBUM))
    }

    @Test
    fun aRefusedWriteRequestWritesNothing() = runComposeUiTest {
        val saved = renameAndAnswer("Nuevo", Activity.RESULT_CANCELED)
        // Save is enabled again after the refusal.
        onNodeWithText("Save").assertIsEnabled()

        assertFalse(saved())
        // Both files keep their old album tag.
        assertEquals(listOf("Viejo", "Viejo"), tracks.map { AudioFileIO.read(it).tag.getFirst(FieldKey.ALBUM) })
    }
}
