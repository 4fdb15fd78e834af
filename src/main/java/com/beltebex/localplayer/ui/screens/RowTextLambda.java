package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

// Shared lambda class: kind selects which row body is invoked.
public final class RowTextLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean enabled;
    public final Object value;

    /**
     * kind must be 0 to 3: theme, language, sort order or start screen row. Any other value
     * reaches the start screen row.
     */
    public RowTextLambda(String text, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return SettingsScreenKt.themeOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SettingsScreenKt.languageOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SettingsScreenKt.sortOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SettingsScreenKt.screenOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
