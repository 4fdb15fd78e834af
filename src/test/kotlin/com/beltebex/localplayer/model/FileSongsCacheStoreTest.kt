package com.beltebex.localplayer.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileSongsCacheStoreTest {
    @Test
    fun writesReadsOverwritesAndClears() {
        val store = FileSongsCacheStore(RuntimeEnvironment.getApplication())
        assertNull(store.read())

        store.write("[{\"id\":1,\"title\":\"Canción\"}]")
        assertEquals("[{\"id\":1,\"title\":\"Canción\"}]", store.read())

        store.write("[]")
        assertEquals("[]", store.read())

        store.clear()
        assertNull(store.read())
    }
}
