/*
 * Supplies the fixed pieces of the playlists screen's Compose UI (sort and menu labels, dialog
 * titles, placeholders, dialog button labels and toolbar icons) as shared lambda instances built
 * once when the class initialises. Each static field wraps a dispatcher object in
 * composableLambdaInstance under a fixed key. Per the comment on the playlists* names below, that
 * dispatcher calls back into a playlists* or rowContent* method, which forwards through a named
 * entry point to one private body. Every body has one shape: ask the composer whether to run,
 * bracket the work with optional trace calls, emit a single Text or Icon from localized resources,
 * or else skip to the end of its group. The getters at the bottom hand out the shared fields, and
 * no shown code reassigns a field after its initialiser.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ShuffleKt;
import androidx.compose.material.icons.filled.SortKt;
import com.beltebex.localplayer.ui.compat.IconKt;
import com.beltebex.localplayer.ui.compat.MaterialTheme;
import com.beltebex.localplayer.ui.compat.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.beltebex.localplayer.R;

/**
 * Holds no instance state, since every field and body is static. The only instance members are the
 * getters at the end, so callers that need a lambda reach it through INSTANCE.
 */
public final class ComposableSingletons$PlaylistsScreenKt {

    /**
     * Created before the lambda fields because static initialisers run top to bottom. The
     * constructor reads none of the fields, so this order is harmless.
     */
    public static final ComposableSingletons$PlaylistsScreenKt INSTANCE = new ComposableSingletons$PlaylistsScreenKt();

    /**
     * Each field is built once, so every recomposition that passes it gets the same object rather
     * than a new lambda. The false argument marks the instance as untracked, which fits bodies
     * that capture nothing and read only the composer and flags handed to them. The key given here
     * is also passed to traceEventStart in the matching body. The field name carries the same
     * number, with a leading underscore pair for a negative key: -98908539 gives
     * _lambda$_98908539.
     */
    private static kotlin.jvm.functions.Function2 _lambda$_98908539 = ComposableLambdaKt.composableLambdaInstance(-98908539, false, new ComposableSingletonsRouter(22));

    private static kotlin.jvm.functions.Function2 _lambda$_1718146675 = ComposableLambdaKt.composableLambdaInstance(-1718146675, false, new ComposableSingletonsRouter(24));

    /**
     * ScreenComposableDispatcher instances use indices 0 to 16 and are spread over the Function2
     * fields out of index order. Index 0 here backs the descending sort label.
     */
    private static kotlin.jvm.functions.Function2 lambda$561318084 = ComposableLambdaKt.composableLambdaInstance(561318084, false, new ScreenComposableDispatcher(0));

    private static kotlin.jvm.functions.Function2 lambda$1554899083 = ComposableLambdaKt.composableLambdaInstance(1554899083, false, new ScreenComposableDispatcher(3));

    private static kotlin.jvm.functions.Function2 _lambda$_205133266 = ComposableLambdaKt.composableLambdaInstance(-205133266, false, new ScreenComposableDispatcher(4));

    private static kotlin.jvm.functions.Function2 _lambda$_1514820810 = ComposableLambdaKt.composableLambdaInstance(-1514820810, false, new ScreenComposableDispatcher(5));

    private static kotlin.jvm.functions.Function2 _lambda$_1382508371 = ComposableLambdaKt.composableLambdaInstance(-1382508371, false, new ScreenComposableDispatcher(6));

    private static kotlin.jvm.functions.Function2 lambda$417285806 = ComposableLambdaKt.composableLambdaInstance(417285806, false, new ScreenComposableDispatcher(7));

    private static kotlin.jvm.functions.Function2 _lambda$_1908000847 = ComposableLambdaKt.composableLambdaInstance(-1908000847, false, new ScreenComposableDispatcher(8));

    private static kotlin.jvm.functions.Function2 _lambda$_2077887313 = ComposableLambdaKt.composableLambdaInstance(-2077887313, false, new ScreenComposableDispatcher(9));

    /**
     * ComposableSingletonsRouter instances use indices 22 to 29. Together with the 17
     * ScreenComposableDispatcher indices, that gives 25 Function2 fields.
     */
    private static kotlin.jvm.functions.Function2 _lambda$_108206670 = ComposableLambdaKt.composableLambdaInstance(-108206670, false, new ComposableSingletonsRouter(29));

    /**
     * Function3 fields take a RowScope receiver in addition to the composer and flags.
     * RowComposableSingleton indices 9 to 15 build all seven of them, and each serves as
     * row-scoped content such as a dialog button label.
     */
    private static kotlin.jvm.functions.Function3 _lambda$_1167627852 = ComposableLambdaKt.composableLambdaInstance(-1167627852, false, new RowComposableSingleton(15));

