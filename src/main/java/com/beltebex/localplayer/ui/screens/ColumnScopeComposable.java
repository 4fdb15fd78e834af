/*
 * Adapts the SortMenuItems function of one of four screens into a three-argument function value
 * that receives a ColumnScope, a Composer and an Integer. The two MutableState objects fixed at
 * construction are passed first on every call, followed by the three call arguments cast to their
 * types. Kind picks the target: 0 albums, 1 artists, 2 genres, anything else playlists.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ColumnScopeComposable implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public ColumnScopeComposable(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The third argument is unboxed to int, so a null value throws
                // NullPointerException before SortMenuItems runs.
                return AlbumsScreenKt.SortMenuItems(this.firstState, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ArtistsScreenKt.SortMenuItems(this.firstState, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return GenresScreenKt.SortMenuItems(this.firstState, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Negative kinds and every kind above 2 reach the playlists version.
            default:
                return PlaylistsScreenKt.SortMenuItems(this.firstState, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
