/*
 * Renders one of five column or list-item contents for the equalizer, player sleep timer, settings
 * and storage permission screens. It works from a MutableState plus two untyped slots, viewModel
 * and value. Three constructors fill those slots. The first puts a launcher in value, the second
 * takes any value with a view model, and the third is fixed to mode 2. The slot names do not fit
 * every mode, so the casts in invoke are what define what each slot must hold.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.AndroidViewModel;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

public final class ScreenSlotLambda implements kotlin.jvm.functions.Function3 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final MutableState state;
    public final Object viewModel;
    public final Object value;

    /**
     * Used for modes 3 and 4: value takes the launcher, and viewModel takes an arbitrary object.
     * For mode 3 that object must be a String, and for mode 4 a MutableState.
     */
    public ScreenSlotLambda(MutableState state, ManagedActivityResultLauncher callback, Object viewModel, int mode) {
        this.mode = mode;
        this.state = state;
        this.value = callback;
        this.viewModel = viewModel;
    }

    /**
     * Used for modes 0 and 1. For mode 0, value must be a List with an EqualizerViewModel. For
     * mode 1, value must be a boxed Integer with a PlaybackViewModel.
     */
    public ScreenSlotLambda(Object value, AndroidViewModel androidViewModel, MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.viewModel = androidViewModel;
        this.state = state;
    }

    /**
     * Fixed to mode 2: the read-only State goes in value and is cast back to State in invoke,
     * while the mutable state stays in state.
     */
    public ScreenSlotLambda(MutableState state, EqualizerViewModel equalizerViewModel, State valueState) {
        this.mode = 2;
        this.state = state;
        this.viewModel = equalizerViewModel;
        this.value = valueState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Every branch passes the shared MutableState through unchanged. Only mode 2 expects a
        // LazyItemScope receiver; every other mode expects a ColumnScope.
        switch (this.mode) {
            case 0:
                return EqualizerScreenKt.equalizerListContent((List) this.value, (EqualizerViewModel) this.viewModel, this.state, (ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return PlayerScreenKt.sleepTimerOption((Integer) this.value, (PlaybackViewModel) this.viewModel, this.state, (ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return SettingsScreenKt.settingsEqualizerItem(this.state, (EqualizerViewModel) this.viewModel, (State) this.value, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return StoragePermissionHandlerKt.storagePermissionMessageContent(this.state, (ManagedActivityResultLauncher) this.value, (String) this.viewModel, (ColumnScope) scope, (Composer) composer, (Integer) changed);
            default:
                return StoragePermissionHandlerKt.storagePermissionColumnContent(this.state, (ManagedActivityResultLauncher) this.value, (MutableState) this.viewModel, (ColumnScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
