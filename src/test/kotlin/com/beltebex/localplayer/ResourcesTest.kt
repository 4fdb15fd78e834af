/*
 * Checks that strings resolve through their generated R ids in the default locale, including a
 * format argument: songs_count with 3 gives "3 songs".
 */
package com.beltebex.localplayer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun stringsResolveByTheirRJavaIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("LocalPlayer", context.getString(R.string.app_name))
        assertEquals("3 songs", context.getString(R.string.songs_count, 3))
    }
}
