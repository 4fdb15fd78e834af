/*
 * Holds a label string and renders it when invoked with a RowScope, a Composer and an Integer.
 * Kind 0 renders it as the primary label and any other value as the button label, forwarding all
 * three arguments unchanged.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowSlot implements Function3 {
    public final String text;
    // Selects which row content this instance runs.
    public final int kind;

    public RowSlot(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return SongItemKt.primaryLabel(this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SongItemKt.buttonLabel(this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
