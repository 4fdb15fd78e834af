/*
 * Lets one Function2 class stand in for three composable restart lambdas. The variant fixed at
 * construction picks which top-level function invoke calls. invoke casts its two arguments to a
 * Composer and an Integer, then forwards them with the captured flag and value, and returns
 * whatever the target returns.
 */
package com.beltebex.localplayer;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.ui.screens.EqualizerScreenKt;
import com.beltebex.localplayer.ui.screens.SettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    // Selects which composable body this instance restarts.
    public final int variant;
    public final boolean capturedFlag;
    /**
     * Must be a String for variants 0 and 1 and a Function0 otherwise; a wrong type is not caught
     * here but fails with ClassCastException when invoke casts it.
     */
    public final Object capturedValue;
    
    /**
     * The value comes before the flag here, unlike the field order, so callers must not swap them;
     * nothing is checked at construction.
     */
    public ComposeDispatchLambda(int variant, Object capturedValue, boolean capturedFlag) {
        this.variant = variant;
        this.capturedFlag = capturedFlag;
        this.capturedValue = capturedValue;
    }
    
    @java.lang.Override()
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 is the main content and 1 is the equalizer's preset label. Any other value falls
        // through to the settings item and needs a Function0.
        switch (variant) {
            case 0:
                {
                    String text = (String) this.capturedValue;
                    Composer composer = (Composer) composerArg;
                    // Unboxing fails with NullPointerException on a null second argument and
                    // ClassCastException on a non-Integer.
                    int intValue = (Integer) changedArg;
                    // capturedFlag is passed through unchanged, whatever the variant.
                    return MainActivity.recomposeMainContent(capturedFlag, text, composer, intValue);
                }
            case 1:
                {
                    String text = (String) this.capturedValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return EqualizerScreenKt.recomposePresetLabel(capturedFlag, text, composer, intValue);
                }
            default:
                {
                    // Reached for any variant besides 0 and 1, e.g. 2 or -1.
                    Function0 callback = (Function0) this.capturedValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SettingsScreenKt.recomposeSettingsItem(capturedFlag, callback, composer, intValue);
                }
        }
    }
}
