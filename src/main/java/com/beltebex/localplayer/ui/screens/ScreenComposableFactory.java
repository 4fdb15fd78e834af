/*
 * Maps an integer kind to one of thirty fixed two-argument targets, so one class can stand for
 * many stateless callbacks and composable pieces. Kinds 0 and 1 take two Strings and go to
 * ignoreEditClick of the album detail and albums screens. Kinds 2 and up take a Composer and a
 * boxed Integer and go to members of the ComposableSingletons holders for the about, album detail,
 * album edit and albums screens. The class holds no state but kind, so instances with equal kind
 * behave the same.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

public final class ScreenComposableFactory implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * The value is not range-checked here. Any value outside 0 to 28 later selects the default
     * branch.
     */
    public ScreenComposableFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments are cast to String. A null passes the cast, while a non-String
                // throws ClassCastException.
                return AlbumDetailScreenKt.ignoreEditClick((String) obj, (String) obj2);
            case 1:
                return AlbumsScreenKt.ignoreEditClick((String) obj, (String) obj2);
            case 2:
                // From here on the second argument is passed as a boxed Integer without unboxing,
                // so this class itself does not fail on a null Integer for these kinds.
                return ComposableSingletons$AboutScreenKt.aboutContent((Composer) obj, (Integer) obj2);
            case 3:
                // Kinds 3 to 5 cover the album detail screen and kinds 6 to 12 the album edit
                // screen.
                return ComposableSingletons$AlbumDetailScreenKt.searchIcon((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$AlbumDetailScreenKt.clearIcon((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$AlbumDetailScreenKt.backIcon((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$AlbumEditScreenKt.backIcon((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$AlbumEditScreenKt.saveIcon((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$AlbumEditScreenKt.yearLabel((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$AlbumEditScreenKt.artistLabel((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$AlbumEditScreenKt.genreLabel((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$AlbumEditScreenKt.titleLabel((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$AlbumEditScreenKt.saveText((Composer) obj, (Integer) obj2);
            case 13:
                // Kinds 13 to 28 and the default all forward to the albums-screen holder.
                return ComposableSingletons$AlbumsScreenKt.searchIcon((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$AlbumsScreenKt.clearIcon((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$AlbumsScreenKt.sortIcon((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$AlbumsScreenKt.emptyText((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$AlbumsScreenKt.shuffleIcon((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$AlbumsScreenKt.playIcon((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$AlbumsScreenKt.playAllText((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$AlbumsScreenKt.addToPlaylistText((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$AlbumsScreenKt.editText((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$AlbumsScreenKt.backIcon((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$AlbumsScreenKt.cancelText((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$AlbumsScreenKt.sortByYearText((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$AlbumsScreenKt.shuffleText((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$AlbumsScreenKt.sortByTitleText((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$AlbumsScreenKt.sortByArtistText((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$AlbumsScreenKt.titleText((Composer) obj, (Integer) obj2);
            // Reached for kind 29 and for every kind outside 0 to 28, including negatives. For
            // example, kind 30 or -1 also returns moreIcon's result.
            default:
                return ComposableSingletons$AlbumsScreenKt.moreIcon((Composer) obj, (Integer) obj2);
        }
    }
}