    private static kotlin.jvm.functions.Function2 _lambda$_986217431 = ComposableLambdaKt.composableLambdaInstance(-986217431, false, new ScreenComposableDispatcher(10));

    private static kotlin.jvm.functions.Function2 lambda$752806674 = ComposableLambdaKt.composableLambdaInstance(752806674, false, new ScreenComposableDispatcher(11));

    private static kotlin.jvm.functions.Function2 _lambda$_1858435681 = ComposableLambdaKt.composableLambdaInstance(-1858435681, false, new ScreenComposableDispatcher(12));

    private static kotlin.jvm.functions.Function2 lambda$1165165463 = ComposableLambdaKt.composableLambdaInstance(1165165463, false, new ScreenComposableDispatcher(13));

    private static kotlin.jvm.functions.Function2 lambda$1793948480 = ComposableLambdaKt.composableLambdaInstance(1793948480, false, new ScreenComposableDispatcher(14));

    private static kotlin.jvm.functions.Function2 lambda$1753979167 = ComposableLambdaKt.composableLambdaInstance(1753979167, false, new ScreenComposableDispatcher(15));

    private static kotlin.jvm.functions.Function2 lambda$1714009854 = ComposableLambdaKt.composableLambdaInstance(1714009854, false, new ScreenComposableDispatcher(16));

    private static kotlin.jvm.functions.Function2 lambda$1674040541 = ComposableLambdaKt.composableLambdaInstance(1674040541, false, new ComposableSingletonsRouter(23));

    private static kotlin.jvm.functions.Function2 lambda$1634071228 = ComposableLambdaKt.composableLambdaInstance(1634071228, false, new ComposableSingletonsRouter(25));

    private static kotlin.jvm.functions.Function3 lambda$1606582060 = ComposableLambdaKt.composableLambdaInstance(1606582060, false, new RowComposableSingleton(9));

    private static kotlin.jvm.functions.Function3 lambda$256171950 = ComposableLambdaKt.composableLambdaInstance(256171950, false, new RowComposableSingleton(10));

    private static kotlin.jvm.functions.Function2 lambda$2048220531 = ComposableLambdaKt.composableLambdaInstance(2048220531, false, new ComposableSingletonsRouter(26));

    private static kotlin.jvm.functions.Function3 _lambda$_879516203 = ComposableLambdaKt.composableLambdaInstance(-879516203, false, new RowComposableSingleton(11));

    private static kotlin.jvm.functions.Function3 _lambda$_1543508521 = ComposableLambdaKt.composableLambdaInstance(-1543508521, false, new RowComposableSingleton(12));

    private static kotlin.jvm.functions.Function2 _lambda$_1666707876 = ComposableLambdaKt.composableLambdaInstance(-1666707876, false, new ComposableSingletonsRouter(27));

    private static kotlin.jvm.functions.Function2 lambda$1672883660 = ComposableLambdaKt.composableLambdaInstance(1672883660, false, new ComposableSingletonsRouter(28));

    private static kotlin.jvm.functions.Function3 lambda$270316084 = ComposableLambdaKt.composableLambdaInstance(270316084, false, new RowComposableSingleton(13));

    private static kotlin.jvm.functions.Function3 _lambda$_393676234 = ComposableLambdaKt.composableLambdaInstance(-393676234, false, new RowComposableSingleton(14));

    /**
     * Indices 1 and 2 of ScreenComposableDispatcher are declared last, yet they initialise like
     * every other field, independent of the rest.
     */
    private static kotlin.jvm.functions.Function2 _lambda$_516875589 = ComposableLambdaKt.composableLambdaInstance(-516875589, false, new ScreenComposableDispatcher(1));

    /**
     * The last field to initialise: it backs the rename dialog's name placeholder.
     */
    private static kotlin.jvm.functions.Function2 _lambda$_1472251349 = ComposableLambdaKt.composableLambdaInstance(-1472251349, false, new ScreenComposableDispatcher(2));

    // Entry points invoked by the lambda classes above.
    public static kotlin.Unit sortIcon(Composer composer, int i) {
        // Runs the body that draws the Sort icon. playlistsAddIcon, the name paired with
        // ComposableSingletonsRouter(22), forwards here.
        return lambda__98908539$lambda$0(composer, i);
    }

    public static kotlin.Unit renameConfirmText(RowScope scope, Composer composer, int i) {
        // Row-scoped entry for the rename dialog's confirm label. The receiver is passed through
        // unchanged, so the body's null check applies to the caller's scope.
        return lambda_270316084$lambda$28(scope, composer, i);
    }

    public static kotlin.Unit playNowText(Composer composer, int i) {
        // Play-now label body, reached from playlistsSaveText, the ScreenComposableDispatcher(13)
        // name.
        return lambda_1165165463$lambda$15(composer, i);
    }

