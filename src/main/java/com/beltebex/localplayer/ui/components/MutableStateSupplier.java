/*
 * Provides twelve no-argument actions, each acting on one captured MutableState and chosen by
 * kind. Kinds 0 to 4 call menu and dialog handlers in MultiSongSelectionBarKt, 5 and 6 the
 * title-details handlers in SongTitleSectionKt, and 7 onward the sort-menu, song-options and
 * dialog handlers in SongsContentKt. Because one class serves all of them, the creator must pass
 * the kind that matches the state it supplies.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateSupplier implements Function0 {

    public final int kind;
    public final MutableState state;

    public MutableStateSupplier(MutableState mutableState, int i) {
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = state;
        switch (kind) {
            case 0:
                return MultiSongSelectionBarKt.openSelectionMenu(mutableState);
            case 1:
                return MultiSongSelectionBarKt.closeSelectionMenu(mutableState);
            case 2:
                return MultiSongSelectionBarKt.openPlaylistDialog(mutableState);
            case 3:
                return MultiSongSelectionBarKt.closePlaylistDialog(mutableState);
            case 4:
                return MultiSongSelectionBarKt.dismissSelectionDialog(mutableState);
            case 5:
                return SongTitleSectionKt.showTitleDetails(mutableState);
            case 6:
                return SongTitleSectionKt.hideTitleDetails(mutableState);
            case 7:
                return SongsContentKt.openSortMenu(mutableState);
            case 8:
                return SongsContentKt.closeSortMenu(mutableState);
            case 9:
                return SongsContentKt.openSongOptions(mutableState);
            case 10:
                return SongsContentKt.closeSongOptions(mutableState);
            // Kind 11 and any value outside 0 to 10 end up here and dismiss the songs dialog, so
            // an unexpected kind still runs an action instead of failing.
            default:
                return SongsContentKt.dismissSongsDialog(mutableState);
        }
    }
}
