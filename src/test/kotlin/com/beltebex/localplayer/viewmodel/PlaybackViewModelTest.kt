/*
 * Drives PlaybackViewModel over three Music songs of 3000, 4000 and 5000 ms and checks the queue,
 * the player state and the position. The setup waits for the repository to hold the three songs
 * and sorts them by title into a, b and c. It then sets the display order a, b, c, which play()
 * takes as the queue. Time moves only through the main looper, so positions and song ends are
 * exact.
 */
package com.beltebex.localplayer.viewmodel

import android.os.Looper
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.preferences.AppPrefs
import com.beltebex.localplayer.ui.RepeatMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: PlaybackViewModel
    private lateinit var a: Song
    private lateinit var b: Song
    private lateinit var c: Song

    @Before
    fun library() {
        TestMusic.startMediaStore()
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Uno", 1, 3000)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Uno", 2, 4000)
        TestMusic.song("Music", "c", "Cielo", "Carla", "Uno", 3, 5000)
        val songs = SongRepository.getInstance(app).songs
        assertTrue(TestMusic.waitFor { songs.value.size == 3 })
        val byTitle = songs.value.sortedBy { it.title }
        a = byTitle[0]; b = byTitle[1]; c = byTitle[2]
        vm = PlaybackViewModel(app)
        vm.updateDisplayOrder(listOf(a, b, c))
    }

    /**
     * idleFor runs the main looper's tasks due within the given milliseconds and moves its clock
     * by that much.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun current() = vm.playerState.value.currentSong
    private fun playing() = vm.playerState.value.isPlaying
    private fun titles() = vm.queue.value.map { it.title }

    @Test
    fun playsPausesAndSeeks() {
        vm.play(b)
        assertEquals(listOf("Alba", "Brisa", "Cielo"), titles())
        assertEquals(b, current())
        assertTrue(playing())
        assertEquals(4000L, vm.duration)
        idle(1000)
        assertEquals(1000L, vm.currentPosition)

        vm.togglePlayPause()
        assertFalse(playing())
        idle(1000)
        // While paused, another second of idling leaves the position at 1000.
        assertEquals(1000L, vm.currentPosition)

        vm.seekTo(2500)
        vm.togglePlayPause()
        assertTrue(playing())
        idle(500)
        // The seek to 2500 plus 500 ms of playing gives 3000.
        assertEquals(3000L, vm.currentPosition)
    }

    @Test
    fun nextAndPreviousStopAtTheQueueEnds() {
        vm.play(a)
        idle(1000)
        // previous() one second into the first song restarts it: the current song stays a at
        // position 0.
        vm.previous()
        // idle() runs the pending tasks without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(a, current())
        assertEquals(0L, vm.currentPosition)

        vm.next()
        vm.next()
        assertEquals(c, current())
        // A further next() on the last song keeps c and stops playing.
        vm.next()
        assertEquals(c, current())
        assertFalse(playing())
        // Play after the end starts the last song again.
        vm.togglePlayPause()
        assertTrue(playing())
    }

    @Test
    fun theEndOfTheQueueFollowsTheRepeatMode() {
        vm.play(c)
        // Idling c's full 5000 ms reaches its end; with repeat OFF, playback stops there.
        idle(5000)
        assertFalse(playing())

        // The asserts in this test show toggleRepeat cycling OFF, ALL, ONE, then back to OFF.
        vm.toggleRepeat()
        assertEquals(RepeatMode.ALL, vm.playerState.value.repeatMode)
        vm.play(c)
        idle(5000)
        // Under ALL, the end of c wraps to a and keeps playing.
        assertEquals(a, current())
        assertTrue(playing())
        // Three next() calls from a go b, c and then wrap to a.
        vm.next(); vm.next(); vm.next()
        assertEquals(a, current())

        vm.toggleRepeat()
        assertEquals(RepeatMode.ONE, vm.playerState.value.repeatMode)
        vm.play(c)
        idle(5000)
        // Under ONE, the end of c starts c again.
        assertEquals(c, current())
        assertTrue(playing())

        vm.toggleRepeat()
        assertEquals(RepeatMode.OFF, vm.playerState.value.repeatMode)
    }

    @Test
    fun shuffleKeepsTheCurrentSongFirstAndOffRestoresTheOrder() {
        vm.play(b)
        vm.toggleShuffle()
        assertTrue(vm.playerState.value.shuffleEnabled)
        assertEquals(b, vm.queue.value.first())
        // The shuffled queue holds the same three songs, with b first.
        assertEquals(setOf(a, b, c), vm.queue.value.toSet())

        vm.toggleShuffle()
        assertFalse(vm.playerState.value.shuffleEnabled)
        // Turning shuffle off brings back the display order.
        assertEquals(listOf("Alba", "Brisa", "Cielo"), titles())
    }

    @Test
    fun songsAreQueuedNextOrAtTheEndOnceAndQueuedOnesMoveThere() {
        vm.updateDisplayOrder(listOf(a))
        vm.play(a)
        vm.addToQueueEnd(b)
        vm.addToQueueNext(c)
        // c, queued next, goes right after the current a, ahead of b, which was queued at the end.
        assertEquals(listOf("Alba", "Cielo", "Brisa"), titles())
        vm.addToQueueNext(b)
        // Queuing b next again moves it instead of adding a second copy.
        assertEquals(listOf("Alba", "Brisa", "Cielo"), titles())
        // The current song stays where it is; the others move to the end in turn.
        vm.addToQueueEndAll(listOf(a, b, c, b))
        // Trace from A, B, C: a is current and stays put. b moves to the end, giving A, C, B. c
        // moves to the end, giving A, B, C. The second b moves again, giving A, C, B.
        assertEquals(listOf("Alba", "Cielo", "Brisa"), titles())

        // This resets the queue to a alone.
        vm.updateDisplayOrder(listOf(a))
        vm.play(a)
        vm.addToQueueNextAll(listOf(b, c))
        // addToQueueNextAll keeps the list's own order after the current song.
        assertEquals(listOf("Alba", "Brisa", "Cielo"), titles())
    }

    @Test
    fun theSleepTimerPausesPlayback() {
        // Two toggles set repeat ONE, so a's 3000 ms end restarts it. Playback then keeps going
        // until the timer acts.
        vm.toggleRepeat(); vm.toggleRepeat()
        vm.play(a)
        vm.startSleepTimer(60_000)
        assertTrue(vm.playerState.value.sleepTimerActive)
        idle(59_000)
        assertTrue(playing())
        idle(1000)
        // At the full 60 000 ms the timer pauses playback and clears its flag.
        assertFalse(playing())
        assertFalse(vm.playerState.value.sleepTimerActive)

        vm.togglePlayPause()
        vm.startSleepTimer(1000)
        vm.cancelSleepTimer()
        idle(2000)
        // A cancelled timer does not pause, even after its 1000 ms has passed.
        assertTrue(playing())
    }
}
