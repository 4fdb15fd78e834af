/*
 * Supplies the fixed pieces of content for a multi-song selection bar and its playlist dialogs:
 * five tinted icons and seven text labels, each held as one ComposableLambda. Every static field
 * is built once, when the class initializes, by composableLambdaInstance from a key, a tracked
 * flag of false and an IndexedComposableLambda or ScopedComposableLambda. The getters hand back
 * those same objects. The public static entries forward to private bodies. Each body checks
 * shouldExecute against its changed bits and brackets its work in trace events while tracing is
 * on. It then reads a localized string, and for most a theme color, through the composer and emits
 * a single Icon or Text, or else skips to the group end.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.PlaylistAddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import com.beltebex.localplayer.ui.compat.IconKt;
import com.beltebex.localplayer.ui.compat.MaterialTheme;
import com.beltebex.localplayer.ui.compat.TextKt;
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

/**
 * With one INSTANCE and static fields, every getter call returns the object created at class
 * initialization. A caller that passes one of these lambdas as an argument therefore passes the
 * same reference on every recomposition, and the argument compares equal. Nothing here creates a
 * lambda per call.
 */
public final class ComposableSingletons$MultiSongSelectionBarKt {

    /**
     * The getters are instance methods, so callers reach the stored lambdas through this object.
     * The static entry methods below need no instance.
     */
    public static final ComposableSingletons$MultiSongSelectionBarKt INSTANCE = new ComposableSingletons$MultiSongSelectionBarKt();

