package com.beltebex.localplayer.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Album
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

/** Menú de álbum: reproducirlo en orden de disco y pista. */
internal fun AlbumMenuPlayAction(
    songs: State<List<Song>>,
    album: Album,
    playbackViewModel: PlaybackViewModel,
    menuExpanded: MutableState<Boolean>
): () -> Unit = PlayAlbumAction(playbackViewModel, album, menuExpanded, songs)

/** Menú de álbum: sus canciones a continuación, sin las que ya están en la cola. */
internal fun AlbumMenuAddAction(
    songs: State<List<Song>>,
    album: Album,
    playbackViewModel: PlaybackViewModel,
    context: Context,
    menuExpanded: MutableState<Boolean>
): () -> Unit = AddAlbumNextAction(playbackViewModel, context, menuExpanded, songs, album)

/** Menú de álbum: sus canciones al final de la cola, sin las que ya están en ella. */
internal fun AlbumMenuQueueAction(
    songs: State<List<Song>>,
    album: Album,
    playbackViewModel: PlaybackViewModel,
    context: Context,
    menuExpanded: MutableState<Boolean>
): () -> Unit = AddAlbumToQueueEndAction(playbackViewModel, context, menuExpanded, songs, album)

/** Menú de álbum: abrir su edición. */
internal fun AlbumMenuEditAction(
    onEditAlbum: (String, String) -> Unit,
    album: Album,
    menuExpanded: MutableState<Boolean>
): () -> Unit = EditAlbumAction(onEditAlbum, album, menuExpanded)
