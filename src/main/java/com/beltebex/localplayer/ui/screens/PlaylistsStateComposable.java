/*
 * Builds the name text field of the playlists screen as a two-argument function value over a
 * Composer and an Integer, with two MutableState objects bound at construction. Kind 0 renders
 * through CreatePlaylistNameField and any other kind through RenameNameField, and both receive the
 * states in the same order.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class PlaylistsStateComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public PlaylistsStateComposable(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unboxing obj2 throws NullPointerException if the integer is null.
                return PlaylistsScreenKt.CreatePlaylistNameField(this.firstState, this.secondState, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PlaylistsScreenKt.RenameNameField(this.firstState, this.secondState, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
