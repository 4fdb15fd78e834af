/*
 * Wraps the playback view model, a song list and a State so they can be passed as a three-argument
 * composable lambda. Kind 0 renders songsListItem inside a LazyItemScope. Any other kind renders
 * songsColumnContent inside a ColumnScope. In both cases the caller supplies the scope, the
 * Composer and the int.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SongsContentItemRenderer implements Function3 {

    public final int kind;
    public final PlaybackViewModel viewModel;
    public final List songs;
    public final State songsState;

    /**
     * kind comes first and the State comes before the view model, while invoke passes the view
     * model, then the list, then the State.
     */
    public SongsContentItemRenderer(int i, State state, PlaybackViewModel playbackViewModel, List list) {
        kind = i;
        viewModel = playbackViewModel;
        songs = list;
        songsState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlaybackViewModel playbackViewModel = viewModel;
        State state = songsState;
        switch (kind) {
            case 0:
                // The first argument is cast to this branch's scope type, so a renderer built for
                // a lazy list fails if it is invoked from a Column, and the other way round.
                return SongsContentKt.songsListItem(playbackViewModel, songs, state, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SongsContentKt.songsColumnContent(playbackViewModel, songs, state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
