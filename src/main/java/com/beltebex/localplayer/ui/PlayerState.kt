package com.beltebex.localplayer.ui

import com.beltebex.localplayer.model.Song

/**
 * Estado de reproducción que expone PlaybackViewModel.
 */
data class PlayerState(
    val currentSong: Song? = null,
    val isPlaying: Boolean = false,
    val shuffleEnabled: Boolean = false,
    val repeatMode: RepeatMode = RepeatMode.OFF,
    val sleepTimerActive: Boolean = false
)

/** Repetición: ninguna, toda la cola o una canción. */
enum class RepeatMode { OFF, ALL, ONE }
