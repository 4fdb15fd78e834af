/*
 * Holds the captured values for one of two scoped composable bodies and replays them when Compose
 * calls it with a scope receiver, a Composer and the changed flags. Kind 0 builds the player
 * screen's queue section inside a ColumnScope; kind 1 builds a settings list item inside a
 * LazyItemScope. The two constructors fix the kind, and because several fields are typed Object
 * they hold different types per kind, which invoke casts back.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

// Shared lambda class: kind selects which screen body the captured values are passed to.
public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Kind 0 stores a SnapshotStateList here and kind 1 a MainViewModel; likewise listState,
     * playback, songListState and contextOrSelection each hold a different type under each kind.
     */
    public final Object mainViewModel;
    public final Object listState;
    public final Object playback;
    public final Object songListState;
    public final Object contextOrSelection;
    public final MutableState visibleState;
    public final State progressState;
    /**
     * A MutableFloatState for kind 0, cast back before the call, and a plain State for kind 1.
     */
    public final State dragOffset;

    /**
     * Always kind 0, for the player queue section.
     */
    public ScreenContentLambda(SnapshotStateList mainViewModel, LazyListState listState, State progressState, PlaybackViewModel playback, kotlinx.coroutines.CoroutineScope songListState, Context contextOrSelection, MutableState visibleState, MutableFloatState dragOffset) {
        this.kind = 0;
        this.mainViewModel = mainViewModel;
        this.listState = listState;
        this.progressState = progressState;
        this.playback = playback;
        this.songListState = songListState;
        this.contextOrSelection = contextOrSelection;
        this.visibleState = visibleState;
        this.dragOffset = dragOffset;
    }

    /**
     * Always kind 1; the values are stored under the same field names but passed to
     * settingsListItem in this constructor's order.
     */
    public ScreenContentLambda(MutableState visibleState, State progressState, MainViewModel mainViewModel, MutableState listState, List playback, State songListState, MutableState contextOrSelection, State dragOffset) {
        this.kind = 1;
        this.visibleState = visibleState;
        this.progressState = progressState;
        this.mainViewModel = mainViewModel;
        this.listState = listState;
        this.playback = playback;
        this.songListState = songListState;
        this.contextOrSelection = contextOrSelection;
        this.dragOffset = dragOffset;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                return PlayerScreenKt.buildQueueSection((SnapshotStateList) mainViewModel, (LazyListState) listState, progressState, (PlaybackViewModel) playback, (kotlinx.coroutines.CoroutineScope) songListState, (Context) contextOrSelection, visibleState, (MutableFloatState) dragOffset, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SettingsScreenKt.settingsListItem(visibleState, progressState, (MainViewModel) mainViewModel, (MutableState) listState, (List) playback, (State) songListState, (MutableState) contextOrSelection, dragOffset, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
