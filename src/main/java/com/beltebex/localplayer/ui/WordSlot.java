/*
 * Captures a modifier, an active flag, a colour, start and end times and the two int bit fields
 * for the loading dots animation. When Compose invokes it with a Composer and an Integer, it
 * forwards these to a restart or recompose block chosen by kind.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class WordSlot implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final boolean isActive;
    public final int changed;
    public final int defaults;
    // Selects which loading dots body this instance runs.
    public final int kind;
    /**
     * Forwarded unchanged together with endTime, and this class enforces no ordering between the
     * two.
     */
    public final long startTime;
    public final long endTime;

    public WordSlot(final Modifier modifier, final boolean isActive, final long color, final long startTime, final long endTime, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.isActive = isActive;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 0 runs the restart block and any other value the recompose block, with both
        // receiving the captured fields in the same order.
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                // Casting an Object to int unboxes through Integer, so o2 must be a non-null
                // Integer: null throws NullPointerException and any other type throws
                // ClassCastException.
                final int intValue = (int)o2;
                return WordByWordLyricsKt.loadingDotsAnimationRecomposeBlock(this.modifier, this.isActive, this.color, this.startTime, this.endTime, this.changed, this.defaults, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                return WordByWordLyricsKt.loadingDotsAnimationRestartBlock(this.modifier, this.isActive, this.color, this.startTime, this.endTime, this.changed, this.defaults, composer2, intValue2);
            }
        }
    }
}
