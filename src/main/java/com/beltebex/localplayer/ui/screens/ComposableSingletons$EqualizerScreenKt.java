/*
 * Holds the equalizer screen's fixed content pieces as Compose lambdas made once at class load.
 * They are a close icon and two row contents, each row being an icon, an 8 dp spacer and a label
 * from string resources. The lambdas wrap ComposableSingletonSwitch and RowComposableSingleton
 * instances chosen by an int. The public entry points lead to private bodies that check whether
 * they may skip, emit their content, and trace themselves only while a trace runs.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.GraphicEqKt;
import androidx.compose.material.icons.filled.RestartAltKt;
import com.beltebex.localplayer.ui.compat.IconKt;
import com.beltebex.localplayer.ui.compat.MaterialTheme;
import com.beltebex.localplayer.ui.compat.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beltebex.localplayer.ui.compat.Dp;
import com.beltebex.localplayer.ui.compat.SizeKt;

import com.beltebex.localplayer.R;

public final class ComposableSingletons$EqualizerScreenKt {
    public static final ComposableSingletons$EqualizerScreenKt INSTANCE = new ComposableSingletons$EqualizerScreenKt();
    /**
     * Two-argument slot (composer, changed) for the close icon. Its group key matches the one
     * traced in closeIconBody.
     */
    private static kotlin.jvm.functions.Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-696284881, false, new ComposableSingletonSwitch(27));
    /**
     * Three-argument slots also take a RowScope receiver, as button content does. This key pairs
     * with graphicEqBody's trace call, and the next field's key with resetBandsBody's.
     */
    private static kotlin.jvm.functions.Function3 graphicEqLambda = ComposableLambdaKt.composableLambdaInstance(-1012464172, false, new RowComposableSingleton(1));
    private static kotlin.jvm.functions.Function3 resetBandsLambda = ComposableLambdaKt.composableLambdaInstance(-1420446294, false, new RowComposableSingleton(2));

    public static kotlin.Unit closeIconContent(Composer $composer, int $changed) {
        return closeIconBody($composer, $changed);
    }

    /**
     * This and rowContent2 both forward to resetBandsBody, so the reset content is the same
     * whichever path invokes it.
     */
    public static kotlin.Unit resetBandsContent(RowScope $this$Button, Composer $composer, int $changed) {
        return resetBandsBody($this$Button, $composer, $changed);
    }

    public static kotlin.Unit graphicEqContent(RowScope $this$TextButton, Composer $composer, int $changed) {
        return graphicEqBody($this$TextButton, $composer, $changed);
    }

    /** ComposableSingletonSwitch 27: the close icon. */
    public static kotlin.Unit content1(Composer $composer, int $changed) {
        return closeIconBody($composer, $changed);
    }

    /** RowComposableSingleton 1: the "change" button's content. */
    public static kotlin.Unit rowContent1(RowScope $this$TextButton, Composer $composer, int $changed) {
        return graphicEqBody($this$TextButton, $composer, $changed);
    }

    /** RowComposableSingleton 2: the reset button's content. */
    public static kotlin.Unit rowContent2(RowScope $this$Button, Composer $composer, int $changed) {
        return resetBandsBody($this$Button, $composer, $changed);
    }

    /**
     * Each getter returns the single stored lambda rather than building one per call.
     */
    public final kotlin.jvm.functions.Function3 getGraphicEqLambda() {
        return graphicEqLambda;
    }

    public final kotlin.jvm.functions.Function3 getResetBandsLambda() {
        return resetBandsLambda;
    }

    public final kotlin.jvm.functions.Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit graphicEqBody(RowScope $this$TextButton, Composer $composer, int $changed) {
        // Mask 17 reads only bits 0 and 4 of $changed, and the RowScope receiver is never used in
        // the body. For example, $changed = 18 gives 18 & 17 = 16, so the body may be skipped;
        // $changed = 17 gives 17, which also sets the force bit, so it runs.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012464172, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$EqualizerScreenKt.lambda$-1012464172.<anonymous> (EqualizerScreen.kt:153)");
            }
            // The icon gets a null description and a 0L tint, and the last argument is 12. The
            // close icon, which passes a theme colour, uses 4.
            IconKt.Icon_ww6aTOc_3(GraphicEqKt.getGraphicEq(Icons.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
            // A fixed 8 dp gap between icon and label; the reset content uses the same width.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), $composer, 6);
            // Only the text is supplied. 131070 is 2^17 − 2, setting bits 1 through 16, one for
            // each of the sixteen placeholder arguments that follow the text.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.cambiar, $composer, 0), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit resetBandsBody(RowScope $this$Button, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1420446294, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$EqualizerScreenKt.lambda$-1420446294.<anonymous> (EqualizerScreen.kt:214)");
            }
            IconKt.Icon_ww6aTOc_3(RestartAltKt.getRestartAlt(Icons.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), $composer, 6);
            // The label comes from R.string.resetear_bandas. The other arguments and the 131070
            // mask match the change button's Text call.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.resetear_bandas, $composer, 0), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit closeIconBody(Composer $composer, int $changed) {
        // Unlike the row bodies, this one uses the two-bit mask: the icon is redrawn when $changed
        // & 3 is not 2, or when bit 0 forces it.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-696284881, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$EqualizerScreenKt.lambda$-696284881.<anonymous> (EqualizerScreen.kt:115)");
            }
            // Unlike the row icons, this one has a description from R.string.action_close and an
            // onBackground tint read from the theme on each run.
            IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_close, $composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