    public static kotlin.Unit deleteMenuText(Composer composer, int i) {
        // Delete label used as a plain Function2, reached from playlistsMenuIcon, the
        // ComposableSingletonsRouter(25) name.
        return lambda_1634071228$lambda$20(composer, i);
    }

    public static kotlin.Unit renameDialogTitle(Composer composer, int i) {
        // Rename dialog title, reached from playlistsConfirmText (ScreenComposableDispatcher index
        // 1).
        return lambda__516875589$lambda$30(composer, i);
    }

    public static kotlin.Unit settingsIcon(Composer composer, int i) {
        // Settings icon without a description string, reached from playlistsClearIcon (index 8).
        return lambda__1908000847$lambda$8(composer, i);
    }

    public static kotlin.Unit createDialogTitle(Composer composer, int i) {
        // Create dialog title, reached from playlistsDeleteText (ComposableSingletonsRouter 27).
        return lambda__1666707876$lambda$26(composer, i);
    }

    public static kotlin.Unit addToQueueEndText(Composer composer, int i) {
        // Add-to-queue-end label, reached from playlistsBackIcon (index 15).
        return lambda_1753979167$lambda$17(composer, i);
    }

    public static kotlin.Unit settingsText(Composer composer, int i) {
        // Settings label, reached from playlistsSearchIcon (index 7). The icon beside it is drawn
        // by the separate settingsIcon body.
        return lambda_417285806$lambda$7(composer, i);
    }

    public static kotlin.Unit aboutText(Composer composer, int i) {
        // About label, reached from playlistsCheckIcon (index 9).
        return lambda__2077887313$lambda$9(composer, i);
    }

    public static kotlin.Unit renamePlaceholderText(Composer composer, int i) {
        // Rename dialog's placeholder text, reached from playlistsCreateTitle (index 2).
        return lambda__1472251349$lambda$31(composer, i);
    }

    public static kotlin.Unit createConfirmText(RowScope scope, Composer composer, int i) {
        // Create dialog's confirm label, row-scoped, reached from rowContent3.
        return lambda__879516203$lambda$24(scope, composer, i);
    }

    public static kotlin.Unit playlistMoreIcon(Composer composer, int i) {
        // Second MoreVert icon body, reached from playlistsEmptyText (index 12). It has the same
        // content as topBarMoreIcon but its own key.
        return lambda__1858435681$lambda$14(composer, i);
    }

    public static kotlin.Unit renameCancelText(RowScope scope, Composer composer, int i) {
        // Rename dialog's cancel label, row-scoped, reached from rowContent6.
        return lambda__393676234$lambda$29(scope, composer, i);
    }

    public static kotlin.Unit exportText(Composer composer, int i) {
        // Export label, reached from playlistsSortIcon (index 16).
        return lambda_1714009854$lambda$18(composer, i);
    }

    public static kotlin.Unit createPlaceholderText(Composer composer, int i) {
        // Create dialog's placeholder text, reached from playlistsExportText
        // (ComposableSingletonsRouter 28).
        return lambda_1672883660$lambda$27(composer, i);
    }

    public static kotlin.Unit deleteConfirmText(RowScope scope, Composer composer, int i) {
        // Delete dialog's confirm label, row-scoped, reached from rowContent1.
        return lambda_1606582060$lambda$21(scope, composer, i);
    }

    public static kotlin.Unit topBarMoreIcon(Composer composer, int i) {
        // First MoreVert icon body, reached from playlistsRenameTitle (index 4).
        return lambda__205133266$lambda$4(composer, i);
    }

