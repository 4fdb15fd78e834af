/*
 * Checks that SongViewModel.deleteSong removes a song's file and that the shared SongRepository
 * then drops its row, leaving the other song. The test places two songs in Music and waits until
 * the repository holds both. Then it deletes Alba, recording which callback deleteSong calls.
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SongViewModelTest {
    @Test
    fun deletingASongRemovesItsFileAndItsRow() {
        val app = RuntimeEnvironment.getApplication()
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Segundo", 1, 500)
        val repository = SongRepository.getInstance(app)
        assertTrue(TestMusic.waitFor { repository.songs.value.size == 2 })
        val alba = repository.songs.value.single { it.title == "Alba" }
        var result: String? = null

        SongViewModel(app).deleteSong(alba, onSuccess = { result = "ok" }, onError = { result = it })

        // result is checked with no waiting, so onSuccess has already run by the time deleteSong
        // returns here.
        assertEquals("ok", result)
        assertFalse(File(alba.filePath!!).exists())
        // The repository update is polled, unlike the file check above it.
        assertTrue(TestMusic.waitFor { repository.songs.value.map { it.title } == listOf("Brisa") })
    }
}
