/*
 * Routes a Compose (Composer, changed) call to one of thirty parameterless composable bodies from
 * the ComposableSingletons classes of the playlists, settings and song edit screens. It works
 * alongside ComposableSingletonsRouter, which routes other playlists bodies, and
 * ScreenFunctionRouter, which routes the remaining song edit labels. Kind is the only captured
 * value, so the route is fixed for the life of an instance. Ranges: 0 to 16 playlists, 17 to 24
 * settings, 25 upward song edit.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

// Shared lambda class: kind selects which composable singleton body is invoked.
public final class ScreenComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by the constructor with no setter, so drawing a different body means creating
     * another instance.
     */
    public final int kind;

    public ScreenComposableDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kinds 0 to 16 are playlists screen bodies.
            case 0:
                return ComposableSingletons$PlaylistsScreenKt.playlistsCancelText((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$PlaylistsScreenKt.playlistsConfirmText((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$PlaylistsScreenKt.playlistsCreateTitle((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$PlaylistsScreenKt.playlistsNameLabel((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$PlaylistsScreenKt.playlistsRenameTitle((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$PlaylistsScreenKt.playlistsDeleteTitle((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$PlaylistsScreenKt.playlistsDeleteMessage((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$PlaylistsScreenKt.playlistsSearchIcon((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$PlaylistsScreenKt.playlistsClearIcon((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$PlaylistsScreenKt.playlistsCheckIcon((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$PlaylistsScreenKt.playlistsAddSongsTitle((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$PlaylistsScreenKt.playlistsSearchLabel((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$PlaylistsScreenKt.playlistsEmptyText((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$PlaylistsScreenKt.playlistsSaveText((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$PlaylistsScreenKt.playlistsCloseIcon((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$PlaylistsScreenKt.playlistsBackIcon((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$PlaylistsScreenKt.playlistsSortIcon((Composer) obj, ((Integer) obj2).intValue());
            // Kinds 17 to 24 move to the settings screen.
            case 17:
                return ComposableSingletons$SettingsScreenKt.settingsBackIcon((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$SettingsScreenKt.settingsTitle((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$SettingsScreenKt.settingsFolderIcon((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$SettingsScreenKt.settingsAddFolderIcon((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$SettingsScreenKt.settingsDeleteIcon((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$SettingsScreenKt.settingsResetText((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$SettingsScreenKt.settingsCancelText((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$SettingsScreenKt.settingsConfirmText((Composer) obj, ((Integer) obj2).intValue());
            // Kinds 25 to 28 and the default belong to the song edit screen; its remaining labels
            // and image icon are routed by ScreenFunctionRouter kinds 0 to 3.
            case 25:
                return ComposableSingletons$SongEditScreenKt.songEditBackIcon((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$SongEditScreenKt.songEditSaveIcon((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$SongEditScreenKt.songEditTitleLabel((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$SongEditScreenKt.songEditArtistLabel((Composer) obj, ((Integer) obj2).intValue());
            // Every kind above 28 or below 0 lands here, so kind 29, 40 and -5 all draw the album
            // label.
            default:
                return ComposableSingletons$SongEditScreenKt.songEditAlbumLabel((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