    /**
     * Draws the play-now label in the scheme's onSurface color and is the body behind
     * lambda$1165165463. Like every body here it captures nothing, which is why one shared
     * instance can stand in for it on every recomposition.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1165165463$lambda$15(Composer composer, int i) {
        // The first argument is true unless the two low bits of i equal 2, and the second passes
        // bit 0 on its own. For i = 2 it passes (false, 0), which reports no change. For i = 3 it
        // gives (true, 1), and for i = 0 it gives (true, 0).
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing is optional. The start here and the traceEventEnd below each check
            // isTraceInProgress, and they must stay paired around the body whenever either is
            // edited.
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one given to composableLambdaInstance for lambda$1165165463,
                // and the string is the label shown in a trace. Keep both in step with the field
                // if the body is renamed or rekeyed.
                ComposerKt.traceEventStart(1165165463, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1165165463.<anonymous> (PlaylistsScreen.kt:732)");
            }
            // stringResource resolves action_play_now for the current configuration through the
            // composer. The color comes from the compat MaterialTheme scheme. The trailing zeros,
            // nulls and 131066 follow the same pattern as every other themed Text call in this
            // class.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_play_now, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when shouldExecute returns false. skipToGroupEnd keeps what the group
            // emitted on the previous pass instead of running the Text call again.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths so the dispatcher can hand it back as the lambda's
        // result.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Search icon for lambda$1554899083, tinted onBackground, with action_search as its
     * description string. It is reached through searchIcon and playlistsNameLabel.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1554899083$lambda$3(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1554899083, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1554899083.<anonymous> (PlaylistsScreen.kt:329)");
            }
            // Icons.Default.Search comes from the material icons extension. This call passes 0 and
            // 4 as its last two ints, as does each Icon call here that supplies a description
            // string. The two calls that pass null instead use 48 and 4.
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_search, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Row-scoped body for the delete dialog's confirm button. It draws action_delete in a fixed
     * color literal rather than a scheme color, so theme changes don't alter it. It backs
     * lambda$1606582060 and is reached via deleteConfirmText and rowContent1.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1606582060$lambda$21(RowScope scope, Composer composer, int i) {
        // Calling getClass on the receiver throws NullPointerException when scope is null, before
        // any composer call. The scope is not otherwise used.
        scope.getClass();
        // Row-scoped bodies mask i with 0x11 (bits 0 and 4) and compare with 16. For i = 16 this
        // passes (false, 0). For i = 17 it gives (true, 1), and for i = 0 it gives (true, 0).
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1606582060, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1606582060.<anonymous> (PlaylistsScreen.kt:853)");
            }
            // The packed color goes through ColorKt.Color. This call and the identical one in the
            // delete menu body pass 384 as the first int after the composer, where theme-colored
            // calls pass 0.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null,
                    ColorKt.Color(4294929259L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Delete entry for a menu. It uses the same string and fixed color as the dialog's confirm
     * button, but as a plain Function2 without a row receiver. It backs lambda$1634071228 via
     * deleteMenuText and playlistsMenuIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1634071228$lambda$20(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1634071228, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1634071228.<anonymous> (PlaylistsScreen.kt:812)");
            }
            // Duplicates the confirm button's Text call, so a change to the delete color has to be
            // made in both bodies.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null,
                    ColorKt.Color(4294929259L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Placeholder for the create dialog's name field. It backs lambda$1672883660 through
     * createPlaceholderText and playlistsExportText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1672883660$lambda$27(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1672883660, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1672883660.<anonymous> (PlaylistsScreen.kt:883)");
            }
            // Passing 0L for the color, with 131070 as the last argument instead of 131066, is the
            // form shared by the two placeholder bodies and the create-playlist button text. These
            // three are the only Text calls here that pass no color.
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

    /**
     * Rename entry for a menu, in onBackground, backing lambda$1674040541 via renameMenuText and
     * playlistsTitle. The rename dialog's confirm button shows the same action_rename string but
     * in the primary color.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1674040541$lambda$19(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1674040541, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1674040541.<anonymous> (PlaylistsScreen.kt:798)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_rename, composer, 0), null,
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

    /**
     * Export label in onBackground, backing lambda$1714009854 via exportText and
     * playlistsSortIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1714009854$lambda$18(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1714009854, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1714009854.<anonymous> (PlaylistsScreen.kt:785)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_export, composer, 0), null,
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

    /**
     * action_add_to_queue_end label in onSurface, backing lambda$1753979167 via addToQueueEndText
     * and playlistsBackIcon. The play-now and add-next bodies use the same color.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1753979167$lambda$17(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1753979167, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1753979167.<anonymous> (PlaylistsScreen.kt:766)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_add_to_queue_end, composer, 0),
                    null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * action_add_next label in onSurface, backing lambda$1793948480 via addNextText and
     * playlistsCloseIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_1793948480$lambda$16(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1793948480, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$1793948480.<anonymous> (PlaylistsScreen.kt:747)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_add_next, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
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
     * Title of the delete-playlist dialog in onBackground, backing lambda$2048220531 via
     * deleteDialogTitle and playlistsRenameText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_2048220531$lambda$23(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2048220531, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$2048220531.<anonymous> (PlaylistsScreen.kt:836)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.dialog_delete_playlist_title,
                    composer, 0), null,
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

    /**
     * Row-scoped cancel label for the delete dialog, in onBackground, backing lambda$256171950 via
     * deleteCancelText and rowContent2. The create and rename dialogs each hold their own copy of
     * this same body under different keys.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_256171950$lambda$22(RowScope scope, Composer composer, int i) {
        // Applies the same receiver null check as the other row-scoped bodies, before the flags
        // are read.
        scope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(256171950, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$256171950.<anonymous> (PlaylistsScreen.kt:857)");
            }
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

    /**
     * Row-scoped confirm label of the rename dialog: action_rename in the scheme's primary color.
     * It backs lambda$270316084 via renameConfirmText and rowContent5.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_270316084$lambda$28(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(270316084, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$270316084.<anonymous> (PlaylistsScreen.kt:982)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_rename, composer, 0), null,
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
     * Settings label in onSurface, backing lambda$417285806 via settingsText and
     * playlistsSearchIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_417285806$lambda$7(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(417285806, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$417285806.<anonymous> (PlaylistsScreen.kt:377)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.settings_title, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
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
     * Descending sort label (sort_title_desc) in onSurface, backing lambda$561318084 via
     * sortDescText and playlistsCancelText. The body behind sortAscText holds the ascending
     * counterpart.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_561318084$lambda$2(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561318084, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$561318084.<anonymous> (PlaylistsScreen.kt:310)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.sort_title_desc, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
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
     * Play-all icon with action_play_all as its description string, tinted primary like the
     * shuffle icon. It backs lambda$752806674 via playAllIcon and playlistsSearchLabel.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda_752806674$lambda$13(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(752806674, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$752806674.<anonymous> (PlaylistsScreen.kt:643)");
            }
            IconKt.Icon_ww6aTOc_3(PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_play_all, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                    composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Info icon in onSurface with a null description string. It backs _lambda$_108206670 via
     * aboutIcon and playlistsImportText, while the about label itself is a separate body.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__108206670$lambda$10(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-108206670, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-108206670.<anonymous> (PlaylistsScreen.kt:402)");
            }
            IconKt.Icon_ww6aTOc_3(InfoKt.getInfo(Icons.INSTANCE.getDefault()), null, null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Row-scoped create-playlist button label with no color passed. It backs _lambda$_1167627852
     * via createPlaylistButtonText and rowContent7. The menu entry with the same string is a
     * separate Function2 body that sets onSurface.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1167627852$lambda$11(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1167627852, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1167627852.<anonymous> (PlaylistsScreen.kt:566)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_create_playlist, composer, 0),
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

    /**
     * Create-playlist menu entry in onSurface, backing _lambda$_1382508371 via
     * createPlaylistMenuText and playlistsDeleteMessage.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1382508371$lambda$6(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1382508371, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1382508371.<anonymous> (PlaylistsScreen.kt:364)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_create_playlist, composer, 0),
                    null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Placeholder of the rename dialog's name field. It makes the same Text call as the create
     * dialog's placeholder but is kept as its own body under key -1472251349, reached via
     * renamePlaceholderText and playlistsCreateTitle.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1472251349$lambda$31(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1472251349, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1472251349.<anonymous> (PlaylistsScreen.kt:947)");
            }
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

    /**
     * Import label in onSurface, backing _lambda$_1514820810 via importText and
     * playlistsDeleteTitle.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1514820810$lambda$5(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1514820810, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1514820810.<anonymous> (PlaylistsScreen.kt:352)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_import, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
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
     * Row-scoped cancel label of the create dialog, backing _lambda$_1543508521 via
     * createCancelText and rowContent4.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1543508521$lambda$25(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1543508521, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1543508521.<anonymous> (PlaylistsScreen.kt:922)");
            }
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

    /**
     * Title of the create-playlist dialog in onBackground, backing _lambda$_1666707876 via
     * createDialogTitle and playlistsDeleteText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1666707876$lambda$26(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1666707876, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1666707876.<anonymous> (PlaylistsScreen.kt:872)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.dialog_create_playlist_title,
                    composer, 0), null,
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

    /**
     * Ascending sort label in onSurface, backing _lambda$_1718146675 via sortAscText and
     * playlistsItemIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1718146675$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1718146675, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1718146675.<anonymous> (PlaylistsScreen.kt:298)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.sort_title_asc, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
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
     * MoreVert icon described by action_more_options, in onBackground. It is identical in content
     * to the body behind topBarMoreIcon but kept under its own key, reached via playlistMoreIcon
     * and playlistsEmptyText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1858435681$lambda$14(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1858435681, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1858435681.<anonymous> (PlaylistsScreen.kt:702)");
            }
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_more_options, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Settings icon in onSurface with no description string, backing _lambda$_1908000847 via
     * settingsIcon and playlistsClearIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__1908000847$lambda$8(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1908000847, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-1908000847.<anonymous> (PlaylistsScreen.kt:383)");
            }
            IconKt.Icon_ww6aTOc_3(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), null, null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * MoreVert icon in onBackground described by action_more_options, backing _lambda$_205133266
     * via topBarMoreIcon and playlistsRenameTitle.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__205133266$lambda$4(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-205133266, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-205133266.<anonymous> (PlaylistsScreen.kt:339)");
            }
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_more_options, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * action_about label in onSurface, backing _lambda$_2077887313 via aboutText and
     * playlistsCheckIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__2077887313$lambda$9(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2077887313, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-2077887313.<anonymous> (PlaylistsScreen.kt:396)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_about, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0L,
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
     * Row-scoped cancel label of the rename dialog, the third copy of the action_cancel body. It
     * backs _lambda$_393676234 via renameCancelText and rowContent6.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__393676234$lambda$29(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-393676234, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-393676234.<anonymous> (PlaylistsScreen.kt:992)");
            }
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

    /**
     * Title of the rename dialog in onBackground, backing _lambda$_516875589 via renameDialogTitle
     * and playlistsConfirmText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__516875589$lambda$30(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-516875589, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-516875589.<anonymous> (PlaylistsScreen.kt:936)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.dialog_rename_playlist_title,
                    composer, 0), null,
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

    /**
     * Row-scoped confirm label of the create dialog: action_create in primary, matching the rename
     * dialog's confirm color. It backs _lambda$_879516203 via createConfirmText and rowContent3.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__879516203$lambda$24(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-879516203, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-879516203.<anonymous> (PlaylistsScreen.kt:913)");
            }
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

    /**
     * Shuffle icon described by action_shuffle and tinted primary. It backs _lambda$_986217431 via
     * shuffleIcon and playlistsAddSongsTitle.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__986217431$lambda$12(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-986217431, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-986217431.<anonymous> (PlaylistsScreen.kt:623)");
            }
            IconKt.Icon_ww6aTOc_3(ShuffleKt.getShuffle(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_shuffle, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                    composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sort icon described by action_sort, in onBackground. It backs _lambda$_98908539, the first
     * lambda field initialised, via sortIcon and playlistsAddIcon.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final kotlin.Unit lambda__98908539$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-98908539, i, -1,
                        "com.beltebex.localplayer.ui.screens.ComposableSingletons$PlaylistsScreenKt.lambda$-98908539.<anonymous> (PlaylistsScreen.kt:285)");
            }
            IconKt.Icon_ww6aTOc_3(SortKt.getSort(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_sort, composer, 0), null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(),
                    composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit sortAscText(Composer composer, int i) {
        // Ascending sort label, forwarded to from playlistsItemIcon (ComposableSingletonsRouter
        // 24).
        return lambda__1718146675$lambda$1(composer, i);
    }

    public static kotlin.Unit aboutIcon(Composer composer, int i) {
        // Info icon, forwarded to from playlistsImportText, the last router index (29).
        return lambda__108206670$lambda$10(composer, i);
    }

    public static kotlin.Unit createCancelText(RowScope scope, Composer composer, int i) {
        // Create dialog's cancel label, forwarded to from rowContent4 with the receiver unchanged.
        return lambda__1543508521$lambda$25(scope, composer, i);
    }

    public static kotlin.Unit renameMenuText(Composer composer, int i) {
        // Rename menu label, forwarded to from playlistsTitle (router 23).
        return lambda_1674040541$lambda$19(composer, i);
    }

    public static kotlin.Unit importText(Composer composer, int i) {
        // Import label, forwarded to from playlistsDeleteTitle (index 5).
        return lambda__1514820810$lambda$5(composer, i);
    }

    public static kotlin.Unit deleteCancelText(RowScope scope, Composer composer, int i) {
        // Delete dialog's cancel label, forwarded to from rowContent2.
        return lambda_256171950$lambda$22(scope, composer, i);
    }

    public static kotlin.Unit playAllIcon(Composer composer, int i) {
        // Play-all icon, forwarded to from playlistsSearchLabel (index 11).
        return lambda_752806674$lambda$13(composer, i);
    }

    public static kotlin.Unit createPlaylistMenuText(Composer composer, int i) {
        // Create-playlist menu label, forwarded to from playlistsDeleteMessage (index 6).
        return lambda__1382508371$lambda$6(composer, i);
    }

    public static kotlin.Unit searchIcon(Composer composer, int i) {
        // Search icon, forwarded to from playlistsNameLabel (index 3).
        return lambda_1554899083$lambda$3(composer, i);
    }

    public static kotlin.Unit sortDescText(Composer composer, int i) {
        // Descending sort label, forwarded to from playlistsCancelText (index 0).
        return lambda_561318084$lambda$2(composer, i);
    }

    public static kotlin.Unit createPlaylistButtonText(RowScope scope, Composer composer, int i) {
        // Row-scoped create-playlist button label, forwarded to from rowContent7, the last row
        // index.
        return lambda__1167627852$lambda$11(scope, composer, i);
    }

    public static kotlin.Unit deleteDialogTitle(Composer composer, int i) {
        // Delete dialog title, forwarded to from playlistsRenameText (router 26).
        return lambda_2048220531$lambda$23(composer, i);
    }

    public static kotlin.Unit addNextText(Composer composer, int i) {
        // Add-next label, forwarded to from playlistsCloseIcon (index 14).
        return lambda_1793948480$lambda$16(composer, i);
    }

    public static kotlin.Unit shuffleIcon(Composer composer, int i) {
        // Shuffle icon, forwarded to from playlistsAddSongsTitle (index 10).
        return lambda__986217431$lambda$12(composer, i);
    }

    /*
     * The names the dispatchers call (ScreenComposableDispatcher 0-16, ComposableSingletonsRouter
     * 22-29, RowComposableSingleton 9-15): each runs the body of the field above that is built from
     * that dispatcher and kind.
     */
    public static kotlin.Unit playlistsCancelText(Composer composer, int i) {
        // Paired with ScreenComposableDispatcher(0) and field lambda$561318084. It draws the
        // descending sort label. The playlists* names run in dispatcher index order,
        // ScreenComposableDispatcher first and then ComposableSingletonsRouter.
        return sortDescText(composer, i);
    }

