/*
 * Binds an activity-result launcher to a no-argument click action. This lets cover pickers,
 * playlist export, folder adding, backup export and import, and the storage permission request all
 * share one callback type. The mode decides which screen function receives the launcher.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final ManagedActivityResultLauncher callback;

    public ScreenActionLambda(ManagedActivityResultLauncher callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // There are seven outcomes: modes 0 to 5 each name their target, and 6 or any other value
        // goes to the storage permission handler. One field serves all of them because the
        // launcher is stored as a raw type, without its input type.
        switch (this.mode) {
            case 0:
                return AlbumEditScreenKt.pickAlbumCover(this.callback);
            case 1:
                return PlaylistDetailScreenKt.launchPlaylistExport(this.callback);
            case 2:
                return SettingsScreenKt.onAddFolderClick(this.callback);
            case 3:
                return SettingsScreenKt.onExportBackupClick(this.callback);
            case 4:
                return SettingsScreenKt.onImportBackupClick(this.callback);
            case 5:
                return SongEditScreenKt.pickSongCover(this.callback);
            default:
                return StoragePermissionHandlerKt.onStoragePermissionClick(this.callback);
        }
    }
}
