/*
 * Wraps a playlists-screen composable call as a two-argument function value taking a Composer and
 * an Integer. The three view models, the Function1 callback and changedFlags are fixed at
 * construction and forwarded unchanged, followed by the composer and the unboxed integer. Kind 0
 * calls refreshPlaylistsScreen and every other kind calls updatePlaylistsScreen.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlayerViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

public final class PlaylistsComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PlaylistViewModel playlistViewModel;
    public final PlaybackViewModel playbackViewModel;
    public final PlayerViewModel playerViewModel;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Kept apart from the per-call integer. Both are passed, this one ahead of the composer.
     */
    public final int changedFlags;

    public PlaylistsComposable(PlaylistViewModel playlistViewModel, PlaybackViewModel playbackViewModel, PlayerViewModel playerViewModel, kotlin.jvm.functions.Function1 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.playlistViewModel = playlistViewModel;
        this.playbackViewModel = playbackViewModel;
        this.playerViewModel = playerViewModel;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        // Casting and unboxing happen before the switch, so a null or non-Integer second argument
        // fails for every kind before either screen function is reached.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return PlaylistsScreenKt.refreshPlaylistsScreen(this.playlistViewModel, this.playbackViewModel, this.playerViewModel, this.callback, this.changedFlags, composer2, intValue);
            default:
                return PlaylistsScreenKt.updatePlaylistsScreen(this.playlistViewModel, this.playbackViewModel, this.playerViewModel, this.callback, this.changedFlags, composer2, intValue);
        }
    }
}
