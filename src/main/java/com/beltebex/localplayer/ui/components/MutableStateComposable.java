package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda over one MutableState. Kind 0 shows the add dialog's cancel button, 1 the
 * create dialog's name field, and any other value the create dialog's cancel button.
 */
public final class MutableStateComposable implements Function2 {

    public final int kind;
    public final MutableState state;

    public MutableStateComposable(MutableState mutableState, int i) {
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        MutableState mutableState = state;
        Composer composer = (Composer) obj;
        // The composer and the unboxed Integer pass through unchanged.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MultiSongSelectionBarKt.addDialogCancelButton(mutableState, composer, intValue);
            case 1:
                return MultiSongSelectionBarKt.createDialogNameField(mutableState, composer, intValue);
            default:
                return MultiSongSelectionBarKt.createDialogCancelButton(mutableState, composer, intValue);
        }
    }
}
