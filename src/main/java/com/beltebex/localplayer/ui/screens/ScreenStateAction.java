/*
 * Binds two MutableState objects into a no-argument action and routes it by kind to one of
 * twenty-three handlers across the album, artist, genre, player, playlist and storage-permission
 * screens. Each handler receives the two states in the same order, firstState then secondState.
 * Callers must therefore build the instance with the states in the order the target expects.
 * Paired handlers such as ascending and descending sort share the same two states and differ only
 * in kind.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

public final class ScreenStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Read only in invoke, each time the action runs, and never changed after construction.
     */
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public ScreenStateAction(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Kinds are grouped by screen in ascending order: 0 album detail, 1 to 3 albums, 4 artist
        // detail, 5 artist songs, 6 to 8 artists, 9 genre detail, 10 to 12 genres, 13 player, 14
        // to 17 playlist detail, 18 to 21 playlists.
        switch (this.kind) {
            case 0:
                return AlbumDetailScreenKt.toggleSearchVisibility(this.firstState, this.secondState);
            case 1:
                return AlbumsScreenKt.toggleSearch(this.firstState, this.secondState);
            case 2:
                // On the albums, artists, genres and playlist detail screens, the ascending
                // handler's kind is one below the descending handler's, as with 2 and 3 here.
                return AlbumsScreenKt.sortAscending(this.firstState, this.secondState);
            case 3:
                return AlbumsScreenKt.sortDescending(this.firstState, this.secondState);
            case 4:
                return ArtistDetailScreenKt.onSearchToggle(this.firstState, this.secondState);
            case 5:
                return ArtistSongsScreenKt.toggleSearch(this.firstState, this.secondState);
            case 6:
                return ArtistsScreenKt.toggleSearch(this.firstState, this.secondState);
            case 7:
                return ArtistsScreenKt.sortAscending(this.firstState, this.secondState);
            case 8:
                return ArtistsScreenKt.sortDescending(this.firstState, this.secondState);
            case 9:
                return GenreDetailScreenKt.toggleSearch(this.firstState, this.secondState);
            case 10:
                return GenresScreenKt.toggleSearch(this.firstState, this.secondState);
            case 11:
                return GenresScreenKt.sortAscending(this.firstState, this.secondState);
            case 12:
                return GenresScreenKt.sortDescending(this.firstState, this.secondState);
            case 13:
                return PlayerScreenKt.syncStates(this.firstState, this.secondState);
            case 14:
                return PlaylistDetailScreenKt.toggleSearch(this.firstState, this.secondState);
            case 15:
                return PlaylistDetailScreenKt.sortAscending(this.firstState, this.secondState);
            case 16:
                return PlaylistDetailScreenKt.sortDescending(this.firstState, this.secondState);
            case 17:
                return PlaylistDetailScreenKt.resetSort(this.firstState, this.secondState);
            case 18:
                return PlaylistsScreenKt.toggleSearch(this.firstState, this.secondState);
            case 19:
                return PlaylistsScreenKt.openRenameDialog(this.firstState, this.secondState);
            case 20:
                return PlaylistsScreenKt.sortByTitleAsc(this.firstState, this.secondState);
            case 21:
                return PlaylistsScreenKt.sortByTitleDesc(this.firstState, this.secondState);
            // Kind 22 and every unmatched value, negatives included, reach
            // onPermissionDialogDismiss.
            default:
                return StoragePermissionHandlerKt.onPermissionDialogDismiss(this.firstState, this.secondState);
        }
    }
}
