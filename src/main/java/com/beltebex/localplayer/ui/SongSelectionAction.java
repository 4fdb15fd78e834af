/*
 * Holds two MutableState objects. When invoked, it runs one of nine state updates picked by kind,
 * passing both states in the same order, and returns the update's result.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.ui.components.MultiSongSelectionBarKt;
import com.beltebex.localplayer.ui.components.SongsContentKt;

public final class SongSelectionAction implements kotlin.jvm.functions.Function0 {
    public final MutableState firstState;
    public final MutableState secondState;
    // Selects which state update this instance runs.
    public final int kind;

    public SongSelectionAction(final MutableState firstState, final MutableState secondState, final int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are song item updates, 2 is the selection dialog update and 3 toggles
        // search. Kinds 4 to 7 are the title and artist sort choices, ascending before descending.
        // Kind 8 and any other value, negatives included, select date added. Every update receives
        // firstState then secondState, so callers must pass the states in the order the chosen
        // update expects.
        switch (this.kind) {
            default: {
                return SongsContentKt.selectDateAdded(this.firstState, this.secondState);
            }
            case 7: {
                return SongsContentKt.selectArtistDesc(this.firstState, this.secondState);
            }
            case 6: {
                return SongsContentKt.selectArtistAsc(this.firstState, this.secondState);
            }
            case 5: {
                return SongsContentKt.selectTitleDesc(this.firstState, this.secondState);
            }
            case 4: {
                return SongsContentKt.selectTitleAsc(this.firstState, this.secondState);
            }
            case 3: {
                return SongsContentKt.toggleSearch(this.firstState, this.secondState);
            }
            case 2: {
                return MultiSongSelectionBarKt.updateSelectionDialogState(this.firstState, this.secondState);
            }
            case 1: {
                return SongItemKt.resetPlaylistForm(this.firstState, this.secondState);
            }
            case 0: {
                return SongItemKt.dismissMenuAndShowDialog(this.firstState, this.secondState);
            }
        }
    }
}
