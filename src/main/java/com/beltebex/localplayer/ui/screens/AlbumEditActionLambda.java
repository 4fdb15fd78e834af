/*
 * Routes a single value from the album edit screen to one of five AlbumEditScreenKt handlers, each
 * given the captured AlbumEditViewModel. The kind fixed at construction picks both the handler and
 * the cast applied to the argument, so one class serves picked art and the four text fields.
 */
package com.beltebex.localplayer.ui.screens;

import android.net.Uri;

import com.beltebex.localplayer.viewmodel.AlbumEditViewModel;

// Shared lambda class: kind selects which album edit callback receives the argument.
public final class AlbumEditActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; any value other than 0 to 3 reaches the genre handler, and only kind 0
     * expects a Uri rather than a String.
     */
    public final int kind;
    public final AlbumEditViewModel albumEditViewModel;

    public AlbumEditActionLambda(AlbumEditViewModel albumEditViewModel, int kind) {
        this.kind = kind;
        this.albumEditViewModel = albumEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AlbumEditScreenKt.onAlbumArtPicked(albumEditViewModel, (Uri) obj);
            case 1:
                return AlbumEditScreenKt.onTitleChange(albumEditViewModel, (String) obj);
            case 2:
                return AlbumEditScreenKt.onArtistChange(albumEditViewModel, (String) obj);
            case 3:
                return AlbumEditScreenKt.onYearChange(albumEditViewModel, (String) obj);
            default:
                return AlbumEditScreenKt.onGenreChange(albumEditViewModel, (String) obj);
        }
    }
}
