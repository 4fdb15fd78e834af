/*
 * Returns the application with a four-song library scanned for artist tests: a fresh media store,
 * the app's first scan awaited, the Music folder chosen and four tagged WAV files written.
 */
package com.beltebex.localplayer

import android.app.Application
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import org.robolectric.RuntimeEnvironment

/** A scanned library: Ana sings Alba (Primero, 2) and Duna (Ahora, 1), Bruno Cielo (Segundo, 1), both Brisa (Primero, 1). */
object ArtistLibrary {
    fun load(): Application {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPrefs(app)
        TestMusic.startMediaStore()
        val repository = SongRepository.getInstance(app)
        check(TestMusic.waitFor { prefs.isFirstScanDone() })
        prefs.addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 2, 500)
        TestMusic.song("Music", "b", "Brisa", "Ana & Bruno", "Primero", 1, 500)
        TestMusic.song("Music", "c", "Cielo", "Bruno", "Segundo", 1, 500)
        TestMusic.song("Music", "d", "Duna", "Ana", "Ahora", 1, 500)
        // Waiting on both the count and isScanning keeps a scan still in progress from letting
        // load return early.
        check(TestMusic.waitFor { repository.songs.value.size == 4 && !repository.isScanning.value })
        return app
    }
}
