/*
 * Stores the arguments of one of three song menu handlers in six shared fields and runs that
 * handler on invoke. Each constructor fixes kind: 0 deletes a song, 1 creates a playlist and adds
 * the song, and 2 adds a selection to favourites. Each constructor also places its arguments into
 * the Object fields in its own pattern. invoke casts every field back to what its constructor
 * stored, so a constructor and its matching switch branch must be changed together.
 */
package com.beltebex.localplayer.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.model.Song;
import com.beltebex.localplayer.ui.components.MultiSongSelectionBarKt;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SongMenuAction implements kotlin.jvm.functions.Function0 {
    public final Object songOrSongs;
    public final Object launcherOrViewModelOrSelection;
    public final Object callbackOrState;
    public final Context context;
    public final Object stateOrAction;
    public final Object stateOrCallback;
    // Selects which menu handler this instance runs.
    public final int kind;

    /**
     * Kind 0 places the launcher in launcherOrViewModelOrSelection and the callback in
     * callbackOrState. The first state goes to stateOrAction and the second to stateOrCallback,
     * which deleteSong receives in that order.
     */
    public SongMenuAction(Song song, Context context, androidx.activity.compose.ManagedActivityResultLauncher launcher, Function1 callback, MutableState firstState, MutableState secondState) {
        this.kind = 0;
        this.songOrSongs = song;
        this.context = context;
        this.launcherOrViewModelOrSelection = launcher;
        this.callbackOrState = callback;
        this.stateOrAction = firstState;
        this.stateOrCallback = secondState;
    }

    /**
     * Kind 1 puts the third state into callbackOrState rather than a state-named field, and
     * createPlaylistAndAddSong receives it as its last argument.
     */
    public SongMenuAction(PlaylistViewModel viewModel, Song song, Context context, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.kind = 1;
        this.launcherOrViewModelOrSelection = viewModel;
        this.songOrSongs = song;
        this.context = context;
        this.stateOrAction = firstState;
        this.stateOrCallback = secondState;
        this.callbackOrState = thirdState;
    }

    /**
     * Kind 2 keeps the selection set in launcherOrViewModelOrSelection and the action and onResult
     * in stateOrAction and stateOrCallback. addSelectedToFavorites receives them in the same order
     * as these constructor parameters.
     */
    public SongMenuAction(List songs, Function1 callback, Set selection, Context context, kotlin.jvm.functions.Function0 action, Function2 onResult) {
        this.kind = 2;
        this.songOrSongs = songs;
        this.callbackOrState = callback;
        this.launcherOrViewModelOrSelection = selection;
        this.context = context;
        this.stateOrAction = action;
        this.stateOrCallback = onResult;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 can be set by the constructors, so the default branch serves kind 2.
        switch (this.kind) {
            case 0:
                return SongItemKt.deleteSong((Song) this.songOrSongs, this.context, (androidx.activity.compose.ManagedActivityResultLauncher) this.launcherOrViewModelOrSelection, (Function1) this.callbackOrState, (MutableState) this.stateOrAction, (MutableState) this.stateOrCallback);
            case 1:
                return SongItemKt.createPlaylistAndAddSong((PlaylistViewModel) this.launcherOrViewModelOrSelection, (Song) this.songOrSongs, this.context, (MutableState) this.stateOrAction, (MutableState) this.stateOrCallback, (MutableState) this.callbackOrState);
            default:
                return MultiSongSelectionBarKt.addSelectedToFavorites((List) this.songOrSongs, (Function1) this.callbackOrState, (Set) this.launcherOrViewModelOrSelection, this.context, (kotlin.jvm.functions.Function0) this.stateOrAction, (Function2) this.stateOrCallback);
        }
    }
}
