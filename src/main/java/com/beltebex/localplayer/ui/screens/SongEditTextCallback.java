/*
 * Adapts the song-edit screen's field handlers to a one-argument callback bound to a
 * SongEditViewModel. invoke passes the view model and the new value to the handler chosen by kind.
 * Seven kinds cast the value to String, while kind 2 expects a Uri for the picked cover.
 */
package com.beltebex.localplayer.ui.screens;

import android.net.Uri;

import com.beltebex.localplayer.viewmodel.SongEditViewModel;

public final class SongEditTextCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SongEditViewModel viewModel;

    public SongEditTextCallback(SongEditViewModel songEditViewModel, int i) {
        this.kind = i;
        this.viewModel = songEditViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return SongEditScreenKt.onYearChanged(this.viewModel, (String) value);
            case 1:
                return SongEditScreenKt.onTrackNumberChanged(this.viewModel, (String) value);
            case 2:
                // This is the only Uri kind. Passing a String here, or a Uri to any other kind,
                // throws ClassCastException.
                return SongEditScreenKt.onCoverPicked(this.viewModel, (Uri) value);
            case 3:
                return SongEditScreenKt.onDiscNumberChanged(this.viewModel, (String) value);
            case 4:
                return SongEditScreenKt.onTitleChanged(this.viewModel, (String) value);
            case 5:
                return SongEditScreenKt.onArtistChanged(this.viewModel, (String) value);
            case 6:
                return SongEditScreenKt.onAlbumChanged(this.viewModel, (String) value);
            // Kind 7 and any unmatched value route to onGenreChanged.
            default:
                return SongEditScreenKt.onGenreChanged(this.viewModel, (String) value);
        }
    }
}
