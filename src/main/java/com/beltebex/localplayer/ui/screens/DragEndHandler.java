/*
 * Puts one of three no-argument actions behind a single Function0. The values it captures sit in
 * five slots whose meaning depends on mode. The first constructor fixes mode 1 and stores typed
 * favorite-toggle inputs. The second constructor takes any mode and leaves the caller to put the
 * right types in each slot. invoke casts the slots back and forwards them, so a wrong non-null
 * slot fails with ClassCastException only when the action runs, not when it is built.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.beltebex.localplayer.model.Song;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

public final class DragEndHandler implements kotlin.jvm.functions.Function0 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final MutableState expandedState;
    public final State offsetState;
    public final Object playlistViewModel;
    public final Object song;
    public final Object context;

    public DragEndHandler(PlaylistViewModel playlistViewModel, Song song, Context context, MutableState mutableState, State state) {
        this.mode = 1;
        this.playlistViewModel = playlistViewModel;
        this.song = song;
        this.context = context;
        this.expandedState = mutableState;
        this.offsetState = state;
    }

    /**
     * The slot named context receives otherState here. For mode 0 that object must also be a
     * MutableFloatState, and for mode 2 it stays a MutableState. The slot named song holds a
     * PlaybackViewModel in mode 0 and a Context in mode 2.
     */
    public DragEndHandler(Object first, Object second, MutableState mutableState, MutableState otherState, State state, int mode) {
        this.mode = mode;
        this.playlistViewModel = first;
        this.song = second;
        this.expandedState = mutableState;
        this.context = otherState;
        this.offsetState = state;
    }

    @Override
    public final Object invoke() {
        // Mode 1 is the only mode whose slots match their field names. Any value other than 0 or 1
        // runs the create-playlist confirmation, where offsetState is narrowed to MutableState.
        switch (this.mode) {
            case 0:
                return PlayerQueueDragSteps.onDragEnd((SnapshotStateList) this.playlistViewModel, (PlaybackViewModel) this.song, this.expandedState, (MutableFloatState) this.context, this.offsetState);
            case 1:
                return PlayerScreenKt.togglePlayerFavorite((PlaylistViewModel) this.playlistViewModel, (Song) this.song, (Context) this.context, this.expandedState, this.offsetState);
            default:
                return PlaylistsScreenKt.confirmCreatePlaylist((PlaylistViewModel) this.playlistViewModel, (Context) this.song, this.expandedState, (MutableState) this.context, (MutableState) this.offsetState);
        }
    }
}
