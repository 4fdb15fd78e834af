package com.beltebex.localplayer.ui

import com.beltebex.localplayer.model.Song

/**
 * Estado de reproducción que expone PlaybackViewModel.
 */
data class PlayerState(
    val currentSong: Song? = null,
    val isPlaying: Boolean = false
)
