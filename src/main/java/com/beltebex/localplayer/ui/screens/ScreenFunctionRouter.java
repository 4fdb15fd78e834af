/*
 * Routes a two-argument call whose argument types depend on kind: kinds 0 to 3 draw song edit
 * labels and an icon from (Composer, changed), kind 4 passes two Strings to pairLyrics, and any
 * other kind passes an index and a Song to songItemKey.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.model.Song;

// Shared lambda class: kind selects which two-argument body is invoked.
public final class ScreenFunctionRouter implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ScreenFunctionRouter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$SongEditScreenKt.songEditGenreLabel((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$SongEditScreenKt.songEditYearLabel((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$SongEditScreenKt.songEditTrackLabel((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$SongEditScreenKt.songEditImageIcon((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PlayerScreenKt.pairLyrics((String) obj, (String) obj2);
            // Kind 5 called with (2, song) unboxes 2 and calls songItemKey(2, song); a caller
            // passing Composer-style arguments here gets ClassCastException.
            default:
                return PlaylistDetailScreenKt.songItemKey(((Integer) obj).intValue(), (Song) obj2);
        }
    }
}
