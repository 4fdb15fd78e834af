package com.beltebex.localplayer.model

/**
 * Lista de reproducción: el nombre la identifica y songIds guarda el orden.
 */
data class Playlist(
    val name: String,
    val songIds: List<Long> = emptyList()
)
