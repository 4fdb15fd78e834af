/*
 * Builds the playlists screen's lazy list. invoke takes the LazyListScope supplied by the list and
 * passes it last to buildPlaylistList, after all thirteen captured values. This class neither
 * reads nor changes any of the states; it hands them on so the builder can use them.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Builds the lazy list of the playlists screen from the captured state.
public final class PlaylistsListLambda
        implements Function1 {

    public final List items;
    public final State state;
    public final PlaybackViewModel playbackViewModel;
    public final Function1 callback;
    public final Map map;
    public final MutableState query;
    public final Context context;
    public final ManagedActivityResultLauncher library;
    public final MutableState selected;
    public final MutableState expanded;
    public final MutableState dialog;
    public final MutableState sortOrder;
    public final MutableState filter;

    @Override
    public final Object invoke(Object p0) {
        // ctx is just the filter state under another name, passed in the slot before the scope.
        MutableState ctx = filter;
        LazyListScope lazyScope = (LazyListScope) p0;

        return PlaylistsScreenKt.buildPlaylistList(
                items, state, playbackViewModel, callback, map, query,
                context, library, selected, expanded, dialog,
                sortOrder, ctx, lazyScope
        );
    }

    /**
     * The argument order differs from buildPlaylistList's: the dialog parameter is stored in
     * expanded and player in dialog, and state, declared tenth here, is passed second.
     */
    public PlaylistsListLambda(final List items,
                                final Function1 callback,
                                final Map map,
                                final MutableState query,
                                final PlaybackViewModel playbackViewModel,
                                final Context context,
                                final ManagedActivityResultLauncher library,
                                final MutableState selected,
                                final MutableState dialog,
                                final State state,
                                final MutableState player,
                                final MutableState sortOrder,
                                final MutableState filter) {
        // Each argument is kept by reference; the list and map are not copied here.
        this.items = items;
        this.state = state;
        this.playbackViewModel = playbackViewModel;
        this.callback = callback;
        this.map = map;
        this.query = query;
        this.context = context;
        this.library = library;
        this.selected = selected;
        this.expanded = dialog;
        this.dialog = player;
        this.sortOrder = sortOrder;
        this.filter = filter;
    }
}
