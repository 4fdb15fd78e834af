/*
 * Holds a MutableState and a kind. When Compose calls it with a Composer and an Integer, it
 * forwards the state and both arguments to one of three composable bodies picked by kind and
 * returns that body's result.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.ui.headers.AlbumHeaderKt;
import com.beltebex.localplayer.ui.headers.ArtistHeaderKt;

import kotlin.jvm.functions.Function2;

public final class HeaderSlot implements Function2 {
    public final MutableState state;
    // Selects which composable body this instance runs.
    public final int kind;

    public HeaderSlot(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders the playlist name field, 1 the album image, and every other value the
        // artist image. The second argument is unboxed from Integer, so a null throws
        // NullPointerException and another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SongItemKt.playlistNameField(this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AlbumHeaderKt.AlbumImage(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ArtistHeaderKt.ArtistImage(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
