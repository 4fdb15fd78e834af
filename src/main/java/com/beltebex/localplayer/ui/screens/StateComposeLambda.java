/*
 * Lets a single State be rendered by either the album-edit or the song-edit composable, chosen by
 * mode. It runs when the slot is invoked with a Composer and change flags.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class StateComposeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final State state;

    public StateComposeLambda(State state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 is album edit; every other value falls to song edit.
        switch (this.mode) {
            case 0:
                return AlbumEditScreenKt.albumEditStateContent(this.state, (Composer) composer, (Integer) changed);
            default:
                return SongEditScreenKt.songEditStateContent(this.state, (Composer) composer, (Integer) changed);
        }
    }
}
