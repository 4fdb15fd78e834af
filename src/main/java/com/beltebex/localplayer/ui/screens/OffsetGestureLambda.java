package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

// Shared lambda class: kind selects which screen's drag start handler receives the offset.
public final class OffsetGestureLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LazyListState listState;
    public final MutableState draggingIndex;
    public final MutableFloatState offsetState;

    /**
     * Both kinds share the same list, dragging index and offset state. Kind 0 starts a drag on the player
     * screen; any other value starts one on the playlist detail screen.
     */
    public OffsetGestureLambda(LazyListState listState, MutableState draggingIndex, MutableFloatState offsetState, int kind) {
        this.kind = kind;
        this.listState = listState;
        this.draggingIndex = draggingIndex;
        this.offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offset) {
        switch (kind) {
            case 0:
                return PlayerQueueDragSteps.startDragAt(listState, draggingIndex, offsetState, (Offset) offset);
            default:
                return PlaylistDetailDragSteps.startDrag(listState, draggingIndex, offsetState, (Offset) offset);
        }
    }
}