    public static kotlin.Unit playlistsConfirmText(Composer composer, int i) {
        // Index 1: draws the rename dialog's title string.
        return renameDialogTitle(composer, i);
    }

    public static kotlin.Unit playlistsCreateTitle(Composer composer, int i) {
        // Index 2: draws the rename dialog's name placeholder.
        return renamePlaceholderText(composer, i);
    }

    public static kotlin.Unit playlistsNameLabel(Composer composer, int i) {
        // Index 3: draws the Search icon.
        return searchIcon(composer, i);
    }

    public static kotlin.Unit playlistsRenameTitle(Composer composer, int i) {
        // Index 4: draws the first MoreVert icon.
        return topBarMoreIcon(composer, i);
    }

    public static kotlin.Unit playlistsDeleteTitle(Composer composer, int i) {
        // Index 5: draws the import label.
        return importText(composer, i);
    }

    public static kotlin.Unit playlistsDeleteMessage(Composer composer, int i) {
        // Index 6: draws the create-playlist menu label.
        return createPlaylistMenuText(composer, i);
    }

    public static kotlin.Unit playlistsSearchIcon(Composer composer, int i) {
        // Index 7: draws the settings label.
        return settingsText(composer, i);
    }

    public static kotlin.Unit playlistsClearIcon(Composer composer, int i) {
        // Index 8: draws the Settings icon.
        return settingsIcon(composer, i);
    }

