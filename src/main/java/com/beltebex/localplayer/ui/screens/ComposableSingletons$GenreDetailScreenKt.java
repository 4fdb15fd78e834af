/*
 * Provides the genre detail screen's back and search icons. Each is wrapped once in a static
 * Compose lambda and exposed through getters on INSTANCE. A lambda calls content1 or content2,
 * which forwards to a private body. That body emits a single Icon tinted with the theme's
 * onBackground colour, or reuses the previous output when the composer lets it skip.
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

public final class ComposableSingletons$GenreDetailScreenKt {
    public static final ComposableSingletons$GenreDetailScreenKt INSTANCE = new ComposableSingletons$GenreDetailScreenKt();
    /**
     * The fixed key given here is the same number backIconBody passes to traceEventStart.
     */
    private static kotlin.jvm.functions.Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(1028792643, false, (kotlin.jvm.functions.Function2) (c, changed) -> content1((Composer) c, (Integer) changed));
    private static kotlin.jvm.functions.Function2 searchIconLambda = ComposableLambdaKt.composableLambdaInstance(236256570, false, (kotlin.jvm.functions.Function2) (c, changed) -> content2((Composer) c, (Integer) changed));

    /**
     * Same body as content1, so any change to backIconBody reaches both names.
     */
    public static kotlin.Unit backIconContent(Composer $composer, int $changed) {
        return backIconBody($composer, $changed);
    }

    public static kotlin.Unit searchIconContent(Composer $composer, int $changed) {
        return searchIconBody($composer, $changed);
    }

    /**
     * The bodies under the names ComposableSingletonSwitch calls (28 and above); the lambdas above
     * call them directly, so that this class compiles before that dispatcher does.
     */
    public static kotlin.Unit content1(Composer $composer, int $changed) {
        return backIconBody($composer, $changed);
    }

    public static kotlin.Unit content2(Composer $composer, int $changed) {
        return searchIconBody($composer, $changed);
    }

    public final kotlin.jvm.functions.Function2 getBackIconLambda() {
        return backIconLambda;
    }

    /**
     * Hands out the stored instance; repeated calls return the same object.
     */
    public final kotlin.jvm.functions.Function2 getSearchIconLambda() {
        return searchIconLambda;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit backIconBody(Composer $composer, int $changed) {
        // With $changed = 6, 6 & 3 = 2 and bit 0 is clear, so a composer that allows skipping goes
        // to skipToGroupEnd. With $changed = 1, 1 & 3 = 1 and the force bit is set, so the icon is
        // emitted.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The trace label and event are produced only while tracing is active. The end call
            // below uses the same guard so the pair stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1028792643, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$GenreDetailScreenKt.lambda$1028792643.<anonymous> (GenreDetailScreen.kt:97)");
            }
            // The description is a literal rather than a string resource, so it stays the same in
            // every locale. It is passed with changed flags 48.
            IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Volver", null,
                    MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    $composer, 48, 4);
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
    private static final kotlin.Unit searchIconBody(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(236256570, $changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$GenreDetailScreenKt.lambda$236256570.<anonymous> (GenreDetailScreen.kt:119)");
            }
            // The description is looked up with stringResource during composition, so it follows
            // the device language; the flags passed here are 0.
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_search, $composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps this group's previous output when the skip check fails to require a rerun.
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
