/*
 * Lets one Function2 class stand for two composable contents with the same argument shape: four
 * loosely typed values, a Context and three MutableStates. With kind 0, invoke calls
 * createDialogCreateButton; with any other kind, it calls playlistSelectionContent. invoke copies
 * the fields into locals and casts the four Object fields to the types its branch needs. It then
 * appends the Composer and the unboxed int it receives.
 */
package com.beltebex.localplayer.ui.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.model.Song;
import com.beltebex.localplayer.ui.screens.PlayerScreenKt;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionOrPlayerContent implements Function2 {

    public final int kind;
    /**
     * For kind 0 these four fields hold a Function1, Set, Function2 and
     * Function0. For other kinds they hold a State, PlaylistViewModel, Song and State.
     */
    public final Object handlerOrState;
    public final Object selectionOrViewModel;
    public final Object contentOrSong;
    public final Context context;
    public final Object actionOrState;
    /**
     * The three MutableState fields go to both branches in the same positions without casts, so
     * their constructor order decides which state each callee receives.
     */
    public final MutableState visibleState;
    public final MutableState expandedState;
    public final MutableState pendingState;

    /**
     * Nothing here checks that the Object arguments match kind; the casts in invoke are where a
     * mismatch surfaces as a ClassCastException.
     */
    public SelectionOrPlayerContent(Object obj, Object obj2, Object obj3, Context context, Object obj4, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        kind = i;
        handlerOrState = obj;
        selectionOrViewModel = obj2;
        contentOrSong = obj3;
        this.context = context;
        actionOrState = obj4;
        visibleState = mutableState;
        expandedState = mutableState2;
        pendingState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Object obj3 = handlerOrState;
        Object obj4 = selectionOrViewModel;
        Object obj5 = contentOrSong;
        Object obj6 = actionOrState;
        MutableState obj7 = visibleState;
        MutableState obj8 = expandedState;
        MutableState obj9 = pendingState;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MultiSongSelectionBarKt.createDialogCreateButton((Function1) obj3, (Set) obj4, (Function2) obj5, context, (Function0) obj6, obj7, obj8, obj9, composer, intValue);
            // Every kind other than 0 reaches this branch.
            default:
                return PlayerScreenKt.playlistSelectionContent((State) obj3, (PlaylistViewModel) obj4, (Song) obj5, context, (State) obj6, obj7, obj8, obj9, composer, intValue);
        }
    }
}