    public static kotlin.Unit playlistsCheckIcon(Composer composer, int i) {
        // Index 9: draws the about label.
        return aboutText(composer, i);
    }

    public static kotlin.Unit playlistsAddSongsTitle(Composer composer, int i) {
        // Index 10: draws the primary-tinted Shuffle icon.
        return shuffleIcon(composer, i);
    }

    public static kotlin.Unit playlistsSearchLabel(Composer composer, int i) {
        // Index 11: draws the primary-tinted PlayArrow icon.
        return playAllIcon(composer, i);
    }

    public static kotlin.Unit playlistsEmptyText(Composer composer, int i) {
        // Index 12: draws the second MoreVert icon.
        return playlistMoreIcon(composer, i);
    }

    public static kotlin.Unit playlistsSaveText(Composer composer, int i) {
        // Index 13: draws the play-now label.
        return playNowText(composer, i);
    }

    public static kotlin.Unit playlistsCloseIcon(Composer composer, int i) {
        // Index 14: draws the add-next label.
        return addNextText(composer, i);
    }

    public static kotlin.Unit playlistsBackIcon(Composer composer, int i) {
        // Index 15: draws the add-to-queue-end label.
        return addToQueueEndText(composer, i);
    }

    public static kotlin.Unit playlistsSortIcon(Composer composer, int i) {
        // Index 16, the last ScreenComposableDispatcher index: draws the export label.
        return exportText(composer, i);
    }

