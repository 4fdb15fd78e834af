/*
 * Holds nine shared composable lambdas for a player screen. Each one draws a fixed piece of UI:
 * most draw a single localized Text, and one draws an icon, a spacer and a text in a row. Each
 * static field wraps a dispatcher object (RowComposableSingleton or ComposableSingletonsRouter,
 * picked by a kind number) in composableLambdaInstance under a fixed key. The dispatcher calls
 * back into the public rowContent or player methods, which forward to the private content methods.
 * Every content method follows one pattern: ask the composer whether to run, then either draw
 * inside optional trace events or skip to the group end.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import com.beltebex.localplayer.ui.compat.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LyricsKt;
import com.beltebex.localplayer.ui.compat.IconKt;
import com.beltebex.localplayer.ui.compat.MaterialTheme;
import com.beltebex.localplayer.ui.compat.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beltebex.localplayer.ui.compat.Dp;

import com.beltebex.localplayer.R;

/**
 * The lambdas are static fields set once when the class loads, so every getter returns the same
 * object. INSTANCE only gives access to the instance getters.
 */
public final class ComposableSingletons$PlayerScreenKt {
    public static final ComposableSingletons$PlayerScreenKt INSTANCE = new ComposableSingletons$PlayerScreenKt();
    /**
     * Row-scoped lambdas are Function3 (scope, composer, changed) and use RowComposableSingleton.
     * The key given here, -1608882035, is the same key downloadTimelyrContent passes to
     * traceEventStart, so the two must be changed together.
     */
    private static kotlin.jvm.functions.Function3 downloadTimelyrLambda = ComposableLambdaKt.composableLambdaInstance(-1608882035, false,
            new RowComposableSingleton(3));
    /**
     * Kind 4 is the second row-scoped field, so it reaches rowContent2 and the sleep-timer cancel
     * text. Its key -790228250 matches that body's trace key.
     */
    private static kotlin.jvm.functions.Function3 sleepTimerCancelLambda = ComposableLambdaKt.composableLambdaInstance(-790228250, false, new RowComposableSingleton(4));
    /**
     * Kind 5 reaches rowContent3, which draws the cancel label in the primary color rather than
     * onBackground.
     */
    private static kotlin.jvm.functions.Function3 cancelPrimaryLambda = ComposableLambdaKt.composableLambdaInstance(-95646215, false, new RowComposableSingleton(5));
    /**
     * Lambdas without a scope are Function2 (composer, changed) and use
     * ComposableSingletonsRouter. Kind 11 is the first of the three scope-less lambdas in field
     * order.
     */
    private static kotlin.jvm.functions.Function2 addToPlaylistTitleLambda = ComposableLambdaKt.composableLambdaInstance(-477448960, false,
            new ComposableSingletonsRouter(11));
    /**
     * Kind 6 reaches rowContent4, the create-playlist button text, which is drawn with no explicit
     * color argument.
     */
    private static kotlin.jvm.functions.Function3 createPlaylistButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1533260085, false,
            new RowComposableSingleton(6));
    /**
     * Kind 7 reaches rowContent5. Keys 1832289837 here and in createActionContent's trace call
     * must stay equal.
     */
    private static kotlin.jvm.functions.Function3 createActionLambda = ComposableLambdaKt.composableLambdaInstance(1832289837, false, new RowComposableSingleton(7));
    /**
     * Kind 8 is the last row-scoped kind and reaches rowContent6, the onBackground cancel label.
     */
    private static kotlin.jvm.functions.Function3 cancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(971597291, false, new RowComposableSingleton(8));
    /**
     * Kind 12 is the second scope-less lambda. Its key 1499175110 reappears in
     * createPlaylistDialogTitleContent's trace start.
     */
    private static kotlin.jvm.functions.Function2 createPlaylistDialogTitleLambda = ComposableLambdaKt.composableLambdaInstance(1499175110, false,
            new ComposableSingletonsRouter(12));
    /**
     * Kind 13 is the third scope-less lambda, the playlist-name placeholder text.
     */
    private static kotlin.jvm.functions.Function2 playlistNamePlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-773213300, false,
            new ComposableSingletonsRouter(13));

    /**
     * Calls the body directly instead of through the cached lambda, so the caller passes its own
     * composer and changed flags.
     */
    public static kotlin.Unit getCreatePlaylistDialogTitle(Composer composer, int changed) {
        return createPlaylistDialogTitleContent(composer, changed);
    }

    /**
     * Same direct route as above, for the placeholder body; the result is always Unit.
     */
    public static kotlin.Unit getPlaylistNamePlaceholder(Composer composer, int changed) {
        return playlistNamePlaceholderContent(composer, changed);
    }

    /**
     * Shares its body with rowContent1, so editing downloadTimelyrContent changes both entry
     * points.
     */
    public static kotlin.Unit getDownloadTimelyrContent(RowScope scope, Composer composer, int changed) {
        return downloadTimelyrContent(scope, composer, changed);
    }

    /**
     * Shares its body with rowContent6; the scope must be non-null, because the body checks it.
     */
    public static kotlin.Unit getCancelLabel(RowScope scope, Composer composer, int changed) {
        return cancelLabelContent(scope, composer, changed);
    }

    /**
     * Reaches the same body as playerQueueTitle.
     */
    public static kotlin.Unit getAddToPlaylistTitle(Composer composer, int changed) {
        return addToPlaylistTitleContent(composer, changed);
    }

    /**
     * Reaches the same body as rowContent4.
     */
    public static kotlin.Unit getCreatePlaylistButtonText(RowScope scope, Composer composer, int changed) {
        return createPlaylistButtonContent(scope, composer, changed);
    }

    /**
     * Reaches the same body as rowContent2.
     */
    public static kotlin.Unit getSleepTimerCancelText(RowScope scope, Composer composer, int changed) {
        return sleepTimerCancelContent(scope, composer, changed);
    }

    /**
     * Reaches the same body as rowContent3.
     */
    public static kotlin.Unit getCancelPrimaryLabel(RowScope scope, Composer composer, int changed) {
        return cancelPrimaryContent(scope, composer, changed);
    }

    /**
     * Reaches the same body as rowContent5.
     */
    public static kotlin.Unit getCreateActionText(RowScope scope, Composer composer, int changed) {
        return createActionContent(scope, composer, changed);
    }

    /**
     * The names the dispatchers call: RowComposableSingleton kinds 3 to 8 are rowContent1 to 6, in
     * field order, and ComposableSingletonsRouter kinds 11 to 13 the three lambdas without a scope.
     */
    public static kotlin.Unit rowContent1(RowScope scope, Composer composer, int changed) {
        // The dispatcher for kind 3 lands here and then forwards to the download row body.
        return downloadTimelyrContent(scope, composer, changed);
    }

    public static kotlin.Unit rowContent2(RowScope scope, Composer composer, int changed) {
        return sleepTimerCancelContent(scope, composer, changed);
    }

    public static kotlin.Unit rowContent3(RowScope scope, Composer composer, int changed) {
        return cancelPrimaryContent(scope, composer, changed);
    }

    public static kotlin.Unit rowContent4(RowScope scope, Composer composer, int changed) {
        return createPlaylistButtonContent(scope, composer, changed);
    }

    public static kotlin.Unit rowContent5(RowScope scope, Composer composer, int changed) {
        return createActionContent(scope, composer, changed);
    }

    public static kotlin.Unit rowContent6(RowScope scope, Composer composer, int changed) {
        return cancelLabelContent(scope, composer, changed);
    }

    /**
     * Forwards to the add-to-playlist title body. Keep this method, playerLyricsIcon and
     * playerDragHandle in the same order as the three scope-less fields.
     */
    public static kotlin.Unit playerQueueTitle(Composer composer, int changed) {
        return addToPlaylistTitleContent(composer, changed);
    }

    /**
     * Forwards to the create-playlist dialog title body, matching kind 12.
     */
    public static kotlin.Unit playerLyricsIcon(Composer composer, int changed) {
        return createPlaylistDialogTitleContent(composer, changed);
    }

    /**
     * Forwards to the placeholder body, matching kind 13.
     */
    public static kotlin.Unit playerDragHandle(Composer composer, int changed) {
        return playlistNamePlaceholderContent(composer, changed);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit createPlaylistDialogTitleContent(Composer composer, int changed) {
        // Scope-less bodies test the low two bits of changed. For changed = 2 the test (2 & 3) !=
        // 2 is false, which lets the composer skip. For changed = 0 or 1 it is true, so the body
        // runs. The low bit is passed on as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress. The label string is just a name
                // for that trace, and traceEventEnd below must pair with this start.
                ComposerKt.traceEventStart(1499175110, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$1499175110.<anonymous> (PlayerScreen.kt:793)");
            }
            // The string is resolved during composition, so it follows the current configuration.
            // The color comes from the theme's onBackground, and the other arguments keep Text's
            // defaults through the final mask argument.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.dialog_create_playlist_title,
                    composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the composer must be moved past this group so the earlier
            // output is kept and its record of groups stays aligned.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit createActionContent(RowScope scope, Composer composer, int changed) {
        // getClass throws NullPointerException when scope is null, so a null RowScope fails here.
        // The scope is not used otherwise.
        scope.getClass();
        // Row-scoped bodies test bits 0x11. For changed = 16, (16 & 0x11) = 16, so the test is
        // false and the body may be skipped. For changed = 17 the result is 17, and for changed =
        // 0 it is 0, so the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1832289837, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$1832289837.<anonymous> (PlayerScreen.kt:851)");
            }
            // The create action label uses the theme's primary color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_create, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit cancelLabelContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        // The same 0x11 test as in the other row-scoped bodies; the scope check above must run
        // first.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(971597291, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$971597291.<anonymous> (PlayerScreen.kt:863)");
            }
            // Draws the same cancel string as cancelPrimaryContent, but in onBackground instead of
            // primary, so the two lambdas are not interchangeable.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit createPlaylistButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        // The skip test is unchanged; only the drawn content differs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1533260085, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-1533260085.<anonymous> (PlayerScreen.kt:775)");
            }
            // Passes 0L for the color and a different final mask than the themed labels, so no
            // theme color is applied here.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.create_playlist_button, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit downloadTimelyrContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        // Same 0x11 check; the download row is the only row-scoped body that draws more than one
        // element.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1608882035, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-1608882035.<anonymous> (PlayerScreen.kt:475)");
            }
            // The icon is given a null content description below, so it is treated as decorative
            // and the text carries the meaning.
            ImageVector lyrics = LyricsKt.getLyrics(Icons.Filled.INSTANCE);
            Modifier.Companion companion = Modifier.Companion;
            // The icon is fixed at 18 dp square.
            IconKt.Icon_ww6aTOc_3(lyrics, null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(18)), 0L, composer,
                    432, 8);
            // An 8 dp spacer separates the icon from the text; the order inside the row is icon,
            // gap, text.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8)), composer, 6);
            // The label text keeps its default color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.download_timelyr, composer, 0), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit addToPlaylistTitleContent(Composer composer, int changed) {
        // Same low-two-bit test as the dialog title: changed = 2 allows a skip, and changed = 3
        // runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477448960, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-477448960.<anonymous> (PlayerScreen.kt:755)");
            }
            // The add-to-playlist title is drawn in onBackground, like the dialog title.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.add_to_playlist_title, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit playlistNamePlaceholderContent(Composer composer, int changed) {
        // Same scope-less skip test as the other two Function2 bodies.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773213300, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-773213300.<anonymous> (PlayerScreen.kt:807)");
            }
            // The placeholder text passes no theme color, unlike the two titles.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.playlist_name_placeholder, composer,
                    0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit sleepTimerCancelContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        // Same scope check and 0x11 test as the other row bodies.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-790228250, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-790228250.<anonymous> (PlayerScreen.kt:739)");
            }
            // The sleep-timer cancel text uses the theme's error color, the only body here that
            // does.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.sleep_timer_cancel, composer, 0),
                    null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit cancelPrimaryContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        // Same pattern; this body's trace key, -95646215, matches cancelPrimaryLambda's key.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-95646215, changed, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-95646215.<anonymous> (PlayerScreen.kt:961)");
            }
            // Cancel string in the primary color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Returns the stored lambda rather than building a new one, so repeated calls give the same
     * object.
     */
    public final kotlin.jvm.functions.Function3 getDownloadTimelyrLambda() {
        return downloadTimelyrLambda;
    }

    /**
     * Same stored-object behavior for the sleep-timer cancel lambda.
     */
    public final kotlin.jvm.functions.Function3 getSleepTimerCancelLambda() {
        return sleepTimerCancelLambda;
    }

    public final kotlin.jvm.functions.Function3 getCancelPrimaryLambda() {
        return cancelPrimaryLambda;
    }

    /**
     * Returns a Function2, which takes only a composer and the changed flags.
     */
    public final kotlin.jvm.functions.Function2 getAddToPlaylistTitleLambda() {
        return addToPlaylistTitleLambda;
    }

    public final kotlin.jvm.functions.Function3 getCreatePlaylistButtonLambda() {
        return createPlaylistButtonLambda;
    }

    /**
     * Returns the Function3 for the create action; callers must supply a RowScope.
     */
    public final kotlin.jvm.functions.Function3 getCreateActionLambda() {
        return createActionLambda;
    }

    public final kotlin.jvm.functions.Function3 getCancelLabelLambda() {
        return cancelLabelLambda;
    }

    /**
     * Returns the scope-less dialog title lambda.
     */
    public final kotlin.jvm.functions.Function2 getCreatePlaylistDialogTitleLambda() {
        return createPlaylistDialogTitleLambda;
    }

    /**
     * Returns the scope-less placeholder lambda, the last of the nine fields.
     */
    public final kotlin.jvm.functions.Function2 getPlaylistNamePlaceholderLambda() {
        return playlistNamePlaceholderLambda;
    }
}
