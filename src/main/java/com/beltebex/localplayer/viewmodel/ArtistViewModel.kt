package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.ui.screens.normalizeArtistName
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Locale

/**
 * Artistas de la biblioteca, agrupados desde los créditos de las canciones de SongRepository; una
 * canción de "A & B" cuenta para A y para B (normalizeArtistName).
 */
class ArtistViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SongRepository.getInstance(application)

    val songs: StateFlow<List<Song>> = repository.songs

    /** One artist per credited name, case ignored, with its song count, in A–Z order. */
    val artists: StateFlow<List<Artist>> = repository.songs.map(::groupArtists)
        .stateIn(viewModelScope, SharingStarted.Eagerly, groupArtists(repository.songs.value))

    /** The artists tab's layout, "grid" or "list": kept here, so it outlives the tab while the app runs. */
    var viewMode: String = "grid"

    /** The artists whose name holds the query (trimmed, case ignored), by name A–Z or Z–A. */
    fun filterAndSort(artists: List<Artist>, query: String, ascending: Boolean): List<Artist> =
        filterAndSortByName(artists, query, ascending) { it.name }

    companion object {
        /** The order of an artist's songs: album, disc, track. */
        val albumOrder: Comparator<Song> = compareBy({ it.album }, { it.discNumber }, { it.trackNumber })

        /** Whether the song credits the artist: one of its names equals artistName, trimmed, case ignored. */
        fun isBy(song: Song, artistName: String): Boolean =
            normalizeArtistName(song.artist).any { it.equals(artistName.trim(), ignoreCase = true) }

        /** Groups songs by credited artist, case ignored; an artist keeps the spelling it first has. */
        fun groupArtists(songs: List<Song>): List<Artist> {
            val names = LinkedHashMap<String, String>()
            val counts = HashMap<String, Int>()
            for (song in songs) {
                for (name in normalizeArtistName(song.artist).distinctBy { it.lowercase(Locale.ROOT) }) {
                    val key = name.lowercase(Locale.ROOT)
                    names.getOrPut(key) { name }
                    counts[key] = (counts[key] ?: 0) + 1
                }
            }
            return names.map { (key, name) -> Artist(name, counts.getValue(key)) }
                .sortedBy { it.name.lowercase(Locale.ROOT) }
        }

        /** The artist's songs in album order. */
        fun songsOf(artistName: String, songs: List<Song>): List<Song> =
            songs.filter { isBy(it, artistName) }.sortedWith(albumOrder)

        /** The songs of the given artists, artist by artist, each in album order; a shared song once. */
        fun songsOf(artists: List<Artist>, songs: List<Song>): List<Song> =
            artists.flatMap { songsOf(it.name, songs) }.distinctBy { it.id }
    }
}