    public static kotlin.Unit playlistsAddIcon(Composer composer, int i) {
        // ComposableSingletonsRouter(22), the first router index: draws the Sort icon.
        return sortIcon(composer, i);
    }

    public static kotlin.Unit playlistsTitle(Composer composer, int i) {
        // Router 23: draws the rename menu label.
        return renameMenuText(composer, i);
    }

    public static kotlin.Unit playlistsItemIcon(Composer composer, int i) {
        // Router 24: draws the ascending sort label.
        return sortAscText(composer, i);
    }

    public static kotlin.Unit playlistsMenuIcon(Composer composer, int i) {
        // Router 25: draws the delete label in its fixed color.
        return deleteMenuText(composer, i);
    }

    public static kotlin.Unit playlistsRenameText(Composer composer, int i) {
        // Router 26: draws the delete dialog's title.
        return deleteDialogTitle(composer, i);
    }

    public static kotlin.Unit playlistsDeleteText(Composer composer, int i) {
        // Router 27: draws the create dialog's title.
        return createDialogTitle(composer, i);
    }

    public static kotlin.Unit playlistsExportText(Composer composer, int i) {
        // Router 28: draws the create dialog's name placeholder.
        return createPlaceholderText(composer, i);
    }

    public static kotlin.Unit playlistsImportText(Composer composer, int i) {
        // Router 29: draws the Info icon.
        return aboutIcon(composer, i);
    }

