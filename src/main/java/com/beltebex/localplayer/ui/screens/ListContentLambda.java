/*
 * Packs three captured values into a one-argument Kotlin function and routes the call by kind to a
 * screen function: genre list items, navigation from the music screen, a picked playlist Uri, the
 * settings list, or a picked storage Uri. The generic fields first, second and third hold
 * different types for each kind. invoke casts them back just before forwarding, so values stored
 * for one kind only make sense to that kind's branch.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.beltebex.localplayer.model.Playlist;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// One-argument callback with three captured values; kind selects the screen function it calls.
public final class ListContentLambda implements Function1 {

    /**
     * Kinds 0 to 3 each have their own branch; 4 and every other value reach the storage branch,
     * which is the kind the three-argument constructor sets.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    @Override
    public final Object invoke(Object param) {
        switch (kind){
            case 0:{
                final List items = (List) first;
                final PlaybackViewModel playbackViewModel = (PlaybackViewModel) second;
                final Function1 onGenreClick = (Function1) third;
                // Kinds 0 and 3 receive a LazyListScope and add items to it. Kind 1 receives a
                // route String, and kind 2 and the default receive a Uri from a picker.
                final LazyListScope lazyScope = (LazyListScope) param;

                return GenresScreenKt.renderGenreListItems(items, playbackViewModel,
                        onGenreClick, lazyScope
                );
            }
            case 1:{
                final CoroutineScope scope = (CoroutineScope) first;
                final NavHostController navController = (NavHostController) second;
                final SheetState sheetState = (SheetState) third;
                final String route = (String) param;

                return MusicScreenKt.navigateFromMusic(scope, navController, sheetState,
                        route
                );
            }
            case 2:{
                final Playlist selectedPlaylist = (Playlist) first;
                final Context context = (Context) second;
                final PlaylistViewModel playlistViewModel = (PlaylistViewModel) third;
                final Uri uri = (Uri) param;

                return PlaylistDetailScreenKt.onPlaylistUriPicked(selectedPlaylist,
                        context, playlistViewModel, uri
                );
            }
            case 3:{
                final State settings = (State) first;
                final MainViewModel viewModel = (MainViewModel) second;
                final MutableState refreshing = (MutableState) third;
                final LazyListScope lazyScope = (LazyListScope) param;

                return SettingsScreenKt.renderSettingsLazyList(settings, viewModel, refreshing,
                        lazyScope
                );
            }
            // Casts third to the callback and second to the folder state, matching where the
            // three-argument constructor stores them; onStorageUriPicked takes the context,
            // callback and state in that order.
            default: {
                final Context context = (Context) first;
                final Function1 onDirSelected = (Function1) third;
                final MutableState folderState = (MutableState) second;
                final Uri uri = (Uri) param;

                return StoragePermissionHandlerKt.onStorageUriPicked(
                        context, onDirSelected, folderState, uri
                );
            }
        }

    }

    /**
     * Always builds the storage kind, storing the callback in third and the state in second.
     */
    public ListContentLambda(final Context context,
                             final Function1 onDirSelected,
                             final MutableState state) {
        kind = 4;
        first = context;
        third = onDirSelected;
        second = state;
    }

    /**
     * Generic form: items goes into first, item into second and onItemClick into third, whatever
     * types the chosen kind expects there.
     */
    public ListContentLambda(final Object items,
                              final Object item,
                              final Object onItemClick,
                              final int kind) {
        this.kind = kind;
        first = items;
        this.second = item;
        third = onItemClick;
    }
}
