package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Click action of the playlists or settings screen that only needs one state; kind selects it.
public final class PlaylistsSettingsActionLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public PlaylistsSettingsActionLambda(final MutableState state,
                                         final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 act on the playlists screen and 5 to 13 on the settings screen. 14, any
        // higher value and any negative value reach the close-dialog action. Every branch gets the same
        // single state.
        switch (kind) {
            case 0:
                return PlaylistsScreenKt.openCreateDialog(state);
            case 1:
                return PlaylistsScreenKt.clearSelectedPlaylist(state);
            case 2:
                return PlaylistsScreenKt.cancelDeletePlaylist(state);
            case 3:
                return PlaylistsScreenKt.openSortMenu(state);
            case 4:
                return PlaylistsScreenKt.closeSortMenu(state);
            case 5:
                return SettingsScreenKt.onThemeClick(state);
            case 6:
                return SettingsScreenKt.onLanguageClick(state);
            case 7:
                return SettingsScreenKt.onLibraryClick(state);
            case 8:
                return SettingsScreenKt.onAboutClick(state);
            case 9:
                return SettingsScreenKt.onEqualizerClick(state);
            case 10:
                return SettingsScreenKt.closeFolderDeleteDialog(state);
            case 11:
                return SettingsScreenKt.onAccentColorClick(state);
            case 12:
                return SettingsScreenKt.onTabOrderClick(state);
            case 13:
                return SettingsScreenKt.onDefaultTabClick(state);
            default:
                return SettingsScreenKt.closeDialog(state);
        }
    }
}
