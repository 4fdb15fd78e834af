/*
 * Captures the inputs of a syllable composable: the syllable, the current playback time, the
 * active flag, two colours, a modifier and the two int bit fields. Compose can then re-run it
 * later with a Composer and an Integer. kind picks one of three bodies, and each receives the
 * captured fields in the same order followed by the Composer and the unboxed Integer.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beltebex.localplayer.model.TtmlSyllable;

import kotlin.jvm.functions.Function2;

public final class SyllableSlot implements Function2 {
    public final long inactiveColor;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final TtmlSyllable syllable;
    /**
     * Fixed at construction because the field is final, so a later playback time needs a new
     * instance.
     */
    public final long currentTime;
    public final boolean isActive;
    public final long activeColor;
    // Selects which syllable body this instance runs.
    public final int kind;

    /**
     * Parameters arrive in the same order the bodies receive them, with kind last and not
     * forwarded.
     */
    public SyllableSlot(final TtmlSyllable syllable, final long currentTime, final boolean isActive, final long activeColor, final long inactiveColor, final Modifier modifier, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.syllable = syllable;
        this.currentTime = currentTime;
        this.isActive = isActive;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, final Object o1) {
        // Kind 0 runs the syllable recompose block and 1 the background recompose block; every
        // other value runs the background restart block. The second argument is unboxed from
        // Integer, so a null throws before any body starts.
        switch (this.kind) {
            default: {
                return WordByWordLyricsKt.backgroundSyllableLyricRestartBlock(this.syllable, this.currentTime, this.isActive, this.activeColor, this.inactiveColor, this.modifier, this.changed, this.defaults, (Composer)o, ((Integer) o1).intValue());
            }
            case 1: {
                return WordByWordLyricsKt.backgroundSyllableLyricRecomposeBlock(this.syllable, this.currentTime, this.isActive, this.activeColor, this.inactiveColor, this.modifier, this.changed, this.defaults, (Composer)o, ((Integer) o1).intValue());
            }
            case 0: {
                return WordByWordLyricsKt.syllableLyricRecomposeBlock(this.syllable, this.currentTime, this.isActive, this.activeColor, this.inactiveColor, this.modifier, this.changed, this.defaults, (Composer)o, ((Integer) o1).intValue());
            }
        }
    }
}
