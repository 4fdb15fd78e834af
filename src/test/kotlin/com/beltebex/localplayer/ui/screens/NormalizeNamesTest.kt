/*
 * Checks that normalizeArtistName splits credits on "&", ",", "feat." and "ft.", trims each part,
 * and keeps "Defeated" whole despite its "feat".
 */
package com.beltebex.localplayer.ui.screens

import org.junit.Assert.assertEquals
import org.junit.Test

class NormalizeNamesTest {
    @Test
    fun aMultiArtistCreditSplitsIntoItsArtists() {
        assertEquals(listOf("Ana", "Bruno"), normalizeArtistName("Ana & Bruno"))
        assertEquals(listOf("Ana", "Bruno"), "Ana feat. Bruno".normalizeArtistName())
        assertEquals(listOf("Ana", "Bruno", "Carla"), normalizeArtistName(" Ana, Bruno ft. Carla "))
        assertEquals(listOf("Defeated"), normalizeArtistName("Defeated"))
    }
}
