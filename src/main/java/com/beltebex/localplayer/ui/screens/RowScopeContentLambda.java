/*
 * Holds a list and a State. When invoked inside a Row, it passes them together with the RowScope,
 * Composer and change flags to one of three settings-row content functions, chosen by mode.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

public final class RowScopeContentLambda implements kotlin.jvm.functions.Function3 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final List list;
    public final State state;

    public RowScopeContentLambda(List list, State state, int mode) {
        this.mode = mode;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Modes 0 and 1 pick specific row contents, while 2 and any other value fall to the
        // selection row. The changed flags reach this method as a boxed Integer through the
        // generic Function3 signature.
        switch (this.mode) {
            case 0:
                return SettingsScreenKt.settingsOptionsRowContent(this.list, this.state, (RowScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return SettingsScreenKt.settingsChoiceRowContent(this.list, this.state, (RowScope) scope, (Composer) composer, (Integer) changed);
            default:
                return SettingsScreenKt.settingsSelectionRowContent(this.list, this.state, (RowScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
