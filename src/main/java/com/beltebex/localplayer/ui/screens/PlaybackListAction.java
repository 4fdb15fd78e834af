/*
 * Binds a song list, a playback view model and a State into a no-argument action for the play and
 * shuffle buttons of the album, artist, genre and playlist screens. invoke passes the same three
 * values to the function chosen by kind, in the order songs, view model, state. The constructor
 * takes them in a different order: kind first, then state, view model and list.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

public final class PlaybackListAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Only the reference is stored, so later changes to the caller's list are visible when the
     * action runs.
     */
    public final List songs;
    public final PlaybackViewModel playbackViewModel;
    public final State state;

    public PlaybackListAction(int i, State state, PlaybackViewModel playbackViewModel, List list) {
        this.kind = i;
        this.songs = list;
        this.playbackViewModel = playbackViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // For albums, artists and genres, even kinds play and odd kinds shuffle. Kinds 6 and 7
        // play the first playlist's songs and a random playlist's songs. Every kind above 7 reaches
        // playRandomPlaylistSongs.
        switch (this.kind) {
            case 0:
                return AlbumsScreenKt.playAlbumSongs(this.songs, this.playbackViewModel, this.state);
            case 1:
                return AlbumsScreenKt.shuffleAlbumSongs(this.songs, this.playbackViewModel, this.state);
            case 2:
                return ArtistsScreenKt.playArtistSongs(this.songs, this.playbackViewModel, this.state);
            case 3:
                return ArtistsScreenKt.shuffleArtistSongs(this.songs, this.playbackViewModel, this.state);
            case 4:
                return GenresScreenKt.playGenreSongs(this.songs, this.playbackViewModel, this.state);
            case 5:
                return GenresScreenKt.shuffleGenreSongs(this.songs, this.playbackViewModel, this.state);
            case 6:
                return PlaylistsScreenKt.playFirstPlaylistSongs(this.songs, this.playbackViewModel, this.state);
            // Negative kinds land here too, not only kinds 7 and above.
            default:
                return PlaylistsScreenKt.playRandomPlaylistSongs(this.songs, this.playbackViewModel, this.state);
        }
    }
}
