/*
 * Binds a settings key, its MutableState and the MainViewModel into a no-argument click action.
 * Depending on mode, the action either selects or confirms that option.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.viewmodel.MainViewModel;

public final class SettingsToggleLambda2 implements kotlin.jvm.functions.Function0 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final MainViewModel mainViewModel;
    public final String key;
    public final MutableState state;

    public SettingsToggleLambda2(MainViewModel mainViewModel, String key, MutableState state, int mode) {
        this.mode = mode;
        this.mainViewModel = mainViewModel;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both targets take the arguments as view model, state, then key, not in the constructor's
        // order. Mode 1 or any value other than 0 confirms.
        switch (this.mode) {
            case 0:
                return SettingsScreenKt.onSettingsOptionSelected(this.mainViewModel, this.state, this.key);
            default:
                return SettingsScreenKt.onSettingsOptionConfirmed(this.mainViewModel, this.state, this.key);
        }
    }
}
