package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.viewmodel.AlbumViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlayerViewModel;

/**
 * Holds the three view models, both click callbacks and both flag words so the same arguments
 * are forwarded unchanged on every call. Kind only chooses which albums-screen function receives them.
 */
public final class AlbumsScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AlbumViewModel albumViewModel;
    public final PlaybackViewModel playbackViewModel;
    public final PlayerViewModel playerViewModel;
    public final kotlin.jvm.functions.Function2 onAlbumClick;
    public final kotlin.jvm.functions.Function2 onEditClick;
    public final int changedFlags;
    public final int defaultFlags;

    public AlbumsScreenComposable(AlbumViewModel albumViewModel, PlaybackViewModel playbackViewModel, PlayerViewModel playerViewModel, kotlin.jvm.functions.Function2 onAlbumClick, kotlin.jvm.functions.Function2 onEditClick, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.albumViewModel = albumViewModel;
        this.playbackViewModel = playbackViewModel;
        this.playerViewModel = playerViewModel;
        this.onAlbumClick = onAlbumClick;
        this.onEditClick = onEditClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer. Unboxing a null throws NullPointerException before any
        // screen code runs.
        int intValue = ((Integer) changedArg).intValue();
        // Kind 0 goes to refreshAlbumsScreen. Every other value, including negatives, goes to
        // updateAlbumsScreen, so a new kind needs its own case above default.
        switch (this.kind) {
            case 0:
                return AlbumsScreenKt.refreshAlbumsScreen(this.albumViewModel, this.playbackViewModel, this.playerViewModel, this.onAlbumClick, this.onEditClick, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return AlbumsScreenKt.updateAlbumsScreen(this.albumViewModel, this.playbackViewModel, this.playerViewModel, this.onAlbumClick, this.onEditClick, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
