package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;

// Shared lambda class: kind selects which composable body gets the captured target and state.
public final class ScreenStateLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * A kotlin.jvm.functions.Function0 when kind is 0 and an EqualizerViewModel otherwise. For kind 0 the state must also
     * be a MutableState.
     */
    public final Object target;
    public final State state;

    /**
     * kind 0 builds the album edit confirm buttons; every other value builds the equalizer
     * section.
     */
    public ScreenStateLambda(Object target, State state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return AlbumEditScreenKt.confirmDialogButtons((kotlin.jvm.functions.Function0) target, (MutableState) state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SettingsScreenKt.equalizerSection((EqualizerViewModel) target, state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
