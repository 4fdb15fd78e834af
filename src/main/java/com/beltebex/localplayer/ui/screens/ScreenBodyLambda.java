/*
 * Captures either the full set of view models for the music screen or the inputs of the equalizer
 * screen. It renders that content when called with a Composer and change flags. Both constructors
 * share the same eleven fields. The view-model constructor fixes mode 1 and stores each value
 * under its own name. The equalizer constructor fixes mode 0 and reuses those fields for an
 * action, a list and several states, so each field's name and declared type describe mode 1 only.
 * equalizerViewModel is the one field with the same type and meaning in both modes.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.AlbumViewModel;
import com.beltebex.localplayer.viewmodel.ArtistViewModel;
import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.FolderViewModel;
import com.beltebex.localplayer.viewmodel.GenreViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlayerViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;
import com.beltebex.localplayer.viewmodel.SongViewModel;

import java.util.List;

public final class ScreenBodyLambda implements kotlin.jvm.functions.Function2 {
    // Selects which body invoke dispatches to.
    public final int mode;
    /**
     * Declared as Object because mode 0 stores a Function0 here and mode 1 a PlaybackViewModel.
     * The other Object fields follow the same pattern.
     */
    public final Object playbackViewModel;
    public final Object playerViewModel;
    public final EqualizerViewModel equalizerViewModel;
    public final Object mainViewModel;
    public final Object context;
    public final Object songViewModel;
    public final Object playlistViewModel;
    public final Object artistViewModel;
    public final Object albumViewModel;
    public final Object genreViewModel;
    public final Object folderViewModel;

    /**
     * Mode 1, the music screen body. Each field holds the value its name says, so every cast in
     * the default branch matches the parameter type the value came from.
     */
    public ScreenBodyLambda(PlaybackViewModel playbackViewModel, PlayerViewModel playerViewModel, EqualizerViewModel equalizerViewModel, MainViewModel mainViewModel, Context context, SongViewModel songViewModel, PlaylistViewModel playlistViewModel, ArtistViewModel artistViewModel, AlbumViewModel albumViewModel, GenreViewModel genreViewModel, FolderViewModel folderViewModel) {
        this.mode = 1;
        this.playbackViewModel = playbackViewModel;
        this.playerViewModel = playerViewModel;
        this.equalizerViewModel = equalizerViewModel;
        this.mainViewModel = mainViewModel;
        this.context = context;
        this.songViewModel = songViewModel;
        this.playlistViewModel = playlistViewModel;
        this.artistViewModel = artistViewModel;
        this.albumViewModel = albumViewModel;
        this.genreViewModel = genreViewModel;
        this.folderViewModel = folderViewModel;
    }

    /**
     * Mode 0, the equalizer body. The slots are filled out of name order: for example, list lands
     * in playerViewModel and mutableState in folderViewModel. invoke reads them back in exactly
     * this layout, so changing one side without the other sends the wrong object to the wrong
     * parameter.
     */
    public ScreenBodyLambda(kotlin.jvm.functions.Function0 action, List list, State firstState, State secondState, State thirdState, MutableState mutableState, EqualizerViewModel equalizerViewModel, State fourthState, State fifthState, State sixthState, State seventhState) {
        this.mode = 0;
        this.playbackViewModel = action;
        this.playerViewModel = list;
        this.mainViewModel = firstState;
        this.context = secondState;
        this.songViewModel = thirdState;
        this.folderViewModel = mutableState;
        this.equalizerViewModel = equalizerViewModel;
        this.playlistViewModel = fourthState;
        this.artistViewModel = fifthState;
        this.albumViewModel = sixthState;
        this.genreViewModel = seventhState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both constructors set mode themselves, and the field is final, so only 0 and 1 can ever
        // occur here.
        switch (this.mode) {
            case 0:
                // The arguments follow the constructor's parameter order, not the field names. The
                // order is the action, the list, the first to third states, the MutableState, the
                // view model, then the fourth to seventh states.
                return EqualizerScreenKt.equalizerScreenContent((kotlin.jvm.functions.Function0) this.playbackViewModel, (List) this.playerViewModel, (State) this.mainViewModel, (State) this.context, (State) this.songViewModel, (MutableState) this.folderViewModel, equalizerViewModel, (State) this.playlistViewModel, (State) this.artistViewModel, (State) this.albumViewModel, (State) this.genreViewModel, (Composer) composer, (Integer) changed);
            default:
                return MusicScreenKt.musicScreenContent((PlaybackViewModel) this.playbackViewModel, (PlayerViewModel) this.playerViewModel, equalizerViewModel, (MainViewModel) this.mainViewModel, (Context) this.context, (SongViewModel) this.songViewModel, (PlaylistViewModel) this.playlistViewModel, (ArtistViewModel) this.artistViewModel, (AlbumViewModel) this.albumViewModel, (GenreViewModel) this.genreViewModel, (FolderViewModel) this.folderViewModel, (Composer) composer, (Integer) changed);
        }
    }
}
