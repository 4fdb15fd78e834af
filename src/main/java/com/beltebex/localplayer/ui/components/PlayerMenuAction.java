/*
 * Binds a view model and a state object to one of two menu handlers, so a menu item gets a
 * no-argument callback. All three fields are fixed at construction, and invoke forwards both
 * captured objects and returns the handler's result.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action pairing a PlayerViewModel with a MutableState. Kind 0 runs
 * openSettingsFromMenu and any other value openAboutFromMenu.
 */
public final class PlayerMenuAction implements Function0 {

    public final int kind;
    public final PlayerViewModel viewModel;
    public final MutableState state;

    public PlayerMenuAction(PlayerViewModel playerViewModel, MutableState mutableState, int i) {
        kind = i;
        viewModel = playerViewModel;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        PlayerViewModel playerViewModel = viewModel;
        MutableState mutableState = state;
        // Only 0 is checked, so every other kind, including negative ones, opens About.
        switch (kind) {
            case 0:
                return SongsContentKt.openSettingsFromMenu(playerViewModel, mutableState);
            default:
                return SongsContentKt.openAboutFromMenu(playerViewModel, mutableState);
        }
    }
}
