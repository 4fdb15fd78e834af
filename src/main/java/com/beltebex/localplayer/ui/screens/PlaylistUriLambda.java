/*
 * Holds a coroutine scope, a Context, a playlist view model and two kind-specific values, and
 * receives the Uri chosen by a document picker. Kind 0 hands the Uri to the playlists screen's
 * export result handler together with a MutableState and a State. Any other kind hands it to the
 * settings screen's backup export along with the main and equalizer view models.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

// Handles a picked Uri for the playlists screen (kind 0) or the settings screen.
public final class PlaylistUriLambda implements Function1 {

    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * first is a MutableState for kind 0 and a MainViewModel otherwise; second is a State for kind
     * 0 and an EqualizerViewModel otherwise.
     */
    public final Object first;
    public final Object second;
    public final PlaylistViewModel playlistViewModel;

    @Override
    public final Object invoke(Object param) {
        switch (kind){
            case 0: {
                final MutableState ctx = (MutableState) first;
                final State viewModel = (State) second;
                // The Uri is forwarded as received; a null Uri is passed on, not filtered here.
                final Uri uri = (Uri) param;

                return PlaylistsScreenKt.onPlaylistExportResult(scope, context,
                        playlistViewModel, ctx, viewModel, uri
                );
            }

            default: {
                final MainViewModel songViewModel = (MainViewModel) first;
                final EqualizerViewModel equalizerViewModel = (EqualizerViewModel) second;
                final PlaylistViewModel ctx = playlistViewModel;
                final Uri uri = (Uri) param;

                return SettingsScreenKt.onBackupExportPicked(scope, context, songViewModel,
                        equalizerViewModel, ctx, uri);
            }
        }

    }

    /**
     * Sets kind 0: state goes into first and state1 into second.
     */
    public PlaylistUriLambda(final CoroutineScope scope,
                              final Context context,
                              final PlaylistViewModel playlistViewModel,
                              final MutableState state,
                              final State state1) {
        kind = 0;
        this.scope = scope;
        this.context = context;
        this.playlistViewModel = playlistViewModel;
        first = state;
        second = state1;
    }

    /**
     * Sets kind 1. The playlist view model uses the same field as in kind 0 and is passed last to
     * the backup export.
     */
    public PlaylistUriLambda(final CoroutineScope scope,
                               final Context context,
                               final MainViewModel songViewModel,
                               final EqualizerViewModel equalizerViewModel,
                               final PlaylistViewModel playlistViewModel) {
        kind = 1;
        this.scope = scope;
        this.context = context;
        first = songViewModel;
        second = equalizerViewModel;
        this.playlistViewModel = playlistViewModel;
    }
}
