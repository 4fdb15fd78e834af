/*
 * Carries six captured values into one of five two-parameter composable bodies: the album edit and
 * song edit top bars, the player's song menu, the add-songs dialog name field, and the permission
 * rationale content. The field names are shared slots; each constructor decides what goes into
 * primary, secondary, viewModel, context, mutableState and flag, and invoke reads them back with
 * the casts its kind needs. Compose supplies only the Composer and changed flags at call time.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.AndroidViewModel;

import com.beltebex.localplayer.model.Song;
import com.beltebex.localplayer.viewmodel.AlbumEditViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;
import com.beltebex.localplayer.viewmodel.SongEditViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

// Shared lambda class: kind selects which screen body the captured values are passed to.
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Slot typed Object; holds a PlaylistViewModel, a Function0 or a ScrollState depending on
     * kind.
     */
    public final Object primary;
    public final MutableState mutableState;
    public final Object secondary;
    public final Object viewModel;
    public final Object context;
    /**
     * Declared as State, but kinds 1, 2 and 4 store a MutableState and cast it back in invoke.
     */
    public final State flag;

    /**
     * Always kind 1; showSongMenu receives playlistViewModel, currentSong, context, playlists,
     * onDismiss and onOpenCreateDialogWithSong in that order.
     */
    public ScreenLambda(PlaylistViewModel playlistViewModel, Song currentSong, Context context, MutableState playlists, MutableState onDismiss, MutableState onOpenCreateDialogWithSong) {
        this.kind = 1;
        this.primary = playlistViewModel;
        this.viewModel = currentSong;
        this.context = context;
        this.mutableState = playlists;
        this.secondary = onDismiss;
        this.flag = onOpenCreateDialogWithSong;
    }

    /**
     * Always kind 2. AddSongsDialogNameField receives vm, selectedIds, newName, creating,
     * context and showCreateDialog, in that order.
     */
    public ScreenLambda(PlaylistViewModel vm, Context context, MutableState selectedIds, MutableState newName, MutableState creating, MutableState showCreateDialog) {
        this.kind = 2;
        this.primary = vm;
        this.mutableState = selectedIds;
        this.viewModel = newName;
        this.secondary = creating;
        this.context = context;
        this.flag = showCreateDialog;
    }

    /**
     * kind must be 0 or 3, with backgroundTasksViewModel an AlbumEditViewModel for 0 or a
     * SongEditViewModel for 3; invoke casts by kind, so a mismatched pair throws
     * ClassCastException on the first call rather than here.
     */
    public ScreenLambda(kotlin.jvm.functions.Function0 onSave, AndroidViewModel backgroundTasksViewModel, Context context, ManagedActivityResultLauncher onNavigateToAlbum, MutableState lifecycleOwner, State selectedGenre, int kind) {
        this.kind = kind;
        this.primary = onSave;
        this.viewModel = backgroundTasksViewModel;
        this.context = context;
        this.secondary = onNavigateToAlbum;
        this.mutableState = lifecycleOwner;
        this.flag = selectedGenre;
    }

    /**
     * Always kind 4, for permissionRationaleContent, which receives the parameters in this same
     * order.
     */
    public ScreenLambda(ScrollState scrollState, MutableState focusManager, ManagedActivityResultLauncher albumEditT, String keyboardController, ManagedActivityResultLauncher currentAlbumArtUri, MutableState existingArtBitmap) {
        this.kind = 4;
        this.primary = scrollState;
        this.mutableState = focusManager;
        this.secondary = albumEditT;
        this.viewModel = keyboardController;
        this.context = currentAlbumArtUri;
        this.flag = existingArtBitmap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object opInt) {
        switch (kind) {
            case 0:
                return AlbumEditScreenKt.buildAlbumEditTopBar((kotlin.jvm.functions.Function0) primary, (AlbumEditViewModel) viewModel, (Context) context, (ManagedActivityResultLauncher) secondary, mutableState, flag, (Composer) composer, ((Integer) opInt).intValue());
            case 1:
                return PlayerScreenKt.showSongMenu((PlaylistViewModel) primary, (Song) viewModel, (Context) context, mutableState, (MutableState) secondary, (MutableState) flag, (Composer) composer, ((Integer) opInt).intValue());
            case 2:
                return PlaylistsScreenKt.AddSongsDialogNameField((PlaylistViewModel) primary, mutableState, (MutableState) viewModel, (MutableState) secondary, (Context) context, (MutableState) flag, (Composer) composer, ((Integer) opInt).intValue());
            case 3:
                return SongEditScreenKt.buildTopBar((kotlin.jvm.functions.Function0) primary, (SongEditViewModel) viewModel, (Context) context, (ManagedActivityResultLauncher) secondary, mutableState, flag, (Composer) composer, ((Integer) opInt).intValue());
            // Any kind other than 0 to 3 reaches here, so the fields must hold the kind 4 types or
            // the casts fail.
            default:
                return StoragePermissionHandlerKt.permissionRationaleContent((ScrollState) primary, mutableState, (ManagedActivityResultLauncher) secondary, (String) viewModel, (ManagedActivityResultLauncher) context, (MutableState) flag, (Composer) composer, ((Integer) opInt).intValue());
        }
    }
}
