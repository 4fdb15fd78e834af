/*
 * Bundles the arguments of one of two click handlers into shared fields and runs that handler when
 * invoked. Each constructor fixes kind itself: the song-list form sets 0 and the
 * sheet-and-navigation form sets 1. The Object fields therefore hold different types depending on
 * which constructor ran, and invoke casts each field back to the type its constructor stored.
 */
package com.beltebex.localplayer.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.beltebex.localplayer.model.Song;
import com.beltebex.localplayer.ui.screens.MusicScreenKt;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ScreenAction implements kotlin.jvm.functions.Function0 {
    public final Object songsOrSheetState;
    public final Object viewModelOrScope;
    public final Object songOrNavController;
    public final Object labelOrActivity;
    public final Context context;
    public final String text;
    /**
     * Stores a MutableState for kind 0 but a MutableLongState for kind 1, and invoke casts it back
     * according to kind.
     */
    public final MutableState state;
    // 0 runs the song item handler, anything else the music screen handler.
    public final int kind;

    /**
     * Sets kind to 0. The label string is kept in labelOrActivity, so invoke must cast that field
     * back to String for this kind.
     */
    public ScreenAction(final List songs, final PlaylistViewModel viewModel, final Song song, final Context context, final String text, final String label, final MutableState state) {
        this.kind = 0;
        this.songsOrSheetState = songs;
        this.viewModelOrScope = viewModel;
        this.songOrNavController = song;
        this.context = context;
        this.text = text;
        this.labelOrActivity = label;
        this.state = state;
    }

    /**
     * Sets kind to 1. The MutableLongState goes into the state field and the Activity into
     * labelOrActivity, and both are cast back before hideSheetAndNavigate is called.
     */
    public ScreenAction(final SheetState sheetState, final CoroutineScope scope, final NavHostController navHostController, final Activity activity, final Context context, final String text, final MutableLongState state) {
        this.kind = 1;
        this.songsOrSheetState = sheetState;
        this.viewModelOrScope = scope;
        this.songOrNavController = navHostController;
        this.labelOrActivity = activity;
        this.context = context;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The constructors only ever set 0 or 1, so the default branch covers kind 1. Each
        // branch's casts must match the field assignments of its constructor; moving an argument
        // to another field in one place but not the other can throw ClassCastException when the
        // action runs.
        switch (this.kind) {
            default: {
                return MusicScreenKt.hideSheetAndNavigate((SheetState)this.songsOrSheetState, (CoroutineScope)this.viewModelOrScope, (NavHostController)this.songOrNavController, (Activity)this.labelOrActivity, this.context, this.text, (MutableLongState)this.state);
            }
            case 0: {
                return SongItemKt.toggleFavorite((List)this.songsOrSheetState, (PlaylistViewModel)this.viewModelOrScope, (Song)this.songOrNavController, this.context, this.text, (String)this.labelOrActivity, (MutableState)this.state);
            }
        }
    }
}
