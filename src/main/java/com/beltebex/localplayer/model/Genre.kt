/*
 * Holds a genre's name and how many songs it has.
 */
package com.beltebex.localplayer.model

data class Genre(
    val name: String,
    val songCount: Int
)
