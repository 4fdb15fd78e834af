/*
 * Bundles a playlist view model with several Compose states into a no-argument click action.
 * invoke dispatches on kind to the drag-end step of the playlist detail screen, to creating a
 * playlist from a song on the player screen, or to confirming a rename on the playlists screen.
 * Each of the three constructors fixes one kind and stores its arguments in the shared fields
 * target, songs, showDialog, progressState and nameState, and invoke casts them back from the same
 * slots.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.beltebex.localplayer.model.Song;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlin.jvm.functions.Function0;

// Playlist related click action; kind selects the screen that handles it.
public final class PlaylistActionLambda implements Function0 {

    /**
     * 0 means drag end, 1 means create-with-song, and 2 or any other value means rename; only the
     * constructors set it.
     */
    public final int kind;
    public final PlaylistViewModel playlistViewModel;
    public final Object target;
    public final Object songs;
    public final MutableState showDialog;
    /**
     * Kind 0 stores a MutableFloatState here, which invoke casts back to read the drag offset;
     * kinds 1 and 2 store a plain MutableState.
     */
    public final MutableState progressState;
    public final MutableState nameState;

    @Override
    public final Object invoke() {
        switch (kind){
            case 0: {
                final String name = (String) target;
                final SnapshotStateList tracks = (SnapshotStateList) songs;
                final MutableFloatState dragOffset = (MutableFloatState) progressState;
                final MutableState order = (MutableState) nameState;

                return PlaylistDetailDragSteps.onDragEnd(playlistViewModel, name, tracks,

                        showDialog, dragOffset, order);
            }

            case 1: {
                final Song song = (Song) target;
                final Context context = (Context) songs;
                // The kind 1 constructor stores its state argument in nameState and its selection
                // argument in progressState, so these local names follow those slots.
                final MutableState newPlaylistName = nameState;
                final MutableState showAddToPlaylist = progressState;

                return PlayerScreenKt.createPlaylistWithSong(playlistViewModel, song, context, showDialog, newPlaylistName,
                        showAddToPlaylist
                );
            }

            default: {
                final Context context = (Context) target;
                final MutableState name = (MutableState) songs;
                final MutableState renameError = progressState;

                // Here songs holds the name state and nameState holds the constructor's state
                // argument; both go to confirmRenamePlaylist, with nameState placed before songs.
                return PlaylistsScreenKt.confirmRenamePlaylist( playlistViewModel, context, showDialog, nameState,
                        name, renameError
                );
            }
        }

    }

    /**
     * Drag-end constructor: a MutableFloatState is accepted as state and kept in progressState.
     */
    public PlaylistActionLambda(final PlaylistViewModel viewModel,
                                  final String name,
                                  final SnapshotStateList tracks,
                                  final MutableState flag,
                                  final MutableFloatState state,
                                  final MutableState nameState) {
        kind = 0;
        playlistViewModel = viewModel;
        target = name;
        songs = tracks;
        showDialog = flag;
        progressState = state;
        this.nameState = nameState;
    }

    public PlaylistActionLambda(final PlaylistViewModel viewModel,
                                final Song song,
                                final Context context,
                                final MutableState dialogState,
                                final MutableState state,
                                final MutableState selection) {
        kind = 1;
        playlistViewModel = viewModel;
        target = song;
        songs = context;
        showDialog = dialogState;
        nameState = state;
        progressState = selection;
    }

    public PlaylistActionLambda(final PlaylistViewModel viewModel,
                                final Context context,
                                final MutableState dialogState,
                                final MutableState state,
                                final MutableState name,
                                final MutableState flag) {
        kind = 2;
        playlistViewModel = viewModel;
        target = context;
        songs = name;
        showDialog = dialogState;
        nameState = state;
        progressState = flag;
    }
}
