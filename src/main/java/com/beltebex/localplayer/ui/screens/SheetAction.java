/*
 * Binds a SheetState and a playback view model into a no-argument action for the music screen's
 * bottom sheet. Kind 0 forwards both to playNextAndHideSheet, kind 1 to addToQueueAndHideSheet,
 * and every other kind to hideSheet, which also receives the view model.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.material3.SheetState;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

public final class SheetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SheetState sheetState;
    public final PlaybackViewModel playbackViewModel;

    public SheetAction(SheetState sheetState, PlaybackViewModel playbackViewModel, int i) {
        this.kind = i;
        this.sheetState = sheetState;
        this.playbackViewModel = playbackViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MusicScreenKt.playNextAndHideSheet(this.sheetState, this.playbackViewModel);
            case 1:
                return MusicScreenKt.addToQueueAndHideSheet(this.sheetState, this.playbackViewModel);
            // Negative kinds and any kind above 1 end here.
            default:
                return MusicScreenKt.hideSheet(this.sheetState, this.playbackViewModel);
        }
    }
}
