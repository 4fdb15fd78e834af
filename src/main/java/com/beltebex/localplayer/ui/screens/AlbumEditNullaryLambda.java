/*
 * Runs one of the two album edit dialog callbacks with no arguments, handing each the captured
 * function and dialog state unchanged.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

// Shared lambda class: kind selects which album edit dialog action runs.
public final class AlbumEditNullaryLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState stateHolder;
    public final kotlin.jvm.functions.Function0 wrapped;

    /**
     * Stored in wrapped and stateHolder; kind 0 sends both to onDialogDismiss and any other kind
     * to onDialogConfirm, so the same pair serves both routes.
     */
    public AlbumEditNullaryLambda(kotlin.jvm.functions.Function0 onConfirm, MutableState showDialog, int kind) {
        this.kind = kind;
        this.wrapped = onConfirm;
        this.stateHolder = showDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AlbumEditScreenKt.onDialogDismiss(wrapped, stateHolder);
            default:
                return AlbumEditScreenKt.onDialogConfirm(wrapped, stateHolder);
        }
    }
}
