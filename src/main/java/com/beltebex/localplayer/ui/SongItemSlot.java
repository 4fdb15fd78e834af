/*
 * Keeps a MutableState and a text and renders them as a dialog button when Compose invokes it with
 * a Composer and an Integer.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class SongItemSlot implements Function2 {
    public final MutableState state;
    public final String text;
    // Selects which composable body this instance runs.
    public final int kind;

    public SongItemSlot(MutableState mutableState, String str, int i) {
        this.kind = i;
        this.state = mutableState;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects confirmButton and any other value dialogTextButton. The Integer is
        // unboxed first, so a null second argument throws before either body runs.
        switch (this.kind) {
            case 0:
                return SongItemKt.confirmButton(this.state, this.text, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SongItemKt.dialogTextButton(this.state, this.text, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
