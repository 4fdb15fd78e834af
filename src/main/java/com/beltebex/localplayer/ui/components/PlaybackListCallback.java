/*
 * Forwards a song list to the captured PlaybackViewModel: kind 0 plays it through playSongs, and
 * any other kind shuffles it through shuffleSongs.
 */
package com.beltebex.localplayer.ui.components;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaybackListCallback implements Function1 {

    public final int kind;
    public final PlaybackViewModel viewModel;

    public PlaybackListCallback(PlaybackViewModel playbackViewModel, int i) {
        kind = i;
        viewModel = playbackViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackViewModel playbackViewModel = viewModel;
        switch (kind) {
            case 0:
                // The argument is cast to List without a check, so any other type throws
                // ClassCastException.
                return SongsContentKt.playSongs(playbackViewModel, (List) obj);
            default:
                return SongsContentKt.shuffleSongs(playbackViewModel, (List) obj);
        }
    }
}
