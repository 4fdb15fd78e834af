/*
 * Checks that ArtistViewModel, given ArtistLibrary.load(), lists Ana with 3 songs and then Bruno
 * with 2, in that order.
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.ArtistLibrary
import com.beltebex.localplayer.model.Artist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArtistViewModelTest {
    @Test
    fun groupsTheArtistsOfEachCreditSoASharedSongCountsForBoth() {
        val viewModel = ArtistViewModel(ArtistLibrary.load())

        assertEquals(listOf(Artist("Ana", 3), Artist("Bruno", 2)), viewModel.artists.value)
    }
}
