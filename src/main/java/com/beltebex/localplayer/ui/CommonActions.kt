package com.beltebex.localplayer.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import com.beltebex.localplayer.viewmodel.PlayerViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel

// The small actions that several screens each export under the names their Java dispatchers call
// (openMenu, closeMenu, toggleSearch, sortAscending, onSearchQueryChanged, onSelectionChanged, the
// overflow menu's settings and about, the back press...). Each screen's facade keeps its JVM name
// and signature and delegates here; each returns Unit?, as the Java's `return XKt.f(...)` needs.

/** Sets a state: a menu or dialog opened or closed, a query typed, a choice taken. */
internal fun <T> setState(state: MutableState<T>, value: T): Unit? {
    state.value = value
    return Unit
}

/** Opens or closes the search; closing it clears the query, so no hidden text filters the list. */
internal fun toggleSearchState(searchActive: MutableState<Boolean>, searchQuery: MutableState<String>): Unit? {
    searchActive.value = !searchActive.value
    if (!searchActive.value) searchQuery.value = ""
    return Unit
}

/** A sort menu's entry: the order is taken and the menu closes. */
internal fun <T> chooseAndCloseMenu(choice: MutableState<T>, value: T, menuOpen: MutableState<Boolean>): Unit? {
    choice.value = value
    menuOpen.value = false
    return Unit
}

/** The overflow menu's settings: the menu closes and the settings open. */
internal fun closeMenuAndShowSettings(playerViewModel: PlayerViewModel, menuOpen: MutableState<Boolean>): Unit? {
    menuOpen.value = false
    playerViewModel.showSettings(true)
    return Unit
}

/** The overflow menu's about: the menu closes and about opens. */
internal fun closeMenuAndShowAbout(playerViewModel: PlayerViewModel, menuOpen: MutableState<Boolean>): Unit? {
    menuOpen.value = false
    playerViewModel.showAbout(true)
    return Unit
}

/** Back press: within 1.5 s of the last one it finishes the activity, otherwise it shows the message. */
internal fun exitOnSecondBackPress(activity: Activity?, context: Context, message: String, lastBackPress: MutableLongState): Unit? {
    val now = System.currentTimeMillis()
    if (now - lastBackPress.longValue < 1500L) {
        activity?.finish()
    } else {
        lastBackPress.longValue = now
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/**
 * Play all or shuffle: the songs become the display order and play from the first one, or, with
 * shuffle on, from a random one. Nothing happens when there are none.
 */
internal fun playSongList(playbackViewModel: PlaybackViewModel, songs: List<Song>, shuffle: Boolean): Unit? {
    if (songs.isNotEmpty()) {
        playbackViewModel.setShuffle(shuffle)
        playbackViewModel.updateDisplayOrder(songs)
        playbackViewModel.play(if (shuffle) songs.random() else songs.first())
    }
    return Unit
}

/** The selection bar's add to a playlist: one selected song into the named playlist. */
internal fun addSongToPlaylist(playlistViewModel: PlaylistViewModel, playlistName: String, songId: Long): Unit? {
    playlistViewModel.addSongToPlaylist(playlistName, songId)
    return Unit
}

/** The selection bar's play next: the selected songs, in their order. */
internal fun queueNextAll(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? {
    playbackViewModel.addToQueueNextAll(songs)
    return Unit
}

/** The selection bar's add to the end of the queue. */
internal fun queueEndAll(playbackViewModel: PlaybackViewModel, songs: List<Song>): Unit? {
    playbackViewModel.addToQueueEndAll(songs)
    return Unit
}
