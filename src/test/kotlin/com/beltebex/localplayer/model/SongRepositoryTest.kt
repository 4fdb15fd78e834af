/*
 * Tests SongRepository on a fresh media store once the app's first scan has finished. It covers
 * which files are listed, a second repository filled from the file cache alone, and new files
 * picked up only while auto scan is on.
 */
package com.beltebex.localplayer.model

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.preferences.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SongRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(app)
    private lateinit var repository: SongRepository

    @Before
    fun firstStart() {
        // LocalPlayerApp started observing; its first scan finds no music folder yet.
        TestMusic.startMediaStore()
        repository = SongRepository.getInstance(app)
        assertTrue(TestMusic.waitFor { prefs.isFirstScanDone() })
    }

    /**
     * Sorted, so the assertions compare titles without depending on the repository's order.
     */
    private fun titles() = repository.songs.value.map { it.title }.sorted()

    @Test
    fun findsTheSongsOfTheMusicFoldersOnly() {
        prefs.addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 1500)
        // A file in a subfolder of Music counts as part of the folder.
        TestMusic.song("Music/Disco", "b", "Brisa", "Bruno", "Segundo", 2, 2000)
        TestMusic.song("Music", "c", "Cielo", "Carla", "Primero", 3, 2500)
        // Outside every chosen folder, so it must not be listed.
        TestMusic.song("Podcasts", "p", "Charla", "Pablo", "Radio", 1, 1000)

        assertTrue(TestMusic.waitFor { titles() == listOf("Alba", "Brisa", "Cielo") })
        val brisa = repository.songs.value.single { it.title == "Brisa" }
        assertEquals("Bruno", brisa.artist)
        assertEquals("Segundo", brisa.album)
        assertEquals(2, brisa.trackNumber)
        // The 2000 passed as millis comes back as the duration in milliseconds.
        assertEquals(2000L, brisa.duration)
        assertTrue(brisa.filePath!!.endsWith("Music/Disco/b.wav"))
    }

    @Test
    fun aSecondStartShowsTheCacheWithoutAQuery() {
        prefs.addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 1000)
        assertTrue(TestMusic.waitFor { titles() == listOf("Alba") && !repository.isScanning.value })

        // Any query fails the test, so a repository built on it can only get its songs from the
        // cache the first repository wrote.
        val noQueries = object : LibraryDataSource {
            override fun querySongs(): List<Song> = throw AssertionError("queried")
            override fun currentSignature(): LibrarySignature = throw AssertionError("queried")
            override fun countSongsForFolder(folderPrefix: String): Int = throw AssertionError("queried")
        }
        val secondStart = SongRepository(app, noQueries, prefs, FileSongsCacheStore(app))

        assertEquals(repository.songs.value.map { it.id to it.uri }, secondStart.songs.value.map { it.id to it.uri })
        // The cached songs equal the scanned ones except for albumArt, which the second start
        // gives as null.
        assertEquals(repository.songs.value.map { it.copy(albumArt = null) }, secondStart.songs.value)
    }

    @Test
    fun aNewFileIsScannedOnlyWithAutoScanOn() {
        prefs.addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 1000)
        assertTrue(TestMusic.waitFor { titles() == listOf("Alba") })

        prefs.setAutoScanEnabled(false)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Segundo", 1, 1000)
        // A condition that never holds turns this into a plain 1.5 s pause, running the looper,
        // for a scan that must not come.
        TestMusic.waitFor(1500) { false }
        assertEquals(listOf("Alba"), titles())

        prefs.setAutoScanEnabled(true)
        TestMusic.song("Music", "c", "Cielo", "Carla", "Tercero", 1, 1000)
        // Brisa, added while auto scan was off, shows up too once the next scan runs.
        assertTrue(TestMusic.waitFor { titles() == listOf("Alba", "Brisa", "Cielo") })
    }
}
