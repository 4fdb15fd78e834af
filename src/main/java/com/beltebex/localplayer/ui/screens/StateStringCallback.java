/*
 * Binds one MutableState to a one-argument callback that feeds a new value into a screen-level
 * handler for search fields, name fields, selections and settings choices. invoke casts the value
 * according to kind, then passes the bound state first and the value second. Twenty-three handlers
 * are reachable: kinds 0 to 21 and a default.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.MutableState;

public final class StateStringCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;

    public StateStringCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Most kinds expect a String. A value of another type throws ClassCastException before the
        // handler runs.
        switch (this.kind) {
            case 0:
                return AlbumDetailScreenKt.setSearchText(this.state, (String) value);
            case 1:
                return AlbumsScreenKt.onSearchQueryChanged(this.state, (String) value);
            case 2:
                return AlbumsScreenKt.onSelectionChanged(this.state, (String) value);
            case 3:
                return ArtistDetailScreenKt.onSearchQueryChange(this.state, (String) value);
            case 4:
                return ArtistSongsScreenKt.setQueryText(this.state, (String) value);
            case 5:
                return ArtistsScreenKt.onSearchQueryChanged(this.state, (String) value);
            case 6:
                return ArtistsScreenKt.onSelectionChanged(this.state, (String) value);
            case 7:
                return GenreDetailScreenKt.onSearchQueryChanged(this.state, (String) value);
            case 8:
                return GenresScreenKt.onSearchQueryChanged(this.state, (String) value);
            case 9:
                return GenresScreenKt.onSelectionChanged(this.state, (String) value);
            case 10:
                return PlayerScreenKt.setTextValue(this.state, (String) value);
            case 11:
                return PlaylistDetailScreenKt.onSearchQueryChanged(this.state, (String) value);
            case 12:
                return PlaylistsScreenKt.onSearchQueryChanged(this.state, (String) value);
            case 13:
                return PlaylistsScreenKt.onCreateNameChanged(this.state, (String) value);
            case 14:
                return PlaylistsScreenKt.onRenameNameChanged(this.state, (String) value);
            case 15:
                return SettingsScreenKt.onThemeSelected(this.state, (String) value);
            case 16:
                return SettingsScreenKt.onLanguageSelected(this.state, (String) value);
            case 17:
                return SettingsScreenKt.onStartScreenSelected(this.state, (String) value);
            case 18:
                // Kinds 18 to 20 expect a Float, which is unboxed. A null value throws
                // NullPointerException, and a Double or Integer throws ClassCastException.
                return SettingsScreenKt.onHueChanged(this.state, ((Float) value).floatValue());
            case 19:
                return SettingsScreenKt.onSaturationChanged(this.state, ((Float) value).floatValue());
            case 20:
                return SettingsScreenKt.onBrightnessChanged(this.state, ((Float) value).floatValue());
            case 21:
                return SettingsScreenKt.onSortOrderSelected(this.state, (String) value);
            // Kind 22 and any unmatched value go to onLyricsSourceSelected, with the value cast to
            // String.
            default:
                return SettingsScreenKt.onLyricsSourceSelected(this.state, (String) value);
        }
    }
}
