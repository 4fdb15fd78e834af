/*
 * Turns an EqualizerViewModel into a no-argument action whose effect depends on mode. It calls the
 * equalizer screen's action, the music screen's equalizer action, or the settings screen's band
 * reset.
 */
package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;

public final class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final EqualizerViewModel viewModel;

    public ViewModelActionLambda(EqualizerViewModel equalizerViewModel, int mode) {
        this.mode = mode;
        this.viewModel = equalizerViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 2 and every unlisted value reach resetEqualizerBands.
        switch (this.mode) {
            case 0:
                return EqualizerScreenKt.onEqualizerAction(this.viewModel);
            case 1:
                return MusicScreenKt.onMusicEqualizerAction(this.viewModel);
            default:
                return SettingsScreenKt.resetEqualizerBands(this.viewModel);
        }
    }
}
