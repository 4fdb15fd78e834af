/*
 * Builds the three entries of an artist's dropdown menu: play now, add next and add to queue end.
 * It first narrows the full song list to songs crediting this artist, sorted by album, then disc,
 * then track. That one list goes to all three action builders, and each returned handler closes
 * the menu when clicked.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

@Composable
fun ColumnScope.artistMenuItems(
    sortedArtists: List<Artist>,
    playbackViewModel: PlaybackViewModel,
    artist: Artist,
    songs: State<List<Song>>,
    context: Context,
    menuExpanded: MutableState<Boolean>,
) {
    val artistNames =
        sortedArtists
            .map { it.name.trim() }

    fun Song.canonicalArtists(): List<String> {
        return normalizeArtistName(this.artist)
    }

    // Songs credited to this artist, ordered by album, disc and track
    val artistSongs =
        songs.value
            .filter { song ->
                val matches = song.canonicalArtists()
                // Songs whose artist field yields no names are dropped.
                if (matches.isEmpty()) {
                    return@filter false
                }
                // One matching credited name is enough: for an artist named " Nova ", a song
                // credited "nova" matches.
                for (match in matches) {
                    // Whole names, trimmed and ignoring case, as the artist's own screens match.
                    if (match.equals(artist.name.trim(), ignoreCase = true)) {
                        return@filter true
                    }
                }
                return@filter false
            }.sortedWith(compareBy({ it.album }, { it.discNumber }, { it.trackNumber }))

    // The filtered list is rebuilt on every recomposition and captured by each click handler
    // below.
    androidx.compose.material3.DropdownMenuItem(
        text = artistPlayNowLabel(),
        onClick = playArtist(artistSongs, playbackViewModel, artist, menuExpanded, songs),
    )
    androidx.compose.material3.DropdownMenuItem(
        text = artistAddNextLabel(),
        onClick = addNext(artistSongs, playbackViewModel, context, menuExpanded),
    )
    androidx.compose.material3.DropdownMenuItem(
        text = artistAddToQueueEndLabel(),
        onClick = addEnd(artistSongs, playbackViewModel, context, menuExpanded),
    )
}
