package com.beltebex.localplayer.model

/**
 * Firma de la biblioteca: cambia cuando se añaden, quitan o modifican canciones.
 */
data class LibrarySignature(
    val songCount: Int,
    val maxDateAdded: Long,
    val maxDateModified: Long
) {
    /** The form stored in the preferences. */
    fun asString(): String = "$songCount:$maxDateAdded:$maxDateModified"
}