    /**
     * The first argument is the key, and closeIconBody passes the same number to traceEventStart,
     * so change both together. The false argument is the tracked flag, and it is false for every
     * field in this file. Across the three singleton files, no two IndexedComposableLambda fields
     * share an index: they run from 0 to 25, and 25 here is the highest.
     */
    private static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1098063263, false, new IndexedComposableLambda(25));

    /**
     * Index 2. Its key matches the trace key in addToPlaylistIconBody, the only icon body here
     * that takes its vector from the auto-mirrored set.
     */
    private static Function2 addToPlaylistIconLambda = ComposableLambdaKt.composableLambdaInstance(-2042067958, false, new IndexedComposableLambda(2));

    /**
     * Index 3, paired by key with addToFavoritesIconBody.
     */
    private static Function2 addToFavoritesIconLambda = ComposableLambdaKt.composableLambdaInstance(660985523, false, new IndexedComposableLambda(3));

    /**
     * Index 4, paired by key with addNextIconBody, which is tinted with the primary color like
     * most icons here.
     */
    private static Function2 addNextIconLambda = ComposableLambdaKt.composableLambdaInstance(-1210876206, false, new IndexedComposableLambda(4));

    /**
     * Index 5, paired by key with addToQueueEndIconBody. Indices 2 to 5 follow declaration order
     * for the four primary-tinted icons.
     */
    private static Function2 addToQueueEndIconLambda = ComposableLambdaKt.composableLambdaInstance(1212229361, false, new IndexedComposableLambda(5));

    /**
     * Fields typed Function3 belong to the three-argument entry points that also take a RowScope. Fields
     * typed Function2 belong to the two-argument ones. Keep the field type in step with the entry's
     * signature.
     */
    private static Function3 cancelTextLambda = ComposableLambdaKt.composableLambdaInstance(1653352143, false, new ScopedComposableLambda(6));

    /**
     * Index 6 also appears on cancelTextLambda, but there it goes to ScopedComposableLambda, a
     * different class. This field is a Function2 because its entry takes no RowScope, and its body
     * tints the title with onSurface.
     */
    private static Function2 addToPlaylistTitleTextLambda = ComposableLambdaKt.composableLambdaInstance(230611158, false, new IndexedComposableLambda(6));

    /**
     * ScopedComposableLambda index 7. Its body passes 0L where most labels pass a theme color, so
     * no color is chosen here.
     */
    private static Function3 createPlaylistButtonTextLambda = ComposableLambdaKt.composableLambdaInstance(289026465, false, new ScopedComposableLambda(7));

    /**
     * Scoped index 4, the lowest scoped index in these files. Its body shows the action_create
     * string in the primary color.
     */
    private static Function3 createTextInRowLambda = ComposableLambdaKt.composableLambdaInstance(-1244331261, false, new ScopedComposableLambda(4));

    /**
     * Shows the same string as cancelTextLambda but tints it onBackground, where cancelTextLambda
     * uses primary. The two entries have the same shape, so the color is the only thing that tells
     * them apart.
     */
    private static Function3 cancelTextInRowLambda = ComposableLambdaKt.composableLambdaInstance(-418518847, false, new ScopedComposableLambda(5));

    /**
     * Index 0. It shares the onBackground tint with cancelTextInRowLambda, but as a Function2 it
     * cannot fill a slot typed Function3.
     */
    private static Function2 createPlaylistTitleTextLambda = ComposableLambdaKt.composableLambdaInstance(1838459548, false, new IndexedComposableLambda(0));

    /**
     * Index 1. Like createPlaylistButtonTextLambda, its body passes 0L instead of a theme color.
     */
    private static Function2 playlistNamePlaceholderTextLambda = ComposableLambdaKt.composableLambdaInstance(-2078100638, false, new IndexedComposableLambda(1));

    /**
     * Each getter returns the stored field itself and never builds a new lambda, so repeated calls
     * give the identical object. The fields are not reassigned anywhere in this class after their
     * initializers.
     */
    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public final Function2 getAddNextIconLambda() {
        return addNextIconLambda;
    }

    /**
     * Returns a Function3. Invoking it takes a RowScope, a Composer and the changed int, in that
     * order, matching createTextInRow.
     */
    public final Function3 getCreateTextInRowLambda() {
        return createTextInRowLambda;
    }

    public final Function2 getAddToPlaylistIconLambda() {
        return addToPlaylistIconLambda;
    }

    public final Function2 getPlaylistNamePlaceholderTextLambda() {
        return playlistNamePlaceholderTextLambda;
    }

    public final Function3 getCancelTextInRowLambda() {
        return cancelTextInRowLambda;
    }

    public final Function2 getAddToQueueEndIconLambda() {
        return addToQueueEndIconLambda;
    }

    public final Function3 getCancelTextLambda() {
        return cancelTextLambda;
    }

    public final Function2 getAddToPlaylistTitleTextLambda() {
        return addToPlaylistTitleTextLambda;
    }

    public final Function2 getAddToFavoritesIconLambda() {
        return addToFavoritesIconLambda;
    }

    public final Function3 getCreatePlaylistButtonTextLambda() {
        return createPlaylistButtonTextLambda;
    }

    public final Function2 getCreatePlaylistTitleTextLambda() {
        return createPlaylistTitleTextLambda;
    }

    // Entry points used by the lambda classes that back the singletons above
    public static final Unit addToFavoritesIcon(Composer composer, int changed) {
        return addToFavoritesIconBody(composer, changed);
    }

    public static final Unit cancelTextInRow(RowScope scope, Composer composer, int changed) {
        // The body never reads scope; only composer and changed decide what happens.
        return cancelTextInRowBody(scope, composer, changed);
    }


    public static final Unit addNextIcon(Composer composer, int changed) {
        return addNextIconBody(composer, changed);
    }


    public static final Unit createTextInRow(RowScope scope, Composer composer, int changed) {
        return createTextInRowBody(scope, composer, changed);
    }

    public static final Unit createPlaylistTitleText(Composer composer, int changed) {
        return createPlaylistTitleTextBody(composer, changed);
    }

    public static final Unit addToPlaylistIcon(Composer composer, int changed) {
        return addToPlaylistIconBody(composer, changed);
    }

    public static final Unit closeIcon(Composer composer, int changed) {
        return closeIconBody(composer, changed);
    }

    public static final Unit cancelText(RowScope scope, Composer composer, int changed) {
        return cancelTextBody(scope, composer, changed);
    }

    public static final Unit addToPlaylistTitleText(Composer composer, int changed) {
        return addToPlaylistTitleTextBody(composer, changed);
    }

    public static final Unit playlistNamePlaceholderText(Composer composer, int changed) {
        return playlistNamePlaceholderTextBody(composer, changed);
    }

    public static final Unit createPlaylistButtonText(RowScope scope, Composer composer, int changed) {
        return createPlaylistButtonTextBody(scope, composer, changed);
    }

    public static final Unit addToQueueEndIcon(Composer composer, int changed) {
        return addToQueueEndIconBody(composer, changed);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit addToQueueEndIconBody(Composer composer, int changed) {
        // changed & 3 keeps the two lowest bits, and only the value 2 (bit 1 set, bit 0 clear)
        // lets the composer skip. With changed = 2 the test gives 2, the first argument is false
        // and shouldExecute may return false. With changed = 0, 1 or 3 the first argument is true
        // and the body asks to run. changed & 1 is handed over as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing calls happen only while a trace is in progress, and the same check is
            // repeated before traceEventEnd. The key and label name this lambda in the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1212229361, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$1212229361.<anonymous> (MultiSongSelectionBar.kt:166)");
            }
            // The vector comes from the default filled icon set. The content description comes
            // from a string resource resolved through the composer, so it follows the current
            // configuration. The null third argument and the trailing 0 and 4 are identical across
            // the icon bodies of this file; only the vector, the string id and the color getter
            // change.
            IconKt.Icon_ww6aTOc_3(
                    SkipPreviousKt.getSkipPrevious(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_add_to_queue_end, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                    composer,
                    0,
                    4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When shouldExecute returns false, skipToGroupEnd tells the composer to keep what
            // this group emitted last time. Without it, the composer would be left in the middle
            // of the group.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both branches, so the entry can stand as the result of a Kotlin
        // function type.
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit cancelTextBody(RowScope scope, Composer composer, int changed) {
        // Mask 17 keeps bit 0 and bit 4 and ignores bits 1 to 3. changed = 16 gives 16, so the
        // first argument is false and the composer may skip. changed = 18 also gives 16, so a
        // value in bits 1 to 3 alone does not force a run. changed = 17 gives 17, and the body
        // runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1653352143, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$1653352143.<anonymous> (MultiSongSelectionBar.kt:321)");
            }
            // Shows the cancel label in the primary color. The run of 0L, null, 0 and false after
            // the color fills the Text wrapper's remaining arguments. The final 131066 is the
            // value every Text in these files uses when it passes a theme color third; the two
            // labels that pass 0L there use 131070, which is 4 higher.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066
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
    private static final Unit createPlaylistTitleTextBody(Composer composer, int changed) {
        // Shows the dialog title in onBackground, the same tint as cancelTextInRowBody. The
        // remaining arguments and the final mask match cancelTextBody.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1838459548, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$1838459548.<anonymous> (MultiSongSelectionBar.kt:208)");
            }
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.dialog_create_playlist_title, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066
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
    private static final Unit addToPlaylistTitleTextBody(Composer composer, int changed) {
        // Uses onSurface, unlike the onBackground title in createPlaylistTitleTextBody; otherwise
        // the call has the same shape.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(230611158, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$230611158.<anonymous> (MultiSongSelectionBar.kt:180)");
            }
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.add_to_playlist_title, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066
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
    private static final Unit createPlaylistButtonTextBody(RowScope scope, Composer composer, int changed) {
        // Runs under the same mask-17 test as the other RowScope bodies. The third argument is 0L
        // and the final value is 131070 rather than 131066, and the two are kept in step in every
        // Text call in these files.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(289026465, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$289026465.<anonymous> (MultiSongSelectionBar.kt:194)");
            }
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.create_playlist_button, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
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
    private static final Unit addToFavoritesIconBody(Composer composer, int changed) {
        // Uses the same two-bit skip test as every Function2 body. It shows the favorite vector
        // with the action_add_to_favorites description in primary.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(660985523, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$660985523.<anonymous> (MultiSongSelectionBar.kt:129)");
            }
            IconKt.Icon_ww6aTOc_3(
                    FavoriteKt.getFavorite(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_add_to_favorites, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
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
    private static final Unit closeIconBody(Composer composer, int changed) {
        // This is the only icon here tinted onSurfaceVariant. It reuses the action_cancel string
        // as its content description, the same string the two cancel labels show.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1098063263, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$-1098063263.<anonymous> (MultiSongSelectionBar.kt:85)");
            }
            IconKt.Icon_ww6aTOc_3(
                    CloseKt.getClose(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(),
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
    private static final Unit addNextIconBody(Composer composer, int changed) {
        // Laid out like the other primary icons; only the vector and the action_add_next string
        // differ.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1210876206, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$-1210876206.<anonymous> (MultiSongSelectionBar.kt:145)");
            }
            IconKt.Icon_ww6aTOc_3(
                    SkipNextKt.getSkipNext(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_add_next, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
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
    private static final Unit createTextInRowBody(RowScope scope, Composer composer, int changed) {
        // A scoped body that shows the action_create string in primary; the scope argument is not
        // read.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1244331261, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$-1244331261.<anonymous> (MultiSongSelectionBar.kt:252)");
            }
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.action_create, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066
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
    private static final Unit addToPlaylistIconBody(Composer composer, int changed) {
        // The vector is taken from Icons.AutoMirrored.Filled, the set whose icons are mirrored in
        // right-to-left layouts. Every other icon in this file uses Icons.INSTANCE.getDefault().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2042067958, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$-2042067958.<anonymous> (MultiSongSelectionBar.kt:106)");
            }
            IconKt.Icon_ww6aTOc_3(
                    PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.add_to_playlist, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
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
    private static final Unit playlistNamePlaceholderTextBody(Composer composer, int changed) {
        // A placeholder label with 0L for the color and 131070 as the final value, matching
        // createPlaylistButtonTextBody.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2078100638, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$-2078100638.<anonymous> (MultiSongSelectionBar.kt:218)");
            }
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.playlist_name_placeholder, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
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
    private static final Unit cancelTextInRowBody(RowScope scope, Composer composer, int changed) {
        // Mirrors cancelTextBody under the mask-17 test and differs only in the onBackground color
        // getter.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-418518847, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$MultiSongSelectionBarKt.lambda$-418518847.<anonymous> (MultiSongSelectionBar.kt:257)");
            }
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0),
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066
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
