package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.viewmodel.AlbumViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlayerViewModel;

/**
 * Holds the three view models, both slots and both flag words so the same arguments are forwarded
 * unchanged on every call. Kind only chooses which albums-screen function receives them.
 */
public final class AlbumsScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AlbumViewModel albumViewModel;
    public final PlaybackViewModel playbackViewModel;
    public final PlayerViewModel playerViewModel;
    public final kotlin.jvm.functions.Function2 firstSlot;
    public final kotlin.jvm.functions.Function2 secondSlot;
    public final int changedFlags;
    public final int defaultFlags;

    public AlbumsScreenComposable(AlbumViewModel albumViewModel, PlaybackViewModel playbackViewModel, PlayerViewModel playerViewModel, kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function2 secondSlot, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.albumViewModel = albumViewModel;
        this.playbackViewModel = playbackViewModel;
        this.playerViewModel = playerViewModel;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        // obj must be a non-null Integer. Unboxing a null throws NullPointerException before any
        // screen code runs.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 goes to refreshAlbumsScreen. Every other value, including negatives, goes to
        // updateAlbumsScreen, so a new kind needs its own case above default.
        switch (i) {
            case 0:
                return AlbumsScreenKt.refreshAlbumsScreen(this.albumViewModel, this.playbackViewModel, this.playerViewModel, this.firstSlot, this.secondSlot, this.changedFlags, this.defaultFlags, composer2, intValue);
            default:
                return AlbumsScreenKt.updateAlbumsScreen(this.albumViewModel, this.playbackViewModel, this.playerViewModel, this.firstSlot, this.secondSlot, this.changedFlags, this.defaultFlags, composer2, intValue);
        }
    }
}
