/*
 * Returns the application with a four-song library scanned for genre tests, set up the same way as
 * the artist library but with genre tags.
 */
package com.beltebex.localplayer

import android.app.Application
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import org.robolectric.RuntimeEnvironment

/** A scanned library of four songs: two Rock (one tagged "rock"), one Jazz and one without a genre tag. */
object GenreLibrary {
    fun load(): Application {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPrefs(app)
        TestMusic.startMediaStore()
        val repository = SongRepository.getInstance(app)
        check(TestMusic.waitFor { prefs.isFirstScanDone() })
        prefs.addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 2, 500, "Rock")
        // Lower-case "rock" next to "Rock" above gives two spellings of one genre.
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Primero", 1, 500, "rock")
        TestMusic.song("Music", "c", "Cielo", "Carla", "Segundo", 1, 500, "Jazz")
        // No genre argument: TestMusic.song writes a genre tag only for a non-empty genre, so this
        // file has none.
        TestMusic.song("Music", "d", "Duna", "Diego", "Tercero", 1, 500)
        check(TestMusic.waitFor { repository.songs.value.size == 4 && !repository.isScanning.value })
        return app
    }
}
