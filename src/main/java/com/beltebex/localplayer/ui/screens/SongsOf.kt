package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.State
import com.beltebex.localplayer.model.Song

/** Las canciones que guarda el estado, en su orden. */
fun getSongs(songs: State<List<Song>>): List<Song> = songs.value

/** La misma lista, leída sobre el estado. */
fun State<List<Song>>.songsOf(): List<Song> = value
