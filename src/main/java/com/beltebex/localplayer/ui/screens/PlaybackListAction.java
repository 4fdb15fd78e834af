package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

/**
 * The constructor takes kind, state, view model and list in that order, which differs from the
 * field order. Callers must follow the constructor. The list is stored as given and handed to the
 * chosen handler.
 */
public final class PlaybackListAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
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
                // The locals only reorder reads. The handler still receives songs first, then the
                // view model, then the state.
                PlaybackViewModel playbackViewModel = this.playbackViewModel;
                State state = this.state;
                return AlbumsScreenKt.playAlbumSongs(this.songs, playbackViewModel, state);
            case 1:
                PlaybackViewModel playbackViewModel2 = this.playbackViewModel;
                State state2 = this.state;
                return AlbumsScreenKt.shuffleAlbumSongs(this.songs, playbackViewModel2, state2);
            case 2:
                PlaybackViewModel playbackViewModel3 = this.playbackViewModel;
                State state3 = this.state;
                return ArtistsScreenKt.playArtistSongs(this.songs, playbackViewModel3, state3);
            case 3:
                PlaybackViewModel playbackViewModel4 = this.playbackViewModel;
                State state4 = this.state;
                return ArtistsScreenKt.shuffleArtistSongs(this.songs, playbackViewModel4, state4);
            case 4:
                PlaybackViewModel playbackViewModel5 = this.playbackViewModel;
                State state5 = this.state;
                return GenresScreenKt.playGenreSongs(this.songs, playbackViewModel5, state5);
            case 5:
                PlaybackViewModel playbackViewModel6 = this.playbackViewModel;
                State state6 = this.state;
                return GenresScreenKt.shuffleGenreSongs(this.songs, playbackViewModel6, state6);
            case 6:
                PlaybackViewModel playbackViewModel7 = this.playbackViewModel;
                State state7 = this.state;
                return PlaylistsScreenKt.playFirstPlaylistSongs(this.songs, playbackViewModel7, state7);
            default:
                PlaybackViewModel playbackViewModel8 = this.playbackViewModel;
                State state8 = this.state;
                return PlaylistsScreenKt.playRandomPlaylistSongs(this.songs, playbackViewModel8, state8);
        }
    }
}
