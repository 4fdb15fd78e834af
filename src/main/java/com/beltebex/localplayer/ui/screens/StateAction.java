/*
 * Turns a single MutableState into a no-argument action for one of thirty handlers that open and
 * close menus, clear selections or search, and toggle player-screen panels. invoke passes only the
 * bound state. Kind alone decides the handler and is not range-checked.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public StateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Screens appear in order: 0 album detail, 1 to 4 albums, 5 artist detail, 6 to 9 artists,
        // 10 and 11 equalizer, 12 to 16 genres, 17 to 25 player, 26 and 27 playlist detail, 28 and
        // the default playlists.
        switch (this.kind) {
            case 0:
                return AlbumDetailScreenKt.clearSelection(this.state);
            case 1:
                // Open and close handlers for the same menu sit on adjacent kinds with open first,
                // as with 1 and 2 here and 3 and 4 below.
                return AlbumsScreenKt.openMenu(this.state);
            case 2:
                return AlbumsScreenKt.closeMenu(this.state);
            case 3:
                return AlbumsScreenKt.openSortMenu(this.state);
            case 4:
                return AlbumsScreenKt.closeSortMenu(this.state);
            case 5:
                return ArtistDetailScreenKt.clearSelection(this.state);
            case 6:
                return ArtistsScreenKt.openMenu(this.state);
            case 7:
                return ArtistsScreenKt.closeMenu(this.state);
            case 8:
                return ArtistsScreenKt.openSortMenu(this.state);
            case 9:
                return ArtistsScreenKt.closeSortMenu(this.state);
            case 10:
                return EqualizerScreenKt.openPresetMenu(this.state);
            case 11:
                return EqualizerScreenKt.closePresetMenu(this.state);
            case 12:
                return GenresScreenKt.openMenu(this.state);
            case 13:
                return GenresScreenKt.closeMenu(this.state);
            case 14:
                return GenresScreenKt.openSortMenu(this.state);
            case 15:
                return GenresScreenKt.closeSortMenu(this.state);
            case 16:
                return GenresScreenKt.clearSearch(this.state);
            case 17:
                return PlayerScreenKt.onMenuDismiss(this.state);
            case 18:
                return PlayerScreenKt.onExpandChanged(this.state);
            case 19:
                return PlayerScreenKt.dismissCreatePlaylistDialog(this.state);
            case 20:
                return PlayerScreenKt.toggleVisibility(this.state);
            case 21:
                return PlayerScreenKt.dismissAddToPlaylistDialog(this.state);
            case 22:
                return PlayerScreenKt.onQueueToggle(this.state);
            case 23:
                return PlayerScreenKt.closeSleepTimerDialog(this.state);
            case 24:
                return PlayerScreenKt.onDrawerOpen(this.state);
            case 25:
                return PlayerScreenKt.onLyricsToggle(this.state);
            case 26:
                return PlaylistDetailScreenKt.openMenu(this.state);
            case 27:
                return PlaylistDetailScreenKt.closeMenu(this.state);
            case 28:
                return PlaylistsScreenKt.openMenu(this.state);
            // Kind 29 and every unmatched kind, negatives included, call closeMenu of the
            // playlists screen.
            default:
                return PlaylistsScreenKt.closeMenu(this.state);
        }
    }
}
