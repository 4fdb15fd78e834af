/*
 * Checks that SongEditViewModel writes edited tags into the audio file, read back with
 * jaudiotagger, and that the shared SongRepository then shows them. It also checks that invalid
 * input is refused with a message and leaves the file unchanged. The setup places one song in
 * Music and waits until the repository lists it. Each test calls onWriteGranted() before save().
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SongEditViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository get() = SongRepository.getInstance(app)

    @Before
    fun library() {
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        assertTrue(TestMusic.waitFor { repository.songs.value.map { it.title } == listOf("Alba") })
    }

    @Test
    fun savedTagsReachTheFileAndTheSongsList() {
        val song = repository.songs.value.single()
        val editor = SongEditViewModel(app, song.id)
        editor.title = "Aurora"
        editor.year = "2001"
        editor.discNumber = "2"
        editor.onWriteGranted()

        assertTrue(editor.save())

        val tag = AudioFileIO.read(java.io.File(song.filePath!!)).tag
        // The title and the year are read straight from the file's tag, not from the repository.
        assertEquals("Aurora", tag.getFirst(FieldKey.TITLE))
        assertEquals("2001", tag.getFirst(FieldKey.YEAR))
        assertTrue(TestMusic.waitFor { repository.songs.value.map { it.title } == listOf("Aurora") })
        // The disc number, entered as the string "2", reaches the repository as the number 2.
        assertEquals(2, repository.songs.value.single().discNumber)
    }

    @Test
    fun aBlankTitleOrAYearThatIsNoNumberIsRefused() {
        val editor = SongEditViewModel(app, repository.songs.value.single().id)
        editor.onWriteGranted()
        editor.title = " "
        // A title made only of a space counts as blank and is refused.
        assertFalse(editor.save())
        assertEquals(app.getString(com.beltebex.localplayer.R.string.validation_title_required), editor.error)

        editor.title = "Aurora"
        editor.year = "dos mil"
        // A year that does not parse as a number is refused, and error changes to the year
        // message.
        assertFalse(editor.save())
        assertEquals(app.getString(com.beltebex.localplayer.R.string.validation_year_invalid), editor.error)
        // After both refusals, the file still has the title Alba.
        assertEquals("Alba", AudioFileIO.read(java.io.File(repository.songs.value.single().filePath!!)).tag.getFirst(FieldKey.TITLE))
    }
}
