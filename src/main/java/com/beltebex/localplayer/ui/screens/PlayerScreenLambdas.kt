package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel
import kotlinx.coroutines.CoroutineScope

/** The player's position tick, under the name the Java dispatch (FrameNanosCallback) calls. */
object PlayerFrameTick {
    /** The withFrameNanos body: nothing to do but wait for the frame. */
    @JvmStatic
    fun onFrame(frameTimeNanos: Long): Unit? = Unit
}

/**
 * The queue view's drag callbacks, under the name the Java dispatch (OffsetGestureLambda,
 * DragMoveHandler, DragCancelHandler, DragEndHandler) calls: PlayerScreenDragHandler's steps.
 */
object PlayerQueueDragSteps {
    // Java hands the Offsets boxed: nullable parameters take them as they come, under plain names.
    @JvmStatic
    @JvmName("startDragAt")
    fun startDragAt(listState: LazyListState, draggingIndex: MutableState<Int?>, dragOffset: MutableFloatState, offset: Offset?): Unit? {
        PlayerScreenDragHandler.startDragAt(listState, draggingIndex, dragOffset, offset!!)
        return Unit
    }

    @JvmStatic
    @JvmName("onDrag")
    fun onDrag(
        listState: LazyListState,
        scope: CoroutineScope,
        list: SnapshotStateList<Song>,
        dragOffset: MutableFloatState,
        draggingIndex: MutableState<Int?>,
        change: PointerInputChange,
        dragAmount: Offset?
    ): Unit? {
        PlayerScreenDragHandler.onDragMove(listState, scope, list, dragOffset, draggingIndex, change, dragAmount!!)
        return Unit
    }

    @JvmStatic
    fun onDragCancel(draggingIndex: MutableState<Int?>, dragOffset: MutableFloatState): Unit? {
        PlayerScreenDragHandler.resetDrag(draggingIndex, dragOffset)
        return Unit
    }

    @JvmStatic
    fun onDragEnd(
        list: SnapshotStateList<Song>,
        playbackViewModel: PlaybackViewModel,
        draggingIndex: MutableState<Int?>,
        dragOffset: MutableFloatState,
        playerState: State<PlayerState>
    ): Unit? {
        PlayerScreenDragHandler.commitDisplayOrder(list, playbackViewModel, draggingIndex, dragOffset, playerState)
        return Unit
    }
}
