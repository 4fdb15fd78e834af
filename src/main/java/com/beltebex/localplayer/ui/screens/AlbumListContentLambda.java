/*
 * Adapts a three-argument Kotlin function call to one of nine composable renderers for album,
 * artist, genre and playlist content, picked by the captured kind. The three arguments arrive as a
 * layout scope, the Composer and a boxed int. invoke casts them to the scope type its branch
 * expects and forwards them after the captured view model, item list and expanded state. Each
 * instance is fixed to one kind at construction, so the caller must invoke it from a scope of the
 * matching type, or the cast throws ClassCastException.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function3;

// Composable list content for the albums, artists, genres and playlists screens, chosen by kind.
public final class AlbumListContentLambda implements Function3 {

    /**
     * Selects the branch in invoke: 0 to 7 map to specific renderers, and any other value,
     * including negative ones, falls through to the playlist card content.
     */
    public final int kind;
    public final List items;
    /**
     * Passed through to every renderer; this class never reads it.
     */
    public final State expanded;
    public final PlaybackViewModel playbackViewModel;

    /**
     * The scope in p0 must match kind: ColumnScope for 0, 5, 6 and the default, LazyItemScope for
     * 1, 4 and 7, and LazyGridItemScope for 2 and 3. The int in p2 is unboxed, so a null there
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                // The unboxed int is the change-flags value Compose passes to composable lambdas;
                // it is forwarded as is and never inspected here.
                final int changed = (Integer) p2;

                return AlbumsScreenKt
                        .renderAlbumsColumn(playbackViewModel, items, expanded, columnScope,
                                composerRef, changed);
            }
            case 1: {
                final LazyItemScope scope = (LazyItemScope) p0;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return AlbumsScreenKt.renderAlbumsItem(playbackViewModel, items, expanded,
                        scope, composer,
                        changed
                );
            }
            case 2: {
                final LazyGridItemScope scope = (LazyGridItemScope) p0;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                // The grid renderers take the items and expanded state before the view model,
                // unlike the column and item renderers.
                return AlbumsScreenKt.renderAlbumsGridItem(items, expanded, playbackViewModel,
                        scope, composer,
                        changed
                );
            }
            case 3: {
                final LazyGridItemScope scope = (LazyGridItemScope) p0;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return ArtistsScreenKt.renderArtistsGridItem(items, expanded, playbackViewModel,
                        scope,
                        composer,
                        changed
                );
            }
            case 4: {
                final LazyItemScope scope = (LazyItemScope) p0;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return ArtistsScreenKt.renderArtistsItem(playbackViewModel, items, expanded,
                        scope, composer,
                        changed
                );
            }
            case 5: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                final int changed = (Integer) p2;

                return ArtistsScreenKt.renderArtistsColumn(playbackViewModel, items, expanded,
                        columnScope,
                        composerRef,
                        changed
                );
            }
            case 6: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                final int changed = (Integer) p2;

                return GenresScreenKt.renderGenresColumn(playbackViewModel, items, expanded,
                        columnScope,
                        composerRef,
                        changed
                );
            }
            case 7: {
                final LazyItemScope scope = (LazyItemScope) p0;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return PlaylistsScreenKt.PlaylistCard(playbackViewModel, items, expanded,
                        scope, composer,
                        changed
                );
            }
            default: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                final int changed = (Integer) p2;

                return PlaylistsScreenKt.PlaylistCardContent(playbackViewModel, items, expanded,
                        columnScope,
                        composerRef,
                        changed
                );
            }
        }
    }

    /**
     * Parameter order differs from field order: kind first, then expanded, the view model and the
     * items, so call sites must follow this order rather than the fields'.
     */
    public AlbumListContentLambda(final int kind,
                                  final State expanded,
                                  final PlaybackViewModel playbackViewModel,
                                  final List items) {
        this.kind = kind;
        this.items = items;
        this.expanded = expanded;
        this.playbackViewModel = playbackViewModel;
    }

}
