/*
 * Captures every input of a lyric line composable: modifier, text, active and past flags, two
 * colours, alignment, scale and the two int bit fields. Compose can then call it with a Composer
 * and an Integer to re-run the line with the same values. All fields are final, and either body
 * receives them in one fixed order followed by the Composer and the unboxed Integer.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beltebex.localplayer.model.TtmlAlignment;

import kotlin.jvm.functions.Function2;

public final class LyricsLineLambda implements Function2 {
    public final boolean isActive;
    public final String text;
    public final TtmlAlignment alignment;
    public final int changed;
    public final int defaults;
    public final boolean isPast;
    public final float scale;
    /**
     * Colours are held as raw long values and forwarded to the body without conversion, as is
     * inactiveColor.
     */
    public final long activeColor;
    public final long inactiveColor;
    // Selects which lyric line body this instance runs.
    public final int kind;
    public final Modifier modifier;

    /**
     * Parameter order differs from field declaration order: callers pass modifier first and kind
     * last, and the colours go between the past flag and alignment.
     */
    public LyricsLineLambda(final Modifier modifier, final String text, final boolean isActive, final boolean isPast, final long activeColor, final long inactiveColor, final TtmlAlignment alignment, final float scale, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.isActive = isActive;
        this.isPast = isPast;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.alignment = alignment;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 runs recomposeLyricLine. Every other value, negatives included, falls to
        // recomposeLyricLineAfterEarlyReturn.
        switch (this.kind) {
            default: {
                // The Integer is unboxed before the body runs, so a null or non-Integer second
                // argument throws here in either branch.
                return LyricsLineKt.recomposeLyricLineAfterEarlyReturn(this.modifier, this.text, this.isActive, this.isPast, this.activeColor, this.inactiveColor, this.alignment, this.scale, this.changed, this.defaults, (Composer)o, ((Integer) o1).intValue());
            }
            case 0: {
                return LyricsLineKt.recomposeLyricLine(this.modifier, this.text, this.isActive, this.isPast, this.activeColor, this.inactiveColor, this.alignment, this.scale, this.changed, this.defaults, (Composer)o, ((Integer) o1).intValue());
            }
        }
    }
}
