/*
 * Maps a fixed integer, set at construction, to one static composable function and runs it when
 * called with a Composer and a changed-flags Integer. Each invoke casts its two untyped arguments,
 * switches on the stored index and returns whatever the chosen ComposableSingletons function
 * returns. The instance holds no other state, so one object always renders the same piece and can
 * be reused for every call.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The content block behind the components' composableLambdaInstance singletons. The index picks one
 * static entry of the ComposableSingletons holders: 0-6 and 25 the multi-song selection bar (25
 * the close icon), 7-8 the native search bar, 9-24 the songs content.
 */
public final class IndexedComposableLambda implements Function2 {

    /**
     * Final and public, and read on every invoke, so the branch an instance takes never changes.
     */
    public final int index;

    public IndexedComposableLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 hands over Object arguments. The first must be the Composer, or this cast
        // throws ClassCastException before any branch runs.
        Composer composer = (Composer) obj;
        // The second must be a boxed Integer, and a null here throws NullPointerException on
        // unboxing. Its int value goes through unchanged to the chosen function.
        int changed = ((Integer) obj2).intValue();
        // Two indexes render a search icon, each from a different holder: 7 gives the search bar's
        // and 12 the songs screen's. Picking the wrong one still runs without error.
        switch (index) {
            case 0:
                return ComposableSingletons$MultiSongSelectionBarKt.createPlaylistTitleText(composer, changed);
            case 1:
                return ComposableSingletons$MultiSongSelectionBarKt.playlistNamePlaceholderText(composer, changed);
            case 2:
                return ComposableSingletons$MultiSongSelectionBarKt.addToPlaylistIcon(composer, changed);
            case 3:
                return ComposableSingletons$MultiSongSelectionBarKt.addToFavoritesIcon(composer, changed);
            case 4:
                return ComposableSingletons$MultiSongSelectionBarKt.addNextIcon(composer, changed);
            case 5:
                return ComposableSingletons$MultiSongSelectionBarKt.addToQueueEndIcon(composer, changed);
            case 6:
                return ComposableSingletons$MultiSongSelectionBarKt.addToPlaylistTitleText(composer, changed);
            case 7:
                return ComposableSingletons$NativeSearchBarKt.searchIcon(composer, changed);
            case 8:
                return ComposableSingletons$NativeSearchBarKt.clearSearchIcon(composer, changed);
            case 9:
                return ComposableSingletons$SongsContentKt.sortIcon(composer, changed);
            case 10:
                return ComposableSingletons$SongsContentKt.sortArtistDescText(composer, changed);
            case 11:
                return ComposableSingletons$SongsContentKt.sortRecentlyAddedText(composer, changed);
            case 12:
                return ComposableSingletons$SongsContentKt.searchIcon(composer, changed);
            case 13:
                return ComposableSingletons$SongsContentKt.moreOptionsIcon(composer, changed);
            case 14:
                return ComposableSingletons$SongsContentKt.refreshLibraryText(composer, changed);
            case 15:
                return ComposableSingletons$SongsContentKt.refreshIcon(composer, changed);
            case 16:
                return ComposableSingletons$SongsContentKt.settingsTitleText(composer, changed);
            case 17:
                return ComposableSingletons$SongsContentKt.settingsIcon(composer, changed);
            case 18:
                return ComposableSingletons$SongsContentKt.aboutText(composer, changed);
            case 19:
                return ComposableSingletons$SongsContentKt.infoIcon(composer, changed);
            case 20:
                return ComposableSingletons$SongsContentKt.shuffleIcon(composer, changed);
            case 21:
                return ComposableSingletons$SongsContentKt.playAllIcon(composer, changed);
            case 22:
                return ComposableSingletons$SongsContentKt.sortTitleAscText(composer, changed);
            case 23:
                return ComposableSingletons$SongsContentKt.sortTitleDescText(composer, changed);
            case 24:
                return ComposableSingletons$SongsContentKt.sortArtistAscText(composer, changed);
            // Any index outside 0-24 lands here, so negative numbers and numbers above 25 also
            // render the close icon instead of failing.
            default:
                return ComposableSingletons$MultiSongSelectionBarKt.closeIcon(composer, changed);
        }
    }
}
