/*
 * Calls one static scoped composable, chosen by a kind fixed at construction, and passes on the
 * scope, Composer and changed flags it receives. The Composer cast and Integer unboxing happen
 * before the switch, so bad arguments fail whatever the kind. Each branch casts the scope to the
 * type its target needs.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The scoped content block (scope, Composer, changed) behind the components' composableLambdaInstance
 * singletons. Kinds 4-7 are RowScope slots of the multi-song selection bar, 8 the search
 * bar's empty ColumnScope slot.
 */
public final class ScopedComposableLambda implements Function3 {

    public final int kind;

    public ScopedComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        switch (kind) {
            case 4:
                return ComposableSingletons$MultiSongSelectionBarKt.createTextInRow((RowScope) obj, composer, changed);
            case 5:
                return ComposableSingletons$MultiSongSelectionBarKt.cancelTextInRow((RowScope) obj, composer, changed);
            case 6:
                return ComposableSingletons$MultiSongSelectionBarKt.cancelText((RowScope) obj, composer, changed);
            case 7:
                return ComposableSingletons$MultiSongSelectionBarKt.createPlaylistButtonText((RowScope) obj, composer, changed);
            // Any kind outside 4-7, including 0-3, lands here and needs a ColumnScope as its first
            // argument.
            default:
                return ComposableSingletons$NativeSearchBarKt.emptyColumnContent((ColumnScope) obj, composer, changed);
        }
    }
}
