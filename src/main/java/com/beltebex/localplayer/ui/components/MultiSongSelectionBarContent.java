/*
 * Bundles the eleven arguments of a selection-bar composable so they can be replayed later as a
 * Function2 that takes a Composer and an int. kind picks multiSongSelectionBarContent for 0 and
 * selectionBarLayoutContent for any other value. Both branches receive the same stored values in
 * the same order, followed by the composer and the unboxed int.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class MultiSongSelectionBarContent implements Function2 {

    public final int kind;
    public final Set selection;
    public final List songs;
    public final List allSongs;
    public final Function0 onDismiss;
    public final Function1 onSelectionChange;
    public final Function2 actions;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The last int, i3, becomes kind; i and i2 are stored as changed and defaults and are passed
     * on unchanged just before the composer.
     */
    public MultiSongSelectionBarContent(Set set, List list, List list2, Function0 composeAction, Function1 composeFunction, Function2 composableLambda2, Function1 composeFunction2, Function1 composeFunction3, Modifier modifier, int i, int i2, int i3) {
        kind = i3;
        selection = set;
        songs = list;
        allSongs = list2;
        onDismiss = composeAction;
        onSelectionChange = composeFunction;
        actions = composableLambda2;
        onPrimaryAction = composeFunction2;
        onSecondaryAction = composeFunction3;
        this.modifier = modifier;
        changed = i;
        defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument must be a boxed Integer; null or any other type fails here
        // before either composable runs.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return MultiSongSelectionBarKt.multiSongSelectionBarContent(selection, songs, allSongs, onDismiss, onSelectionChange, actions, onPrimaryAction, onSecondaryAction, modifier, changed, defaults, composer, intValue);
            default:
                return MultiSongSelectionBarKt.selectionBarLayoutContent(selection, songs, allSongs, onDismiss, onSelectionChange, actions, onPrimaryAction, onSecondaryAction, modifier, changed, defaults, composer, intValue);
        }
    }
}
