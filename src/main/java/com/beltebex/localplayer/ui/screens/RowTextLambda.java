package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Shared lambda class: kind selects which row or handle body is invoked.
public final class RowTextLambda implements u2.f_2 {
    public final int kind;
    public final boolean enabled;
    public final Object value;

    /**
     * kind must be 0 to 3: theme, language, sort order or start screen row. Any other value
     * reaches the default branch, which casts the String to u2.a_2 and throws.
     */
    public RowTextLambda(String text, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = text;
    }

    /**
     * Always kind 4. The click action and enabled flag go to the selection handle body, with obj
     * as its Modifier.
     */
    public RowTextLambda(u2.a_2 onClick, boolean enabled) {
        this.kind = 4;
        this.value = onClick;
        this.enabled = enabled;
    }

    @Override // u2.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return SettingsScreenKt.themeOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SettingsScreenKt.languageOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SettingsScreenKt.sortOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return SettingsScreenKt.screenOptionRow(enabled, (String) value, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AndroidSelectionHandles_androidKt.f((u2.a_2) value, enabled, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
