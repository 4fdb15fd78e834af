/*
 * Holds an enabled flag and a song id, and when invoked with a Composer and an int it renders
 * songTitleSectionContent with them.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SongTitleSectionComposable implements Function2 {
    public final boolean enabled;
    public final long songId;

    /**
     * The constructor takes the id first and the flag second, the reverse of the order in which
     * invoke passes them.
     */
    public SongTitleSectionComposable(long j, boolean z) {
        enabled = z;
        songId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SongTitleSectionKt.songTitleSectionContent(enabled, songId, (Composer) obj, ((Integer) obj2).intValue());
    }
}
