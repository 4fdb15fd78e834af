/*
 * Captures a selection, its change callback, a Context, a completion callback and a song list so
 * that a selection-bar action can run later with no arguments.
 */
package com.beltebex.localplayer.ui.components;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 runs playSelectedNext and any other value runs queueSelectedAtEnd. Both get the
 * same five captured values in the same order.
 */
public final class MultiSongSelectionBarSupplier implements Function0 {

    public final int kind;
    public final Set selection;
    public final Function1 onSelectionChange;
    public final Context context;
    public final Function0 onDone;
    public final List songs;

    /**
     * The arguments are stored as given and passed in this same order; only the trailing int
     * differs, becoming kind.
     */
    public MultiSongSelectionBarSupplier(Set set, Function1 composeFunction, Context context, Function0 composeAction, List list, int i) {
        kind = i;
        selection = set;
        onSelectionChange = composeFunction;
        this.context = context;
        onDone = composeAction;
        songs = list;
    }

    @Override
    public final Object invoke() {
        // invoke returns whatever the chosen action returns, so that value is what callers see as
        // the Function0 result.
        switch (kind) {
            case 0:
                return MultiSongSelectionBarKt.playSelectedNext(selection, onSelectionChange, context, onDone, songs);
            default:
                return MultiSongSelectionBarKt.queueSelectedAtEnd(selection, onSelectionChange, context, onDone, songs);
        }
    }
}
