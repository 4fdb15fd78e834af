/*
 * Checks the file-backed song cache: a written string reads back unchanged, non-ASCII letters
 * included, a later write replaces it, and clear leaves read returning null.
 */
package com.beltebex.localplayer.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.preferences.AppPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileSongsCacheStoreTest {
    @Test
    fun writesReadsOverwritesAndClears() {
        val app = RuntimeEnvironment.getApplication()
        // The app's own first scan writes the cache at start-up.
        assertTrue(TestMusic.waitFor { AppPrefs(app).isFirstScanDone() })
        val store = FileSongsCacheStore(app)

        store.write("[{\"id\":1,\"title\":\"Canción\"}]")
        assertEquals("[{\"id\":1,\"title\":\"Canción\"}]", store.read())

        // A second write overwrites rather than appends: only "[]" reads back.
        store.write("[]")
        assertEquals("[]", store.read())

        store.clear()
        // After clear, read gives null, which callers can tell apart from a cached empty list such
        // as "[]".
        assertNull(store.read())
    }
}
