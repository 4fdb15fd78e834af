/*
 * Gives a song's disc number as a nullable sort key for compareBy.
 */
package com.beltebex.localplayer.ui.screens

import com.beltebex.localplayer.model.Song

internal object AddAlbumNextDiscNumber : (Song) -> Comparable<*>? {
    override fun invoke(song: Song) = song.discNumber
}
