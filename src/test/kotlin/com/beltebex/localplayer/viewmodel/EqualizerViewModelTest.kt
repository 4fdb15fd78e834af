/*
 * Checks that EqualizerViewModel applies its switch and band levels to the equalizer effect on a
 * playing session, and restores them when a new view model attaches to a new session. The order
 * matters: a song must be playing to get an audio session id, and attach must come before the
 * effect can be read or changed.
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EqualizerViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bandLevelsAndTheSwitchReachTheEffectAndSurviveARestart() {
        TestMusic.startMediaStore()
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 2000)
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        val repository = SongRepository.getInstance(app)
        // The explicit refresh makes the repository scan the folder that was just registered.
        repository.refresh()
        assertTrue(TestMusic.waitFor { repository.songs.value.isNotEmpty() })
        val song = repository.songs.value.single()
        val playback = PlaybackViewModel(app)
        playback.play(song)
        // A nonzero session id is needed to attach the equalizer.
        assertNotEquals(0, playback.audioSessionId)

        val equalizer = EqualizerViewModel(app)
        equalizer.attach(playback.audioSessionId)
        // A fresh equalizer starts disabled.
        assertFalse(equalizer.equalizer!!.enabled)
        equalizer.setEnabled(true)
        equalizer.setBandLevel(1, 600)
        assertTrue(equalizer.equalizer!!.enabled)
        assertEquals(600.toShort(), equalizer.equalizer!!.getBandLevel(1))

        // A restart: a new view model on a new player's session.
        val restarted = EqualizerViewModel(app)
        // The new player plays the same song to obtain a session of its own.
        restarted.attach(PlaybackViewModel(app).apply { play(song) }.audioSessionId)
        assertTrue(restarted.equalizer!!.enabled)
        assertEquals(600.toShort(), restarted.equalizer!!.getBandLevel(1))
        // Band 0 was never set, so it must still be 0, while band 1 keeps its stored 600.
        assertEquals(0.toShort(), restarted.equalizer!!.getBandLevel(0))

        restarted.resetBands()
        // resetBands returns band 1 from 600 to 0.
        assertEquals(0.toShort(), restarted.equalizer!!.getBandLevel(1))
    }
}
