/*
 * Wraps a drag-cancel callback as a no-argument function. It hands the dragging-index state and
 * the drag-offset state to one of two screens' cancel steps. The mode chosen at construction
 * decides which screen, and it never changes afterwards.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class DragCancelHandler implements kotlin.jvm.functions.Function0 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final MutableState draggingIndex;
    public final MutableFloatState dragOffset;

    public DragCancelHandler(MutableState draggingIndex, MutableFloatState dragOffset, int mode) {
        this.mode = mode;
        this.draggingIndex = draggingIndex;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke() {
        // Mode 0 routes to the player queue's cancel step. Every other value, not just 1, falls
        // through to the playlist detail step.
        switch (this.mode) {
            case 0:
                return PlayerQueueDragSteps.onDragCancel(this.draggingIndex, this.dragOffset);
            default:
                return PlaylistDetailDragSteps.onDragCancel(this.draggingIndex, this.dragOffset);
        }
    }
}
