/*
 * Supplies three fixed content lambdas for a search bar: a search icon, a clear-search icon and an
 * empty column slot. The fields are built once by composableLambdaInstance and returned unchanged
 * by the getters. The static entries forward to private bodies that follow the same shouldExecute,
 * trace and skip pattern. The two icon bodies read a string resource and the onSurface color
 * through the composer.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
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

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$NativeSearchBarKt {

    public static final ComposableSingletons$NativeSearchBarKt INSTANCE = new ComposableSingletons$NativeSearchBarKt();

    /**
     * Index 7, with a key that searchIconBody repeats in traceEventStart. A separate field of the
     * same name in the songs singletons has its own key and index.
     */
    private static Function2 searchIconLambda = ComposableLambdaKt.composableLambdaInstance(-841220729, false, new IndexedComposableLambda(7));

    /**
     * Index 8. Its body uses the close vector but describes it with the action_clear_search
     * string.
     */
    private static Function2 clearSearchIconLambda = ComposableLambdaKt.composableLambdaInstance(-988030272, false, new IndexedComposableLambda(8));

    /**
     * This is the only Function3 field here. Its entry takes a ColumnScope instead of a RowScope.
     */
    private static Function3 emptyColumnContentLambda = ComposableLambdaKt.composableLambdaInstance(-758994501, false, new ScopedComposableLambda(8));

    public final Function3 getEmptyColumnContentLambda() {
        return emptyColumnContentLambda;
    }

    /**
     * Like every getter here, it returns the stored field, so each call yields the same object.
     */
    public final Function2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final Function2 getClearSearchIconLambda() {
        return clearSearchIconLambda;
    }

    // Entry points used by the lambda classes that back the singletons above
    public static final Unit clearSearchIcon(Composer composer, int changed) {
        return clearSearchIconBody(composer, changed);
    }


    public static final Unit searchIcon(Composer composer, int changed) {
        return searchIconBody(composer, changed);
    }


    public static final Unit emptyColumnContent(ColumnScope scope, Composer composer, int changed) {
        // The scope is passed through but not read by the body.
        return emptyColumnContentBody(scope, composer, changed);
    }


    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit emptyColumnContentBody(ColumnScope scope, Composer composer, int changed) {
        // When it runs, the body emits nothing: it only opens and closes the trace event, so the
        // column that receives this lambda gets no children from it. The mask-17 test and the
        // skipToGroupEnd branch still apply.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-758994501, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$NativeSearchBarKt.lambda$-758994501.<anonymous> (NativeSearchBar.kt:90)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit searchIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-841220729, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$NativeSearchBarKt.lambda$-841220729.<anonymous> (NativeSearchBar.kt:59)");
            }
            // Shows the search vector and the action_search description tinted onSurface. The
            // trailing 0 and 4 match the icon calls in the other singleton files that supply a
            // description.
            IconKt.Icon_ww6aTOc_3(
                    SearchKt.getSearch(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_search, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer,
                    0,
                    4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit clearSearchIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-988030272, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$NativeSearchBarKt.lambda$-988030272.<anonymous> (NativeSearchBar.kt:68)");
            }
            // Differs from searchIconBody only in the vector and the string id. Both use
            // onSurface, so a change to the theme's onSurface changes both icons.
            IconKt.Icon_ww6aTOc_3(
                    CloseKt.getClose(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_clear_search, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer,
                    0,
                    4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
