/*
 * Wraps two captured values as a no-argument action. invoke casts first and second to the types
 * the chosen kind expects and calls one screen function. The actions are toggling the album or
 * artist view, cancelling the sleep timer, changing a playlist sort, launching the folder picker,
 * handling a folder entry, rendering a settings text item, and requesting a permission.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.preferences.AppPrefs;
import com.beltebex.localplayer.viewmodel.AlbumViewModel;
import com.beltebex.localplayer.viewmodel.ArtistViewModel;
import com.beltebex.localplayer.viewmodel.FolderEntry;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument action with two captured values; kind selects the screen function it calls.
public final class ScreenActionLambda2 implements Function0 {

    /**
     * Kinds 0 to 6 each have their own branch; 7 and every other value, including negatives,
     * request the permission with a Context and a String.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AlbumsScreenKt.toggleAlbumsView((AlbumViewModel) first, (MutableState) second);
            case 1:
                return ArtistsScreenKt.toggleArtistsView((ArtistViewModel) first, (MutableState) second);
            case 2:
                return PlayerScreenKt.cancelSleepTimerAndClose(
                        (PlaybackViewModel) first,
                        (MutableState) second
                );
            // Here second is a String, not a state, and is passed straight to the sort change.
            case 3:
                return PlaylistDetailScreenKt.onPlaylistSortChange(
                        (AppPrefs) first,
                        (String) second
                );
            case 4:
                return PlaylistsScreenKt.launchFolderPickerAndCloseMenu(
                        (ManagedActivityResultLauncher) first,
                        (MutableState) second
                );
            case 5:
                return SettingsScreenKt.onFolderEntryClick(
                        (FolderEntry) first,
                        (MutableState) second
                );
            // The callback sits in first but goes second to renderSettingsTextItem, after the
            // String taken from second.
            case 6: {
                final Function1 callback = (Function1) first;
                return SettingsScreenKt.renderSettingsTextItem((String) second, callback);
            }
            default:
                return StoragePermissionHandlerKt.requestPermissionFor((Context) first, (String) second);
        }

    }

    public ScreenActionLambda2(final int kind,
                                final Object first,
                                final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
