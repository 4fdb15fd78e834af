/*
 * Adapts three composable section renderers, one for the equalizer and two for the settings
 * screen, to Kotlin's three-argument function shape of scope, Composer and flags. The kinds share
 * the captured fields, but each kind stores different types in them. invoke casts state, items,
 * viewModel and selection back to what that kind stored, while progress and flag are always
 * forwarded as State. The first constructor serves kind 0 and the default, and the second always
 * sets kind 1.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import kotlin.jvm.functions.Function3;

// Composable section shared by the equalizer and settings screens; kind selects which one is drawn.
public final class ScreenSectionLambda2
        implements Function3 {

    /**
     * 0 draws the equalizer content, 1 the settings lazy items, and any other value the settings
     * column section.
     */
    public final int kind;
    public final State state;
    public final Object items;
    public final Object viewModel;
    public final State progress;
    public final State flag;
    public final Object selection;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // The kind 0 constructor stored specs here; it must be a List of presets.
                List presets = (List) items;
                // In kind 0 the viewModel field holds the preset name's State and the state field
                // holds the preset menu's MutableState.
                State presetName = (State) viewModel;
                MutableState presetMenu = (MutableState) state;
                // selection holds the equalizer view model in kind 0, the refreshing MutableState
                // in kind 1 and a refreshing State in the default.
                EqualizerViewModel equalizerViewModel = (EqualizerViewModel) selection;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composerRef = (Composer) p1;
                int flags = (Integer) p2;

                return EqualizerScreenKt
                        .renderEqualizerContent(presets, progress, flag, presetName, presetMenu, equalizerViewModel, columnScope,
                                composerRef, flags);
            }
            case 1: {
                // The kind 1 constructor stores the list state in state and the launcher in items,
                // so these casts match it.
                MutableState pendingFolder = (MutableState) state;
                ManagedActivityResultLauncher folderPicker = (ManagedActivityResultLauncher) items;
                MainViewModel mainViewModel = (MainViewModel) viewModel;
                MutableState refreshing = (MutableState) selection;
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composerRef = (Composer) p1;
                int flags = (Integer) p2;

                return SettingsScreenKt
                        .renderLazyItems(pendingFolder, folderPicker, mainViewModel, progress, flag, refreshing,
                                itemScope, composerRef, flags);
            }
            default: {
                // In the default kind, items holds the MainViewModel and viewModel holds the
                // scanning State. The state field is passed on without a cast.
                MainViewModel mainViewModel = (MainViewModel) items;
                State scanning = (State) viewModel;
                State refreshing = (State) selection;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composerRef = (Composer) p1;
                int flags = (Integer) p2;

                return SettingsScreenKt
                        .renderColumnSection(mainViewModel, progress, flag, scanning, state, refreshing,
                                columnScope, composerRef, flags);
            }
        }
    }

    /**
     * Parameter names differ from the fields they fill: specs goes to items, scrollState to
     * progress, flat to flag, grouped to viewModel, equalizerViewModel to state, and progressModel
     * to selection. invoke reads by field, so callers must place each value according to this
     * mapping.
     */
    public ScreenSectionLambda2(final Object specs,
                                final State scrollState,
                                final State flat,
                                final State grouped,
                                final State equalizerViewModel,
                                final Object progressModel,
                                final int kind) {
        this.kind = kind;
        this.items = specs;
        this.progress = scrollState;
        this.flag = flat;
        this.viewModel = grouped;
        this.state = equalizerViewModel;
        this.selection = progressModel;
    }

    /**
     * Always sets kind 1; each argument goes to the field that the kind 1 branch casts it from.
     */
    public ScreenSectionLambda2(final MutableState listState,
                                final ManagedActivityResultLauncher importer,
                                final MainViewModel scanViewModel,
                                final State progressState,
                                final State flag,
                                final MutableState refreshState) {
        this.kind = 1;
        this.state = listState;
        this.items = importer;
        this.viewModel = scanViewModel;
        this.progress = progressState;
        this.flag = flag;
        this.selection = refreshState;
    }
}
