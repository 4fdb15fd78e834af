/*
 * Checks that FolderViewModel's folder list and the shared SongRepository's songs follow folders
 * being added, removed and excluded. Each test starts from the same setup: the fake media store is
 * started, the first scan is awaited, songs are placed in Music, Music/Disco and Podcasts, and a
 * fresh FolderViewModel is built. The tests change folders through the view model, and in one case
 * through MainViewModel. They then poll with waitFor until the sorted titles and the shown (name,
 * count, excluded) triples match.
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FolderViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val music = TestMusic.treeUri("Music")
    private val podcasts = TestMusic.treeUri("Podcasts")
    /**
     * The slash is percent-encoded, so this tree names the Disco subfolder of Music rather than a
     * top-level folder.
     */
    private val disco = TestMusic.treeUri("Music%2FDisco")
    private lateinit var folders: FolderViewModel

    @Before
    fun library() {
        TestMusic.startMediaStore()
        // The songs are placed only after AppPrefs reports the first scan done.
        assertTrue(TestMusic.waitFor { AppPrefs(app).isFirstScanDone() })
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        TestMusic.song("Music/Disco", "b", "Brisa", "Bruno", "Segundo", 1, 500)
        TestMusic.song("Podcasts", "p", "Charla", "Pablo", "Radio", 1, 500)
        folders = FolderViewModel(app)
    }

    /**
     * The titles are sorted, so the checks do not depend on the order the repository keeps.
     */
    private fun titles() = SongRepository.getInstance(app).songs.value.map { it.title }.sorted()

    /** The folders' names with their counts and whether they are excluded. */
    private fun shown() = folders.folders.value.map { Triple(it.name, it.songCount, it.excluded) }

    @Test
    fun addingAFolderBringsItsSongsAndRemovingItDropsThem() {
        folders.addFolder(music)
        folders.addFolder(podcasts)
        assertTrue(TestMusic.waitFor { titles() == listOf("Alba", "Brisa", "Charla") })
        // Music counts 2: its own Alba plus Brisa from its Disco subfolder.
        assertTrue(TestMusic.waitFor { shown() == listOf(Triple("Music", 2, false), Triple("Podcasts", 1, false)) })

        // The removal goes through a separate MainViewModel, yet this FolderViewModel's list
        // follows it.
        MainViewModel(app).removeFolder(music)
        assertTrue(TestMusic.waitFor { titles() == listOf("Charla") })
        assertTrue(TestMusic.waitFor { shown() == listOf(Triple("Podcasts", 1, false)) })
    }

    @Test
    fun anExcludedFolderStaysListedWithoutItsSongs() {
        folders.addFolder(music)
        folders.addFolder(disco)
        assertTrue(TestMusic.waitFor { titles() == listOf("Alba", "Brisa") })

        folders.excludeFolder(disco, true)
        assertTrue(TestMusic.waitFor { titles() == listOf("Alba") })
        // Disco stays listed with its count of 1 and the excluded flag. Music still counts 2, even
        // though Brisa has left the songs.
        assertTrue(TestMusic.waitFor { shown() == listOf(Triple("Music", 2, false), Triple("Disco", 1, true)) })
    }
}
