/*
 * Holds an artist's name and how many songs they have.
 */
package com.beltebex.localplayer.model

data class Artist(
    val name: String,
    val songCount: Int
)
