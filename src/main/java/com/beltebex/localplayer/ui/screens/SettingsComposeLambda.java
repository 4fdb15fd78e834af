/*
 * Wraps two settings dialog renderers as a two-argument composable function that takes a Composer
 * and change flags. Both renderers receive the same four captured values, state, items, expanded
 * and viewModel, in that order; kind 0 calls renderSettingsDialog and any other value calls
 * renderTabOrderDialog.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Composable dialog (kind 0) or sheet of the settings screen.
public final class SettingsComposeLambda
        implements Function2 {

    public final int kind;
    public final MutableState state;
    public final List items;
    public final State expanded;
    public final MainViewModel viewModel;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                final Composer composerRef = (Composer) p0;
                // Unboxed from the second argument, so a null there throws NullPointerException;
                // the value is forwarded, not inspected.
                final int changed = (Integer) p1;

                return SettingsScreenKt
                        .renderSettingsDialog(state, items, expanded, viewModel, composerRef, changed);
            }
            default: {
                final Composer composerRef = (Composer) p0;
                final int changed = (Integer) p1;

                return SettingsScreenKt
                        .renderTabOrderDialog(state, items, expanded, viewModel, composerRef, changed);
            }
        }

    }

    /**
     * kind comes last in the parameter list; the other four are stored as given.
     */
    public SettingsComposeLambda(final MutableState state,
                                 final List items,
                                 final State expanded,
                                 final MainViewModel viewModel,
                                 final int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.expanded = expanded;
        this.viewModel = viewModel;
    }
}
