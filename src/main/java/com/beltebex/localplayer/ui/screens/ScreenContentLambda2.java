/*
 * Wraps a no-argument action so that one of three composable content functions can render with it
 * when the slot is invoked. The three are for album edit, settings and song edit.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public ScreenContentLambda2(int mode, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 2 or any unlisted value goes to song edit. The changed flags arrive as a boxed
        // Integer through the generic Function2 signature.
        switch (this.mode) {
            case 0:
                return AlbumEditScreenKt.albumEditActionContent(this.action, (Composer) composer, (Integer) changed);
            case 1:
                return SettingsScreenKt.settingsActionContent(this.action, (Composer) composer, (Integer) changed);
            default:
                return SongEditScreenKt.songEditActionContent(this.action, (Composer) composer, (Integer) changed);
        }
    }
}
