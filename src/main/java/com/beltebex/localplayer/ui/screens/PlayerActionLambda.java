package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

// Menu action of a library screen; kind selects the screen and the action.
public final class PlayerActionLambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final PlayerViewModel playerViewModel;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 open settings and about from the albums menu, 2 and 3 from the artists
        // menu, 4 and 5 from the genres menu. Kind 6 opens settings and any other value opens about. Every branch gets the same view model and
        // state.
        switch (kind) {
            case 0:
                return AlbumsScreenKt.onAlbumsSettingsClick(playerViewModel, state);
            case 1:
                return AlbumsScreenKt.onAlbumsAboutClick(playerViewModel, state);
            case 2:
                return ArtistsScreenKt.onArtistsSettingsClick(playerViewModel, state);
            case 3:
                return ArtistsScreenKt.onArtistsAboutClick(playerViewModel, state);
            case 4:
                return GenresScreenKt.onGenresSettingsClick(playerViewModel, state);
            case 5:
                return GenresScreenKt.onGenresAboutClick(playerViewModel, state);
            case 6:
                return PlaylistsScreenKt.openSettingsFromMenu(playerViewModel, state);
            default:
                return PlaylistsScreenKt.openAboutFromMenu(playerViewModel, state);
        }
    }

    public PlayerActionLambda(final PlayerViewModel playerViewModel,
                              final MutableState menuExpanded,
                              final int kind) {
        this.kind = kind;
        this.playerViewModel = playerViewModel;
        // The captured state is the menu-expanded flag passed in by callers.
        this.state = menuExpanded;
    }
}
