/*
 * Turns a pointer-drag move into a two-argument function that takes the PointerInputChange and the
 * Offset delta. It forwards them, together with the list state, coroutine scope, item list, offset
 * state and dragging index, to one screen's drag step. The fields hold references to the state
 * objects, not snapshots of their values. Any change the drag step makes through them is therefore
 * visible to everything else holding the same objects.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragMoveHandler implements kotlin.jvm.functions.Function2 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SnapshotStateList items;
    public final MutableFloatState offsetState;
    public final MutableState draggingIndex;

    public DragMoveHandler(LazyListState lazyListState, kotlinx.coroutines.CoroutineScope scope, SnapshotStateList snapshotStateList, MutableFloatState mutableFloatState, MutableState mutableState, int mode) {
        this.mode = mode;
        this.listState = lazyListState;
        this.scope = scope;
        this.items = snapshotStateList;
        this.offsetState = mutableFloatState;
        this.draggingIndex = mutableState;
    }

    @Override
    public final Object invoke(Object change, Object offset) {
        // Mode 0 drives the player queue, and any other value drives playlist detail. Function2
        // passes both arguments as Object, so the Offset arrives boxed and is cast back before the
        // call.
        switch (this.mode) {
            case 0:
                return PlayerQueueDragSteps.onDrag(this.listState, this.scope, this.items, this.offsetState, this.draggingIndex, (PointerInputChange) change, (Offset) offset);
            default:
                return PlaylistDetailDragSteps.onDrag(this.listState, this.scope, this.items, this.offsetState, this.draggingIndex, (PointerInputChange) change, (Offset) offset);
        }
    }
}
