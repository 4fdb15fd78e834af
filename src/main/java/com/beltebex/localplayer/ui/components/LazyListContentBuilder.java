/*
 * Packs the arguments of one of two lazy-list content builders into a single Function1 that
 * receives a LazyListScope. Each constructor fixes kind and stores its values in shared fields,
 * several of them typed Object. invoke casts those fields back to the types the chosen builder
 * expects and passes them on with the scope. Kind 0 forwards to buildSelectionItems and kind 1 to
 * buildArtistSongItems.
 */
package com.beltebex.localplayer.ui.components;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.ui.screens.ArtistSongsScreenKt;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.SongViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class LazyListContentBuilder implements Function1 {

    public final int kind;
    public final List items;
    /**
     * Which type this and the other Object fields hold depends on kind, so each constructor and
     * its invoke branch must agree; a mismatch only shows up as a ClassCastException inside
     * invoke.
     */
    public final Object selectionOrPlayback;
    public final Object contentOrName;
    public final List moreItems;
    public final Object actionOrState;
    public final Object stateOrViewModel;
    public final Context context;

    /**
     * The argument order differs from the call order in invoke: list2 is stored in moreItems,
     * which is passed after the MutableState.
     */
    public LazyListContentBuilder(List list, Set set, Function2 composableLambda2, Context context, Function0 composeAction, MutableState mutableState, List list2) {
        kind = 0;
        items = list;
        selectionOrPlayback = set;
        contentOrName = composableLambda2;
        this.context = context;
        actionOrState = composeAction;
        stateOrViewModel = mutableState;
        moreItems = list2;
    }

    public LazyListContentBuilder(List list, PlaybackViewModel playbackViewModel, String str, List list2, State state, SongViewModel songViewModel, Context context) {
        kind = 1;
        items = list;
        selectionOrPlayback = playbackViewModel;
        contentOrName = str;
        moreItems = list2;
        actionOrState = state;
        stateOrViewModel = songViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (i) {
            case 0:
                return MultiSongSelectionBarKt.buildSelectionItems(items, (Set) selectionOrPlayback, (Function2) contentOrName, context, (Function0) actionOrState, (MutableState) stateOrViewModel, moreItems, lazyListScope);
            // Any kind other than 0 takes this branch, so only the two constructors decide which
            // builder runs.
            default:
                return ArtistSongsScreenKt.buildArtistSongItems(items, (PlaybackViewModel) selectionOrPlayback, (String) contentOrName, moreItems, (State) actionOrState, (SongViewModel) stateOrViewModel, context, lazyListScope);
        }
    }
}
