/*
 * Replays seven captured settings values into one of two scoped composable bodies: kind 0 builds
 * settingsListColumn inside a ColumnScope, and kind 1 builds settingsStateItem inside a
 * LazyItemScope. The constructors fix the kind, and the items and expandedState slots change type
 * between them.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.MainViewModel;

import java.util.List;

// Shared lambda class: kind selects which settings section body is invoked.
public final class SettingsSectionLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * A List for kind 0 and a State for kind 1; invoke casts to match.
     */
    public final Object items;
    /**
     * Kind 0 stores a MutableState and casts it back; kind 1 passes a plain State.
     */
    public final State expandedState;
    public final State countState;
    public final MutableState editingState;
    public final State stateE;
    public final MainViewModel mainViewModel;
    public final State selectedState;

    /**
     * Always kind 0; settingsListColumn receives the values in this constructor's order.
     */
    public SettingsSectionLambda(State stateE, MainViewModel mainViewModel, MutableState editingState, List items, State selectedState, MutableState expandedState, State countState) {
        this.kind = 0;
        this.stateE = stateE;
        this.mainViewModel = mainViewModel;
        this.editingState = editingState;
        this.items = items;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.countState = countState;
    }

    /**
     * Always kind 1; settingsStateItem receives the values in this constructor's order.
     */
    public SettingsSectionLambda(MutableState editingState, MainViewModel mainViewModel, State stateE, State selectedState, State countState, State expandedState, State items) {
        this.kind = 1;
        this.editingState = editingState;
        this.mainViewModel = mainViewModel;
        this.stateE = stateE;
        this.selectedState = selectedState;
        this.countState = countState;
        this.expandedState = expandedState;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return SettingsScreenKt.settingsListColumn(stateE, mainViewModel, editingState, (List) items, selectedState, (MutableState) expandedState, countState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SettingsScreenKt.settingsStateItem(editingState, mainViewModel, stateE, selectedState, countState, expandedState, (State) items, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
