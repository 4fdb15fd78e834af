package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.model.Genre
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Locale

/**
 * Géneros de la biblioteca, agrupados desde las etiquetas de género de las canciones de SongRepository.
 */
class GenreViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SongRepository.getInstance(application)

    val songs: StateFlow<List<Song>> = repository.songs

    /** One genre per tag, case ignored, with its song count, in the library's A–Z order. */
    val genres: StateFlow<List<Genre>> = repository.songs.map(::groupGenres)
        .stateIn(viewModelScope, SharingStarted.Eagerly, groupGenres(repository.songs.value))

    /** The genres whose name holds the query (trimmed, case ignored), by name A–Z or Z–A. */
    fun filterAndSort(genres: List<Genre>, query: String, ascending: Boolean): List<Genre> =
        filterAndSortByName(genres, query, ascending) { it.name }

    companion object {
        /** The name under which songs with a blank genre tag are listed, as GenreDetailScreen shows them. */
        const val UNKNOWN_GENRE = "Desconocido"

        /** The genre a song is listed under: its tag, or UNKNOWN_GENRE when the tag is blank. */
        fun genreOf(song: Song): String = song.genre.ifBlank { UNKNOWN_GENRE }

        /** Groups songs by genre, case ignored; a genre keeps the spelling of its first song. */
        fun groupGenres(songs: List<Song>): List<Genre> =
            songs.groupBy { genreOf(it).lowercase(Locale.ROOT) }.values
                .map { group -> Genre(genreOf(group.first()), group.size) }
                .sortedBy { it.name.lowercase(Locale.ROOT) }

        /** The songs of the given genres, genre by genre, each by album, disc and track. */
        fun songsOf(genres: List<Genre>, songs: List<Song>): List<Song> = genres.flatMap { genre ->
            songs.filter { genreOf(it).equals(genre.name, ignoreCase = true) }
                .sortedWith(compareBy({ it.album }, { it.discNumber }, { it.trackNumber }))
        }
    }
}
