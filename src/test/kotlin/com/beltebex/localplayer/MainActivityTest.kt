/*
 * Runs MainActivity under Robolectric on a fresh media store, with the audio permission granted
 * and the Music folder chosen, and checks through ActivityScene what a user sees. The tests cover
 * songs sorted by title and a tapped song played with the whole list queued. They also cover
 * Settings and About returning to the songs, a language that applies at once and after a restart
 * while the playing song is kept, and the system theme following night mode.
 */
package com.beltebex.localplayer

import androidx.lifecycle.ViewModelProvider
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The device's media store, the audio permission granted and its Music folder chosen. */
    private fun musicFolder() = RuntimeEnvironment.getApplication().also { app ->
        TestMusic.startMediaStore()
        // Granted before the activity starts, so no permission prompt stands between it and the
        // songs.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
    }

    @Test
    fun startsOnTheSongsOfTheMusicFolderAndPlaysATappedSong() {
        val app = musicFolder()
        // Written out of title order (Cielo, Alba, Brisa), so the ordered titles asserted below
        // come from sorting, not from the order of creation.
        TestMusic.song("Music", "c", "Cielo", "Carla", "Primero", 3, 500)
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Segundo", 2, 500)
        assertTrue(TestMusic.waitFor { SongRepository.getInstance(app).songs.value.size == 3 })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = ActivityScene(activity)
        assertTrue(scene.waitFor { "Cielo" in scene.texts() })
        val titles = scene.texts().filter { it in setOf("Alba", "Brisa", "Cielo") }
        assertEquals(listOf("Alba", "Brisa", "Cielo"), titles)

        scene.tap("Brisa")
        // With the activity as owner and its default factory, this returns the view model the
        // screen uses, so its state reflects the tap.
        val playback = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[PlaybackViewModel::class]
        assertEquals("Brisa", playback.playerState.value.currentSong?.title)
        // Tapping one song queues all listed songs in order, not just the tapped one.
        assertEquals(listOf("Alba", "Brisa", "Cielo"), playback.queue.value.map { it.title })
    }

    @Test
    fun theSettingsAndTheAboutScreenGoBackToTheSongs() {
        musicFolder()
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        val scene = ActivityScene(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(scene.waitFor { "Alba" in scene.texts() })

        for (item in listOf("Settings", "About")) {
            scene.tap("More options")
            scene.tap(item)
            assertTrue(scene.waitFor { "Alba" !in scene.texts() })
            scene.tap("Back")
            assertTrue(scene.waitFor { "Alba" in scene.texts() })
        }
    }

    @Test
    fun aLanguageChosenInTheSettingsShowsAtOnceAndAfterARestartKeepingTheSongAndTheScreen() {
        musicFolder()
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A lambda over controller.get(), so the scene keeps following the activity if a language
        // change recreates it.
        val scene = ActivityScene { controller.get() }
        fun playback() = ViewModelProvider.create(scene.activity, scene.activity.defaultViewModelProviderFactory)[PlaybackViewModel::class]
        assertTrue(scene.waitFor { "Alba" in scene.texts() })
        scene.tap("Alba")
        val playing = playback()
        scene.tap(scene.activity.getString(R.string.action_more_options))
        scene.tap("Settings")

        // The language row shows the language in force; clicking it opens the dialog of languages.
        fun chooseLanguage(current: String, language: String) {
            scene.scrollTo(current)
            scene.tap(current)
            scene.tap(language)
        }
        chooseLanguage("System default", "Español")
        // Settings stays open as it was, scrolled down to the language row.
        assertTrue(scene.waitFor { "Ajustes" in scene.texts() && "Español" in scene.texts() && "Settings" !in scene.texts() })
        // The same PlaybackViewModel instance before and after the change shows that the playing
        // state was kept rather than rebuilt.
        assertSame(playing, playback())
        assertEquals(listOf("Alba"), playback().queue.value.map { it.title })
        assertEquals("Alba", playback().playerState.value.currentSong?.title)

        // A new activity, built as a restart would be, starts in Spanish: the choice was stored,
        // not only applied to the open screen.
        val restarted = ActivityScene(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(restarted.waitFor { "Canciones" in restarted.texts() })

        // Switches back on the first scene, whose Settings screen is still open and whose row now
        // reads "Español", with the entry named in Spanish.
        chooseLanguage("Español", "Predeterminado del sistema")
        assertTrue(scene.waitFor { "Settings" in scene.texts() && "System default" in scene.texts() })
    }

    @Test
    fun theSystemThemeFollowsTheDevicesNightMode() {
        musicFolder()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val scene = ActivityScene { controller.get() }
        // Changes the device qualifier, delivers it to the activity as a configuration change and
        // draws new frames before anything is measured.
        fun deviceTo(qualifier: String) {
            RuntimeEnvironment.setQualifiers(qualifier)
            controller.configurationChange()
            scene.frames()
        }
        scene.frames()
        // Mean luminance above one half means a light screen; below it, a dark one.
        assertTrue(scene.luminance() > 0.5)
        deviceTo("+night")
        assertTrue(scene.luminance() < 0.5)
        deviceTo("+notnight")
        assertTrue(scene.luminance() > 0.5)
    }
}
