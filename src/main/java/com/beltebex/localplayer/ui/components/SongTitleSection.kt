/*
 * Shows the current song's title and artist, a menu under the title that leads to the album or the
 * artist, and an optional line of audio details. One MutableState, held by SongTitleSection,
 * records whether the menu is open. It is passed to showTitleDetails, hideTitleDetails and the two
 * run helpers, which are the only code that changes it. The audio line looks the song up again by
 * id in SongRepository. It fills three string states from loadAudioInfo on the IO dispatcher and
 * shows whichever of them are not empty.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.screens.loadAudioInfo
import com.beltebex.localplayer.ui.setState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Título y artista de la canción actual, con su línea de formato de audio. Tocar el título abre
 * un menú que lleva a su álbum o a su artista.
 */
@Composable
fun SongTitleSection(
    song: Song,
    onAlbumClick: () -> Unit,
    onArtistClick: () -> Unit,
    showAudioInfo: Boolean = true
) {
    // Plain remember, so the menu starts closed each time this section enters composition and does
    // not survive a configuration change.
    val menuExpanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Box {
            Text(
                text = song.title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.clickable { showTitleDetails(menuExpanded) }
            )
            // The menu is anchored by the enclosing Box, so it opens at the title; a dismiss
            // request such as a tap outside closes it through hideTitleDetails.
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { hideTitleDetails(menuExpanded) }) {
                DropdownMenuItem(
                    text = { Text(song.album) },
                    leadingIcon = { Icon(Icons.Filled.Album, contentDescription = null) },
                    onClick = { runActionAndCloseMenu(onAlbumClick, menuExpanded) }
                )
                DropdownMenuItem(
                    text = { Text(song.artist) },
                    leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) },
                    onClick = { runOtherActionAndCloseMenu(onArtistClick, menuExpanded) }
                )
            }
        }
        // The artist line calls onArtistClick straight away, with no menu, unlike the title.
        Text(
            text = song.artist,
            color = MaterialTheme.extendedColors.textSecondary,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.clickable(onClick = onArtistClick)
        )
        // Only the id is passed; the audio line reads its own copy of the song from the
        // repository.
        songTitleSectionContent(showAudioInfo, song.id)
    }
}

/** The audio line (format, bitrate, sample rate) of the library's song songId, when shown. */
@Composable
fun songTitleSectionContent(showAudioInfo: Boolean, songId: Long): Unit? {
    // Returns before any state is remembered, so with showAudioInfo false nothing is composed and
    // no load starts.
    if (!showAudioInfo) return Unit
    val context = LocalContext.current
    val songs by SongRepository.getInstance(context).songs.collectAsState()
    // If the repository list has no song with this id, for example while it is still empty,
    // nothing is shown and no load starts.
    val song = songs.find { it.id == songId } ?: return Unit
    // All three are keyed by songId, so they go back to empty when the song changes and the
    // previous song's details never show beside the new title.
    val format = remember(songId) { mutableStateOf("") }
    val bitrate = remember(songId) { mutableStateOf("") }
    val sampleRate = remember(songId) { mutableStateOf("") }
    // Keyed by songId only: a new Song object with the same id in the repository does not reload
    // the details. The load runs on Dispatchers.IO and writes the three states it was given.
    LaunchedEffect(songId) {
        withContext(Dispatchers.IO) { loadAudioInfo(context, song, format, bitrate, sampleRate) }
    }
    // Empty parts are dropped before joining. With format and sample rate set and bitrate still
    // empty, the line is those two with one " · " between them. With all three empty, no Text is
    // drawn.
    val info = listOf(format.value, bitrate.value, sampleRate.value).filter { it.isNotEmpty() }
    if (info.isNotEmpty()) {
        Text(info.joinToString(" · "), color = MaterialTheme.extendedColors.textMeta, fontSize = 12.sp)
    }
    return Unit
}

fun showTitleDetails(menuExpanded: MutableState<Boolean>): Unit? = setState(menuExpanded, true)

fun hideTitleDetails(menuExpanded: MutableState<Boolean>): Unit? = setState(menuExpanded, false)

/** Go to the album, then close the menu. */
fun runActionAndCloseMenu(action: () -> Unit, menuExpanded: MutableState<Boolean>): Unit? {
    // The action runs before the menu closes, so if the action throws, the menu stays open.
    action()
    menuExpanded.value = false
    return Unit
}

/** Go to the artist, then close the menu. */
fun runOtherActionAndCloseMenu(action: () -> Unit, menuExpanded: MutableState<Boolean>): Unit? = runActionAndCloseMenu(action, menuExpanded)
