/*
 * Both branches forward the five captured values in one fixed order: menuState, items,
 * playingState, viewModel and context. The scope, Composer and flags follow, so the lazy-item and
 * column renderers take the same leading parameters. invoke only casts the scope and unboxes the
 * flags; it reads none of the captured values itself.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function3;

// Composable content of the settings screen; kind selects the lazy item or the column variant.
public final class SettingsColumnContent
        implements Function3 {

    /**
     * 0 picks the lazy item renderer; every other value, including negatives, picks the column
     * renderer.
     */
    public final int kind;
    public final MutableState menuState;
    public final List items;
    public final State playingState;
    public final MainViewModel viewModel;
    public final Context context;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Invoking a kind 0 instance from a column, or another kind from a lazy item,
                // throws ClassCastException at this cast.
                final LazyItemScope listScope = (LazyItemScope) p0;
                final Composer composerRef = (Composer) p1;
                final int flags = (Integer) p2;

                return SettingsScreenKt
                        .renderSettingsItems(
                                menuState, items, playingState, viewModel, context,
                                listScope, composerRef, flags
                        );
            }
            default: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                // The int is unboxed, so a null flags value throws NullPointerException.
                final int flags = (Integer) p2;

                return SettingsScreenKt
                        .renderSettingsColumn(
                                menuState, items, playingState, viewModel, context,
                                columnScope, composerRef, flags
                        );
            }
        }
    }

    /**
     * kind is the last parameter here, although it is the first field.
     */
    public SettingsColumnContent(final MutableState menuState,
                                 final List items,
                                 final State playingState,
                                 final MainViewModel viewModel,
                                 final Context context,
                                 final int kind) {
        this.kind = kind;
        this.menuState = menuState;
        this.items = items;
        this.playingState = playingState;
        this.viewModel = viewModel;
        this.context = context;
    }
}
