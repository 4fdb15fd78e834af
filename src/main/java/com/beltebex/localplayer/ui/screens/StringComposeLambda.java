/*
 * Carries one string into one of seven composable text slots across the album edit, settings and
 * song edit screens, chosen by mode. The text is final and captured at construction, so showing a
 * different string needs a new instance.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

public final class StringComposeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final String text;

    public StringComposeLambda(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Modes 0 and 1 serve album edit, 2 to 4 serve settings, and 5 serves song edit. An
        // unlisted mode such as 7 or -1 renders the song-edit label.
        switch (this.mode) {
            case 0:
                return AlbumEditScreenKt.albumEditTextContent(this.text, (Composer) composer, (Integer) changed);
            case 1:
                return AlbumEditScreenKt.albumEditLabelContent(this.text, (Composer) composer, (Integer) changed);
            case 2:
                return SettingsScreenKt.settingsTextContent(this.text, (Composer) composer, (Integer) changed);
            case 3:
                return SettingsScreenKt.settingsLabelContent(this.text, (Composer) composer, (Integer) changed);
            case 4:
                return SettingsScreenKt.settingsTitleContent(this.text, (Composer) composer, (Integer) changed);
            case 5:
                return SongEditScreenKt.songEditTextContent(this.text, (Composer) composer, (Integer) changed);
            default:
                return SongEditScreenKt.songEditLabelContent(this.text, (Composer) composer, (Integer) changed);
        }
    }
}
