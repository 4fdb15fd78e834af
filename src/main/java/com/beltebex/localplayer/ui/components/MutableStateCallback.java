/*
 * Routes a one-argument callback to one of four handlers, each taking the captured MutableState
 * and the incoming value. Kind 0 goes to onPlaylistNameChange, 1 to onSearchQueryChange, 2 to
 * onSongSelected and any other value to onSortOptionChange.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.model.Song;

import kotlin.jvm.functions.Function1;

public final class MutableStateCallback implements Function1 {

    public final int kind;
    public final MutableState state;

    public MutableStateCallback(MutableState mutableState, int i) {
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = state;
        switch (kind) {
            case 0:
                // The argument is cast to String for every kind except 2, which expects a Song, so
                // passing the wrong type throws ClassCastException.
                return MultiSongSelectionBarKt.onPlaylistNameChange(mutableState, (String) obj);
            case 1:
                return SongsContentKt.onSearchQueryChange(mutableState, (String) obj);
            case 2:
                return SongsContentKt.onSongSelected(mutableState, (Song) obj);
            default:
                return SongsContentKt.onSortOptionChange(mutableState, (String) obj);
        }
    }
}
