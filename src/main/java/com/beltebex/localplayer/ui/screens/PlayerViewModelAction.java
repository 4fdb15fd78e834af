package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlayerViewModel;

/**
 * Kinds 0 and 1 call the music-screen handlers that close settings and about. Kind 2 and every other value
 * go to player-screen handlers, all with the same view model.
 */
public final class PlayerViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerViewModelAction(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MusicScreenKt.closeSettings(this.viewModel);
            case 1:
                return MusicScreenKt.closeAbout(this.viewModel);
            case 2:
                return PlayerScreenKt.openEqualizerSettings(this.viewModel);
            default:
                return PlayerScreenKt.closeEqualizerSettings(this.viewModel);
        }
    }
}
