package com.beltebex.localplayer.ui.screens;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * The content is stored as kotlin.Function and narrowed according to mode. Mode 0 casts it to kotlin.jvm.functions.Function0 with a
 * LazyItemScope. Any other mode casts it to kotlin.jvm.functions.Function3 with an AnimatedVisibilityScope.
 */
public final class AnimatedContentLambda implements kotlin.jvm.functions.Function3 {
    // Selects which body invoke dispatches to.
    public final int mode;
    public final kotlin.Function content;

    public AnimatedContentLambda(kotlin.Function content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                return SettingsScreenKt.settingsActionItem((kotlin.jvm.functions.Function0) this.content, (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            default:
                return SettingsScreenKt.settingsAnimatedContent((kotlin.jvm.functions.Function3) this.content, (AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
