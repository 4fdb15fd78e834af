/*
 * A no-argument supplier whose single untyped target is cast according to kind: an AlbumViewModel
 * for 0, an ArtistViewModel for 1, a SongViewModel for 2 and a Context for any other kind. The
 * cast happens on each call, so a mismatched target fails only when invoke runs.
 */
package com.beltebex.localplayer.ui.screens;

import android.content.Context;

import com.beltebex.localplayer.viewmodel.AlbumViewModel;
import com.beltebex.localplayer.viewmodel.ArtistViewModel;
import com.beltebex.localplayer.viewmodel.SongViewModel;

public final class ViewModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ViewModelSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AlbumsScreenKt.loadAlbums((AlbumViewModel) this.target);
            case 1:
                return ArtistsScreenKt.loadArtists((ArtistViewModel) this.target);
            case 2:
                return MusicScreenKt.loadSongs((SongViewModel) this.target);
            // Kind 3 and any unmatched value, including negatives, treat target as a Context.
            default:
                return PlayerScreenKt.applicationContextOf((Context) this.target);
        }
    }
}
