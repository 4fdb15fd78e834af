package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.MainViewModel;

// Shared lambda class: kind selects which settings switch handler receives the new value.
public final class SettingsToggleLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MainViewModel mainViewModel;

    /**
     * kind picks the handler: 0 audio info, 1 songs tab, 2 albums tab, 3 dynamic color, 4
     * artists tab, 5 auto scan, 6 genres tab. Any other value goes to the playlists tab handler.
     */
    public SettingsToggleLambda(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.mainViewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // obj must be a non-null Boolean. Null throws on unboxing and any other type throws
        // ClassCastException.
        boolean boolValue = (Boolean) obj;
        switch (kind) {
            case 0:
                return SettingsScreenKt.onShowAudioInfoChange(mainViewModel, boolValue);
            case 1:
                return SettingsScreenKt.onSongsTabVisibleChange(mainViewModel, boolValue);
            case 2:
                return SettingsScreenKt.onAlbumsTabVisibleChange(mainViewModel, boolValue);
            case 3:
                return SettingsScreenKt.onDynamicColorChange(mainViewModel, boolValue);
            case 4:
                return SettingsScreenKt.onArtistsTabVisibleChange(mainViewModel, boolValue);
            case 5:
                return SettingsScreenKt.onAutoScanChange(mainViewModel, boolValue);
            case 6:
                return SettingsScreenKt.onGenresTabVisibleChange(mainViewModel, boolValue);
            default:
                return SettingsScreenKt.onPlaylistsTabVisibleChange(mainViewModel, boolValue);
        }
    }
}
