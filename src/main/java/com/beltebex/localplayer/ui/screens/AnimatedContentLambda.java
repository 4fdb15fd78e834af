package com.beltebex.localplayer.ui.screens;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * The content is stored as g2.b_2 and narrowed according to mode. Mode 0 casts it to u2.a_2 with a
 * LazyItemScope. Any other mode casts it to u2.f_2 with an AnimatedVisibilityScope.
 */
public final class AnimatedContentLambda implements u2.f_2 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final g2.b_2 content;

    public AnimatedContentLambda(g2.b_2 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return SettingsScreenKt.settingsActionItem((u2.a_2) this.content, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            default:
                return SettingsScreenKt.settingsAnimatedContent((u2.f_2) this.content, (AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
