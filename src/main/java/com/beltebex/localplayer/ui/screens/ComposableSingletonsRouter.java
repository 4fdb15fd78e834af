/*
 * Routes a Compose (Composer, changed) call to one of the parameterless composable bodies held by
 * the ComposableSingletons classes for the genres, player, playlist detail and playlists screens.
 * An instance captures only its kind, so two instances with equal kind behave the same. The cases
 * run in screen order: 0 to 10 genres, 11 to 13 player, 14 to 21 playlist detail, and 22 onward
 * playlists.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

// Shared lambda class: kind selects which composable singleton body is invoked.
public final class ComposableSingletonsRouter implements kotlin.jvm.functions.Function2 {
    /**
     * The only captured value; it is final, so an instance always calls the same body.
     */
    public final int kind;

    public ComposableSingletonsRouter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object opInt) {
        int kind = this.kind;
        // Both arguments are cast before the switch, so a non-Composer first argument throws
        // ClassCastException whatever the kind, and a null second argument throws
        // NullPointerException when it is unboxed.
        Composer cmp = (Composer) composer;
        // changed is the int flag word Compose passes alongside the Composer; it is forwarded
        // untouched to every target.
        int changed = (Integer) opInt;
        switch (kind) {
            case 0:
                return ComposableSingletons$GenresScreenKt.genresBackIcon(cmp, changed);
            case 1:
                return ComposableSingletons$GenresScreenKt.genresTitle(cmp, changed);
            case 2:
                return ComposableSingletons$GenresScreenKt.genresSearchIcon(cmp, changed);
            case 3:
                return ComposableSingletons$GenresScreenKt.genresSortIcon(cmp, changed);
            case 4:
                return ComposableSingletons$GenresScreenKt.genresMenuIcon(cmp, changed);
            case 5:
                return ComposableSingletons$GenresScreenKt.genresPlayIcon(cmp, changed);
            case 6:
                return ComposableSingletons$GenresScreenKt.genresShuffleIcon(cmp, changed);
            case 7:
                return ComposableSingletons$GenresScreenKt.genresItemIcon(cmp, changed);
            case 8:
                return ComposableSingletons$GenresScreenKt.genresEmptyText(cmp, changed);
            case 9:
                return ComposableSingletons$GenresScreenKt.genresDismissText(cmp, changed);
            case 10:
                return ComposableSingletons$GenresScreenKt.genresConfirmText(cmp, changed);
            // Kinds 11 to 13 switch to the player screen's singletons.
            case 11:
                return ComposableSingletons$PlayerScreenKt.playerQueueTitle(cmp, changed);
            case 12:
                return ComposableSingletons$PlayerScreenKt.playerLyricsIcon(cmp, changed);
            case 13:
                return ComposableSingletons$PlayerScreenKt.playerDragHandle(cmp, changed);
            // Kinds 14 to 21 belong to the playlist detail screen.
            case 14:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailBackIcon(cmp, changed);
            case 15:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailPlayIcon(cmp, changed);
            case 16:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailShuffleIcon(cmp, changed);
            case 17:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailAddIcon(cmp, changed);
            case 18:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailMenuIcon(cmp, changed);
            case 19:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailDragHandle(cmp, changed);
            case 20:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailRemoveIcon(cmp, changed);
            case 21:
                return ComposableSingletons$PlaylistDetailScreenKt.playlistDetailEmptyText(cmp, changed);
            // Kinds 22 and above route to the playlists screen; further playlists bodies are
            // routed by ScreenComposableDispatcher.
            case 22:
                return ComposableSingletons$PlaylistsScreenKt.playlistsAddIcon(cmp, changed);
            case 23:
                return ComposableSingletons$PlaylistsScreenKt.playlistsTitle(cmp, changed);
            case 24:
                return ComposableSingletons$PlaylistsScreenKt.playlistsItemIcon(cmp, changed);
            case 25:
                return ComposableSingletons$PlaylistsScreenKt.playlistsMenuIcon(cmp, changed);
            case 26:
                return ComposableSingletons$PlaylistsScreenKt.playlistsRenameText(cmp, changed);
            case 27:
                return ComposableSingletons$PlaylistsScreenKt.playlistsDeleteText(cmp, changed);
            case 28:
                return ComposableSingletons$PlaylistsScreenKt.playlistsExportText(cmp, changed);
            // Any kind above 28 or below 0 lands here, so for example kind 30 or -1 draws the
            // import text rather than failing.
            default:
                return ComposableSingletons$PlaylistsScreenKt.playlistsImportText(cmp, changed);
        }
    }
}
