/*
 * Checks that AlbumViewModel groups the library's songs into albums by album name and artist,
 * ignoring case, and counts the songs in each. Only the registered Music folder is scanned, so the
 * song in Podcasts must not be counted.
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.preferences.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlbumViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun albumsAreGroupedByNameAndArtistIgnoringCaseAndCounted() {
        TestMusic.startMediaStore()
        // Only Music is registered as a music folder.
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Uno", "Ana", "Primero", 1, 500)
        TestMusic.song("Music", "b", "Dos", "ANA", "primero", 2, 500)
        TestMusic.song("Music", "c", "Tres", "Bruno", "Primero", 1, 500)
        TestMusic.song("Music", "d", "Cuatro", "Ana", "Segundo", 1, 500)
        TestMusic.song("Podcasts", "p", "Charla", "Ana", "Primero", 1, 500)
        val viewModel = AlbumViewModel(app)

        // The wait ends once four songs are counted. The Podcasts song would make the total five.
        assertTrue(TestMusic.waitFor { viewModel.albums.value.sumOf { it.songCount } == 4 })
        // Names and artists are lowercased before comparing, so the test does not depend on which
        // casing the view model keeps for a merged group.
        val albums = viewModel.albums.value.map { it.copy(name = it.name.lowercase(), artist = it.artist.lowercase()) }
        // Uno and Dos merge into one Primero album by Ana with 2 songs, although one is tagged ANA
        // and primero.
        assertEquals(
            setOf(Album("primero", "ana", 2), Album("primero", "bruno", 1), Album("segundo", "ana", 1)),
            albums.toSet()
        )
    }
}
