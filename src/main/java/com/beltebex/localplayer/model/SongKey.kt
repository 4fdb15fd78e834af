package com.beltebex.localplayer.model

/**
 * Clave compuesta para identificación de canciones.
 */
data class SongKey(
    val id: Long,
    val dateAdded: Long = 0L,
    val dateModified: Long = 0L
)
