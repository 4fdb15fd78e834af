/*
 * Provides one single-argument function type for many small mappings. Mode 0 passes a Long to the
 * player's frame step. Most other modes pass a Song, Album, Artist or Genre to a per-screen key,
 * year, credits or value function, and two compute a grid item span. The mode is final, so each
 * instance always performs the same mapping. The caller must pass the argument type that mode
 * casts to.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.beltebex.localplayer.model.Album;
import com.beltebex.localplayer.model.Artist;
import com.beltebex.localplayer.model.Genre;
import com.beltebex.localplayer.model.Song;

public final class FrameNanosCallback implements kotlin.jvm.functions.Function1 {
    // Selects which body invoke dispatches to.
    public final int mode;

    public FrameNanosCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // There are 27 listed cases, 0 through 26, plus a default. The default is reached by 27 or
        // any unlisted value and casts to String, so an out-of-range mode given a model object
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                // The argument must arrive as a boxed Long; an Integer here would fail the cast.
                return PlayerFrameTick.onFrame((Long) value);
            case 1:
                return AlbumDetailScreenKt.albumDetailDiscKey((Song) value);
            case 2:
                return AlbumDetailScreenKt.albumDetailTrackKey((Song) value);
            case 3:
                return AlbumsScreenKt.albumsSongAlbumKey((Song) value);
            case 4:
                return AlbumsScreenKt.albumsNameKey((Album) value);
            case 5:
                return AlbumsScreenKt.albumsDiscKey((Song) value);
            case 6:
                // Modes 6 and 16 receive a LazyGridItemSpanScope instead of a model object. They
                // must only be used where a grid passes its span scope.
                return AlbumsScreenKt.albumsItemSpan((LazyGridItemSpanScope) value);
            case 7:
                return AlbumsScreenKt.albumsTrackKey((Song) value);
            case 8:
                return AlbumsScreenKt.albumsSongYear((Song) value);
            case 9:
                return ArtistDetailScreenKt.artistDetailAlbumKey((Song) value);
            case 10:
                return ArtistDetailScreenKt.artistDetailDiscKey((Song) value);
            case 11:
                return ArtistDetailScreenKt.artistDetailTrackKey((Song) value);
            case 12:
                return ArtistSongsScreenKt.artistSongsAlbumKey((Song) value);
            case 13:
                return ArtistSongsScreenKt.artistSongsDiscKey((Song) value);
            case 14:
                return ArtistSongsScreenKt.artistSongsTrackKey((Song) value);
            case 15:
                return ArtistsScreenKt.artistsNameKey((Artist) value);
            case 16:
                return ArtistsScreenKt.artistsItemSpan((LazyGridItemSpanScope) value);
            case 17:
                return ArtistsScreenKt.artistsAlbumKey((Song) value);
            case 18:
                return ArtistsScreenKt.artistsDiscKey((Song) value);
            case 19:
                return ArtistsScreenKt.artistsTrackKey((Song) value);
            case 20:
                return ArtistsScreenKt.artistsSongCredits((Song) value);
            case 21:
                return ArtistsScreenKt.artistsSongKey((Song) value);
            case 22:
                return ArtistsScreenKt.artistsSongValue((Song) value);
            case 23:
                return GenreDetailScreenKt.genreDetailAlbumKey((Song) value);
            case 24:
                return GenreDetailScreenKt.genreDetailDiscKey((Song) value);
            case 25:
                return GenreDetailScreenKt.genreDetailTrackKey((Song) value);
            case 26:
                return GenresScreenKt.genresNameKey((Genre) value);
            default:
                return PlayerScreenKt.playerIgnoreArtistClick((String) value);
        }
    }
}
