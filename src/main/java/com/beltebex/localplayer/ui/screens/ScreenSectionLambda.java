/*
 * Renders one of seven screen sections inside a receiver, which is PaddingValues, a RowScope, a
 * ColumnScope or a LazyItemScope. It draws on up to five captured values held in untyped slots.
 * Four constructors fill those slots in different layouts: two take an explicit mode, and two fix
 * mode 4 and mode 2. invoke reads the slots back in the layout of its mode and casts each one to
 * the type that section expects. Pairing a constructor with the wrong mode shows up as a
 * ClassCastException when the lambda runs, not at construction, unless the slot involved is null.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.AndroidViewModel;

import com.beltebex.localplayer.model.Playlist;
import com.beltebex.localplayer.viewmodel.AlbumEditViewModel;
import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;
import com.beltebex.localplayer.viewmodel.SongEditViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

public final class ScreenSectionLambda implements kotlin.jvm.functions.Function3 {
    // Selects which body invoke dispatches to.
    public final int mode;
    /**
     * No single mode matches these field names. Each constructor fills the slots its own modes
     * read, so playlist, for example, may hold a ManagedActivityResultLauncher, an EqualizerViewModel, a MutableState or a
     * Playlist.
     */
    public final Object viewModel;
    public final Object playlist;
    public final Object state;
    public final Object context;
    public final Object playbackViewModel;

    /**
     * This layout is used by modes 1 and 6, the album-edit and song-edit top-bar actions. The view
     * model goes in viewModel, the Context in context, the launcher in playlist, the MutableState
     * in playbackViewModel and the State in state. The AndroidViewModel must be an
     * AlbumEditViewModel for mode 1 and a SongEditViewModel for mode 6.
     */
    public ScreenSectionLambda(AndroidViewModel androidViewModel, Context context, ManagedActivityResultLauncher callback, MutableState mutableState, State state, int mode) {
        this.mode = mode;
        this.viewModel = androidViewModel;
        this.context = context;
        this.playlist = callback;
        this.playbackViewModel = mutableState;
        this.state = state;
    }

    /**
     * This is the generic layout for modes 0, 3 and 5, with first to fourth going into playlist,
     * viewModel, state and context. Mode 0 expects a launcher, an AlbumEditViewModel, a State and
     * a State. Mode 3 expects a MutableState, a Playlist, a PlaylistViewModel and a Context. Mode
     * 5 expects a launcher, a MainViewModel, a State and a State. The trailing state lands in
     * playbackViewModel, which modes 3 and 5 cast to MutableState, so for them it must be mutable.
     */
    public ScreenSectionLambda(Object first, Object second, Object third, Object fourth, State state, int mode) {
        this.mode = mode;
        this.playlist = first;
        this.viewModel = second;
        this.state = third;
        this.context = fourth;
        this.playbackViewModel = state;
    }

    /**
     * Fixed to mode 4, the playlist detail list item. Here context holds the List and viewModel
     * holds the Context, swapped relative to their names, and case 4 reads them back the same
     * swapped way.
     */
    public ScreenSectionLambda(Playlist playlist, Context context, List list, PlaybackViewModel playbackViewModel, State state) {
        this.mode = 4;
        this.playlist = playlist;
        this.viewModel = context;
        this.context = list;
        this.playbackViewModel = playbackViewModel;
        this.state = state;
    }

    /**
     * Fixed to mode 2, the equalizer column. The view model sits in playlist, and the four states
     * fill state, context, playbackViewModel and viewModel in that order, which is the argument
     * order case 2 passes on.
     */
    public ScreenSectionLambda(EqualizerViewModel equalizerViewModel, State state, State secondState, State thirdState, State fourthState) {
        this.mode = 2;
        this.playlist = equalizerViewModel;
        this.state = state;
        this.context = secondState;
        this.playbackViewModel = thirdState;
        this.viewModel = fourthState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // The receiver type depends on mode: PaddingValues for 0, RowScope for 1 and 6,
        // ColumnScope for 2, 3 and 5, and LazyItemScope for 4. Any value outside 0 to 5 behaves as
        // the song-edit top bar.
        switch (this.mode) {
            case 0:
                return AlbumEditScreenKt.albumEditScaffoldContent((ManagedActivityResultLauncher) this.playlist, (AlbumEditViewModel) this.viewModel, (State) this.state, (State) this.context, (State) this.playbackViewModel, (PaddingValues) receiver, (Composer) composer, (Integer) changed);
            case 1:
                return AlbumEditScreenKt.albumEditTopBarActions((AlbumEditViewModel) this.viewModel, (Context) this.context, (ManagedActivityResultLauncher) this.playlist, (MutableState) this.playbackViewModel, (State) this.state, (RowScope) receiver, (Composer) composer, (Integer) changed);
            case 2:
                return EqualizerScreenKt.equalizerColumnContent((EqualizerViewModel) this.playlist, (State) this.state, (State) this.context, (State) this.playbackViewModel, (State) this.viewModel, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 3:
                return PlaylistDetailScreenKt.playlistDetailColumnContent((MutableState) this.playlist, (Playlist) this.viewModel, (PlaylistViewModel) this.state, (Context) this.context, (MutableState) this.playbackViewModel, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 4:
                return PlaylistDetailScreenKt.playlistDetailItemContent((Playlist) this.playlist, (Context) this.viewModel, (List) this.context, (PlaybackViewModel) this.playbackViewModel, (State) this.state, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
            case 5:
                return SettingsScreenKt.settingsColumnContent((ManagedActivityResultLauncher) this.playlist, (MainViewModel) this.viewModel, (State) this.state, (State) this.context, (MutableState) this.playbackViewModel, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            default:
                return SongEditScreenKt.songEditTopBarActions((SongEditViewModel) this.viewModel, (Context) this.context, (ManagedActivityResultLauncher) this.playlist, (MutableState) this.playbackViewModel, (State) this.state, (RowScope) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
