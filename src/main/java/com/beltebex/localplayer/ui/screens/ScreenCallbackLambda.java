/*
 * Receives one argument from a Compose callback or an activity result and routes it by kind to the
 * matching screen function, with first and second holding kind-specific captures. The argument's
 * type also depends on kind. It is an ActivityResult for the album and song write requests, a
 * Float from the equalizer slider, or a LazyGridScope for the genre grid. It can also be a String
 * path or tab name, a Uri from the folder picker, or a Boolean permission result.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.viewmodel.AlbumEditViewModel;
import com.beltebex.localplayer.viewmodel.FolderViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.SongEditViewModel;
import com.beltebex.localplayer.viewmodel.SongViewModel;

import androidx.activity.result.ActivityResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

// One-argument callback; kind selects the screen function that receives the argument.
public final class ScreenCallbackLambda
        implements Function1 {

    /**
     * Kinds 0 to 6 each have their own branch; 7, set by the two-argument constructor, and any
     * other value reach the permission-result branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                final AlbumEditViewModel viewModel = (AlbumEditViewModel) first;
                final MutableState pending = (MutableState) second;
                final ActivityResult result = (ActivityResult) param;

                // Kinds 0 and 6 handle the same ActivityResult shape for album and song edits,
                // each with its own view model and pending state.
                return AlbumEditScreenKt.onWriteRequestResult(viewModel, pending, result);
            }
            case 1: {
                final Function1 action = (Function1) first;
                final MutableState slider = (MutableState) second;
                // Unboxed from Float, so a null slider value throws NullPointerException.
                final float value = (Float) param;

                return EqualizerScreenKt.onSliderChange(action, slider, value);
            }
            case 2: {
                final List genreList = (List) first;
                final Function1 onGenreClick = (Function1) second;
                final LazyGridScope grid = (LazyGridScope) param;

                return GenresScreenKt.renderGenreGrid(genreList, onGenreClick, grid);
            }
            case 3: {
                final FolderViewModel folderViewModel = (FolderViewModel) first;
                final SongViewModel songViewModel = (SongViewModel) second;
                final String path = (String) param;

                return MusicScreenKt.onFolderChanged(folderViewModel, songViewModel, path);
            }
            case 4: {
                final MainViewModel mainViewModel = (MainViewModel) first;
                final MutableState order = (MutableState) second;
                final String tab = (String) param;

                return SettingsScreenKt.moveTabUp(mainViewModel, order, tab);
            }
            case 5: {
                final Context context = (Context) first;
                final FolderViewModel folderViewModel = (FolderViewModel) second;
                final Uri uri = (Uri) param;

                return SettingsScreenKt.onFolderPicked(context, folderViewModel, uri);
            }
            case 6: {
                final SongEditViewModel viewModel = (SongEditViewModel) first;
                final MutableState pending = (MutableState) second;
                final ActivityResult result = (ActivityResult) param;

                return SongEditScreenKt.onWriteRequestResult(viewModel, pending, result);
            }
            default: {
                final Context context = (Context) first;
                final MutableState pending = (MutableState) second;
                // The permission-result branch passes pending before context, the reverse of the
                // field order; a null Boolean throws NullPointerException on unboxing.
                final boolean success = (Boolean) param;

                return StoragePermissionHandlerKt.onPermissionResult(pending, context, success);
            }
        }

    }

    /**
     * General constructor: the caller must put into first and second the types that the given kind
     * casts them to, or invoke throws ClassCastException.
     */
    public ScreenCallbackLambda(final int kind,
                                 final Object first,
                                 final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always sets kind 7; the state argument comes before the Context, the reverse of the general
     * constructor's first and second order.
     */
    public ScreenCallbackLambda(final MutableState second,
                                 final Context first) {
        kind = 7;
        this.second = second;
        this.first = first;
    }
}
