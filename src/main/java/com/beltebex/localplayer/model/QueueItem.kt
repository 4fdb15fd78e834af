package com.beltebex.localplayer.model

import java.util.UUID

/**
 * Entrada de la cola con una clave única.
 */
data class QueueItem(
    val song: Song,
    val id: UUID
)
