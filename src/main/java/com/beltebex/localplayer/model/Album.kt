/*
 * Holds an album's name, its artist and how many songs it has.
 */
package com.beltebex.localplayer.model

data class Album(
    val name: String,
    val artist: String,
    val songCount: Int
)
