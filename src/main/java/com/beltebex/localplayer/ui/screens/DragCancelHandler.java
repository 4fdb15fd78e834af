package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * Both modes use the same two states. Mode 0 goes to the player screen's cancel handler, and any
 * other mode goes to the playlist detail one.
 */
public final class DragCancelHandler implements kotlin.jvm.functions.Function0 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final MutableState state;
    public final MutableFloatState floatState;

    public DragCancelHandler(MutableState mutableState, MutableFloatState mutableFloatState, int mode) {
        this.mode = mode;
        this.state = mutableState;
        this.floatState = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return PlayerScreenKt$PlayerScreen$13$11$1$1$1.onDragCancel(this.state, this.floatState);
            default:
                return PlaylistDetailScreenKt$PlaylistDetailScreen$3$3$1$1.onDragCancel(this.state, this.floatState);
        }
    }
}