    public static kotlin.Unit rowContent1(RowScope scope, Composer composer, int i) {
        // Paired with RowComposableSingleton(9). Each rowContentN matches index N + 8, so
        // rowContent7 pairs with 15. This one draws the delete dialog's confirm label.
        return deleteConfirmText(scope, composer, i);
    }

    public static kotlin.Unit rowContent2(RowScope scope, Composer composer, int i) {
        // RowComposableSingleton(10): delete dialog's cancel label.
        return deleteCancelText(scope, composer, i);
    }

    public static kotlin.Unit rowContent3(RowScope scope, Composer composer, int i) {
        // RowComposableSingleton(11): create dialog's confirm label.
        return createConfirmText(scope, composer, i);
    }

    public static kotlin.Unit rowContent4(RowScope scope, Composer composer, int i) {
        // RowComposableSingleton(12): create dialog's cancel label.
        return createCancelText(scope, composer, i);
    }

    public static kotlin.Unit rowContent5(RowScope scope, Composer composer, int i) {
        // RowComposableSingleton(13): rename dialog's confirm label.
        return renameConfirmText(scope, composer, i);
    }

    public static kotlin.Unit rowContent6(RowScope scope, Composer composer, int i) {
        // RowComposableSingleton(14): rename dialog's cancel label.
        return renameCancelText(scope, composer, i);
    }

    public static kotlin.Unit rowContent7(RowScope scope, Composer composer, int i) {
        // RowComposableSingleton(15): create-playlist button label.
        return createPlaylistButtonText(scope, composer, i);
    }

    /**
     * Each of the 32 fields has one getter here returning it as is, so repeated calls yield the
     * same instance. Function2 getters serve slots that take only a composer and flags.
     */
    public final kotlin.jvm.functions.Function2 getLambda$_108206670$app() {
        return _lambda$_108206670;
    }

    /**
     * Function3 getters return the row-scoped slots, which must be invoked with a non-null
     * RowScope because the bodies check it first.
     */
    public final kotlin.jvm.functions.Function3 getLambda$_1167627852$app() {
        return _lambda$_1167627852;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1382508371$app() {
        return _lambda$_1382508371;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1472251349$app() {
        return _lambda$_1472251349;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1514820810$app() {
        return _lambda$_1514820810;
    }

    public final kotlin.jvm.functions.Function3 getLambda$_1543508521$app() {
        return _lambda$_1543508521;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1666707876$app() {
        return _lambda$_1666707876;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1718146675$app() {
        return _lambda$_1718146675;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1858435681$app() {
        return _lambda$_1858435681;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_1908000847$app() {
        return _lambda$_1908000847;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_205133266$app() {
        return _lambda$_205133266;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_2077887313$app() {
        return _lambda$_2077887313;
    }

    public final kotlin.jvm.functions.Function3 getLambda$_393676234$app() {
        return _lambda$_393676234;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_516875589$app() {
        return _lambda$_516875589;
    }

    public final kotlin.jvm.functions.Function3 getLambda$_879516203$app() {
        return _lambda$_879516203;
    }

    public final kotlin.jvm.functions.Function2 getLambda$_986217431$app() {
        return _lambda$_986217431;
    }

    /**
     * Returns the Sort icon instance, the first field built during class initialisation.
     */
    public final kotlin.jvm.functions.Function2 getLambda$_98908539$app() {
        return _lambda$_98908539;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1165165463$app() {
        return lambda$1165165463;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1554899083$app() {
        return lambda$1554899083;
    }

    public final kotlin.jvm.functions.Function3 getLambda$1606582060$app() {
        return lambda$1606582060;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1634071228$app() {
        return lambda$1634071228;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1672883660$app() {
        return lambda$1672883660;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1674040541$app() {
        return lambda$1674040541;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1714009854$app() {
        return lambda$1714009854;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1753979167$app() {
        return lambda$1753979167;
    }

    public final kotlin.jvm.functions.Function2 getLambda$1793948480$app() {
        return lambda$1793948480;
    }

    public final kotlin.jvm.functions.Function2 getLambda$2048220531$app() {
        return lambda$2048220531;
    }

    public final kotlin.jvm.functions.Function3 getLambda$256171950$app() {
        return lambda$256171950;
    }

    public final kotlin.jvm.functions.Function3 getLambda$270316084$app() {
        return lambda$270316084;
    }

    public final kotlin.jvm.functions.Function2 getLambda$417285806$app() {
        return lambda$417285806;
    }

    public final kotlin.jvm.functions.Function2 getLambda$561318084$app() {
        return lambda$561318084;
    }

    /**
     * Returns the play-all icon instance.
     */
    public final kotlin.jvm.functions.Function2 getLambda$752806674$app() {
        return lambda$752806674;
    }
}
