package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.beltebex.localplayer.model.Album;
import com.beltebex.localplayer.model.Artist;
import com.beltebex.localplayer.model.Genre;
import com.beltebex.localplayer.model.Song;

/**
 * Nothing is captured besides the mode, which sets both the handler and the type value must have.
 * That type is Long for 0, Album for 4, Artist for 15, Genre for 26, LazyGridItemSpanScope for 6
 * and 16, String for any value outside 0 to 26, and Song for every other mode.
 */
public final class FrameNanosCallback implements kotlin.jvm.functions.Function1 {
    // Selects which body invoke dispatches to.
    public final int mode;

    /**
     * An instance holds only the mode, so a single instance per mode can serve every call.
     */
    public FrameNanosCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Mode 0 is the only branch that takes a Long, and that value arrives boxed.
                return PlayerScreenKt$PlayerScreen$4$1.onFrame((Long) value);
            case 1:
                return AlbumDetailScreenKt.albumDetailSongMapping((Song) value);
            case 2:
                return AlbumDetailScreenKt.albumDetailSongSelector((Song) value);
            case 3:
                return AlbumsScreenKt.albumsSongMapping((Song) value);
            case 4:
                return AlbumsScreenKt.albumsAlbumSelector((Album) value);
            case 5:
                return AlbumsScreenKt.albumsSongSelector((Song) value);
            case 6:
                return AlbumsScreenKt.albumsItemSpan((LazyGridItemSpanScope) value);
            case 7:
                return AlbumsScreenKt.albumsSongTransform((Song) value);
            case 8:
                return AlbumsScreenKt.albumsSongHandler((Song) value);
            case 9:
                return ArtistDetailScreenKt.artistDetailSongMapping((Song) value);
            case 10:
                return ArtistDetailScreenKt.artistDetailSongSelector((Song) value);
            case 11:
                return ArtistDetailScreenKt.artistDetailSongHandler((Song) value);
            case 12:
                return ArtistSongsScreenKt.artistSongsSongMapping((Song) value);
            case 13:
                return ArtistSongsScreenKt.artistSongsSongSelector((Song) value);
            case 14:
                return ArtistSongsScreenKt.artistSongsSongHandler((Song) value);
            case 15:
                return ArtistsScreenKt.artistsArtistSelector((Artist) value);
            case 16:
                return ArtistsScreenKt.artistsItemSpan((LazyGridItemSpanScope) value);
            case 17:
                return ArtistsScreenKt.artistsSongMapping((Song) value);
            case 18:
                return ArtistsScreenKt.artistsSongSelector((Song) value);
            case 19:
                return ArtistsScreenKt.artistsSongHandler((Song) value);
            case 20:
                return ArtistsScreenKt.artistsSongTransform((Song) value);
            case 21:
                return ArtistsScreenKt.artistsSongKey((Song) value);
            case 22:
                return ArtistsScreenKt.artistsSongValue((Song) value);
            case 23:
                return GenreDetailScreenKt.genreDetailSongMapping((Song) value);
            case 24:
                return GenreDetailScreenKt.genreDetailSongSelector((Song) value);
            case 25:
                return GenreDetailScreenKt.genreDetailSongHandler((Song) value);
            case 26:
                return GenresScreenKt.genresGenreSelector((Genre) value);
            default:
                // This branch is reached by 27 and by any other value outside 0 to 26, including
                // negatives. The value must then be a String.
                return PlayerScreenKt.onPlayerTextChange((String) value);
        }
    }
}
