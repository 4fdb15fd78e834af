/*
 * Captures a scale and a State. When run as a one-argument function over a GraphicsLayerScope, it
 * forwards them to the scale transform helper selected by kind and returns the helper's result
 * unchanged.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class LyricsLayerBlock implements Function1 {
    public final float scale;
    public final State state;
    // Selects which graphics layer block this instance runs.
    public final int kind;

    public LyricsLayerBlock(final float scale, final State state, final int kind) {
        this.kind = kind;
        this.scale = scale;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 0 uses the lyric line layer block, and any other value uses the word-by-word scale
        // transform. The argument is cast to GraphicsLayerScope, so anything else throws
        // ClassCastException.
        switch (this.kind) {
            default: {
                return WordByWordLyricsKt.applyScaleTransform(this.scale, this.state, (GraphicsLayerScope)o);
            }
            case 0: {
                return LyricsLineKt.lyricLineScaleLayerBlock(this.scale, this.state, (GraphicsLayerScope)o);
            }
        }
    }
}
