/*
 * Turns a picked Uri into a playlist operation. The coroutine scope, context and playlist view
 * model are bound at construction, and invoke adds the Uri as the last argument. Kind 0 forwards
 * to the playlists-screen tree import handler, and every other kind to the settings-screen backup
 * import handler.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;
import android.net.Uri;

import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

public final class PlaylistUriCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final PlaylistViewModel playlistViewModel;

    public PlaylistUriCallback(kotlinx.coroutines.CoroutineScope scope, Context context, PlaylistViewModel playlistViewModel, int i) {
        this.kind = i;
        this.scope = scope;
        this.context = context;
        this.playlistViewModel = playlistViewModel;
    }

    @Override
    public final Object invoke(Object uri) {
        switch (this.kind) {
            case 0:
                // The cast lets a null Uri through, while a value of any other type throws
                // ClassCastException.
                return PlaylistsScreenKt.onImportTreeSelected(this.scope, this.context, this.playlistViewModel, (Uri) uri);
            default:
                return SettingsScreenKt.onBackupImportPicked(this.scope, this.context, this.playlistViewModel, (Uri) uri);
        }
    }
}
