/*
 * Gives a song's disc number as a nullable Comparable sort key.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object PlayAlbumDiscNumber : (Song) -> Comparable<*>? {
    override fun invoke(song: Song) = song.discNumber
}
