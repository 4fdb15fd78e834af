package com.beltebex.localplayer.model

/**
 * Modelo que representa las configuraciones
 */
data class Settings(
    val theme: String = "sistema",
    val equalizerEnabled: Boolean = false,
    val playbackQuality: String = "auto"
)
