/*
 * Single-argument callback whose captured target and expected argument change with kind. Kind 0
 * treats target as the equalizer view model and the argument as the new switch value. Any other
 * kind treats target as a State and the argument as the graphics layer to configure.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;

import kotlin.jvm.functions.Function1;

// Equalizer switch handler (kind 0) or graphics layer block of the settings screen.
public final class EqualizerToggleLambda implements Function1 {

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object param) {
        switch (kind){
            case 0: {
                final EqualizerViewModel viewModel = (EqualizerViewModel) target;
                // Unboxing means a null argument throws NullPointerException here.
                final boolean enabled = (Boolean) param;

                return SettingsScreenKt.onEqualizerEnabledChanged(viewModel, enabled);
            }

            default:{
                final State state = (State) target;
                final GraphicsLayerScope scope = (GraphicsLayerScope) param;

                return SettingsScreenKt.applyScaleLayer(state, scope);
            }
        }

    }

    public EqualizerToggleLambda(final Object target,
                                  final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
