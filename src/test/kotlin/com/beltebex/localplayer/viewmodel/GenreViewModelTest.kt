/*
 * Checks that GenreViewModel, built over GenreLibrary.load(), groups songs by genre tag ignoring
 * case and names the blank-tag group Desconocido; other names are lowercased before comparing.
 */
package com.beltebex.localplayer.viewmodel

import com.beltebex.localplayer.GenreLibrary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenreViewModelTest {
    @Test
    fun groupsTheSongsByGenreTagCaseIgnoredAndNamesABlankTagDesconocido() {
        val viewModel = GenreViewModel(GenreLibrary.load())

        assertEquals(
            listOf("Desconocido" to 1, "jazz" to 1, "rock" to 2),
            viewModel.genres.value.map { (if (it.name == "Desconocido") it.name else it.name.lowercase()) to it.songCount }
        )
    }
}
