/*
 * Supplies the artist songs screen's back-arrow and search icon slots as Compose lambdas made once
 * and kept in static fields. Each lambda calls a public entry point that forwards to a private
 * body. The body asks the composer whether it may skip, and if not emits one Icon tinted with the
 * theme's onBackground colour. It brackets that work with trace events only while a trace is
 * running.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.SearchKt;
import com.beltebex.localplayer.ui.compat.IconKt;
import com.beltebex.localplayer.ui.compat.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.beltebex.localplayer.R;

public final class ComposableSingletons$ArtistSongsScreenKt {
    public static final ComposableSingletons$ArtistSongsScreenKt INSTANCE = new ComposableSingletons$ArtistSongsScreenKt();
    /**
     * Built once at class load with a fixed group key and the tracked flag false. The key is the
     * same number backIconBody passes to traceEventStart.
     */
    private static kotlin.jvm.functions.Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1602245612, false, (kotlin.jvm.functions.Function2) (c, changed) -> content1((Composer) c, (Integer) changed));
    private static kotlin.jvm.functions.Function2 searchIconLambda = ComposableLambdaKt.composableLambdaInstance(-770590197, false, (kotlin.jvm.functions.Function2) (c, changed) -> content2((Composer) c, (Integer) changed));

    /**
     * Public route to the search body. It and content2 reach the same code, so an edit to
     * searchIconBody shows on every path.
     */
    public static kotlin.Unit searchIconContent(Composer $composer, int $changed) {
        return searchIconBody($composer, $changed);
    }

    public static kotlin.Unit backIconContent(Composer $composer, int $changed) {
        return backIconBody($composer, $changed);
    }

    /**
     * The bodies under the names ComposableSingletonSwitch calls (6 and 7); the lambdas above call
     * them directly, so that this class compiles before that dispatcher does.
     */
    public static kotlin.Unit content1(Composer $composer, int $changed) {
        return backIconBody($composer, $changed);
    }

    public static kotlin.Unit content2(Composer $composer, int $changed) {
        return searchIconBody($composer, $changed);
    }

    /**
     * Returns the one stored instance; no new lambda is made per call.
     */
    public final kotlin.jvm.functions.Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final kotlin.jvm.functions.Function2 getSearchIconLambda() {
        return searchIconLambda;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit backIconBody(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and bit 0, the force
        // flag, is clear, and the composer allows skipping. For example, $changed = 2 gives 2 & 3
        // = 2, so the body may be skipped; $changed = 3 gives 3, not 2, so the icon is emitted.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The label string and the start call happen only during an active trace.
            // traceEventEnd below sits under the same check, so each start is paired with its end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1602245612, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistSongsScreenKt.lambda$-1602245612.<anonymous> (ArtistSongsScreen.kt:95)");
            }
            // The description here is a literal passed with changed flags 48. The search icon
            // instead resolves its description through stringResource and passes 0.
            IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Volver", null,
                    MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Tells the composer to keep what this group emitted last time instead of running the
            // body.
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit searchIconBody(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-770590197, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistSongsScreenKt.lambda$-770590197.<anonymous> (ArtistSongsScreen.kt:117)");
            }
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_search, $composer, 0), null,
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
