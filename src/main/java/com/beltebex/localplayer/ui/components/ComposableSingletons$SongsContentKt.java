/*
 * Supplies the fixed icons and labels for a songs screen: five sort labels, search, more options,
 * refresh, settings, about, shuffle and play-all. Sixteen ComposableLambda fields are built once
 * at class initialization, each from a key and an IndexedComposableLambda whose indices run from 9
 * to 24 in declaration order, and the getters return them unchanged. The public static entries
 * forward to private bodies. Each body runs the two-bit shouldExecute test, brackets its work in
 * trace events while tracing is on and emits one Icon or Text with a theme color read through the
 * composer. All but three also read a string resource.
 */
package com.beltebex.localplayer.ui.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.RefreshKt;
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
import androidx.compose.ui.res.StringResources_androidKt;

import com.beltebex.localplayer.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * As in the other singleton classes, one INSTANCE and static fields mean each getter returns the
 * same object on every call. Composables that take these lambdas as arguments therefore receive an
 * unchanged reference across recompositions.
 */
public final class ComposableSingletons$SongsContentKt {

    /**
     * The getters are instance methods and are reached through this object.
     */
    public static final ComposableSingletons$SongsContentKt INSTANCE = new ComposableSingletons$SongsContentKt();

    /**
     * Index 9, the lowest in this file. Its key is the one sortIconBody passes to traceEventStart,
     * and its false tracked flag is shared by every field here.
     */
    private static Function2 sortIconLambda = ComposableLambdaKt.composableLambdaInstance(-1133667725, false, new IndexedComposableLambda(9));

    /**
     * Every field in this file is an Function2 without a scope parameter, so each entry below takes only
     * the composer and changed.
     */
    private static Function2 sortArtistDescTextLambda = ComposableLambdaKt.composableLambdaInstance(-1201290734, false, new IndexedComposableLambda(10));

    /**
     * Index 11. All five sort labels (title ascending and descending, artist ascending and
     * descending, recently added) use onSurface and the same Text call shape.
     */
    private static Function2 sortRecentlyAddedTextLambda = ComposableLambdaKt.composableLambdaInstance(1847768625, false, new IndexedComposableLambda(11));

    /**
     * Index 12. This is not the same object as the search icon in the search-bar singletons, since
     * its key differs, though both bodies show the search vector with action_search in onSurface.
     */
    private static Function2 searchIconLambda = ComposableLambdaKt.composableLambdaInstance(277563053, false, new IndexedComposableLambda(12));

    /**
     * Index 13, paired by key with moreOptionsIconBody.
     */
    private static Function2 moreOptionsIconLambda = ComposableLambdaKt.composableLambdaInstance(1594367018, false, new IndexedComposableLambda(13));

    /**
     * Index 14, the refresh label. It is separate from refreshIconLambda at index 15, which draws
     * the icon without a description.
     */
    private static Function2 refreshLibraryTextLambda = ComposableLambdaKt.composableLambdaInstance(1885695522, false, new IndexedComposableLambda(14));

    /**
     * Index 15. Its body passes null as the description.
     */
    private static Function2 refreshIconLambda = ComposableLambdaKt.composableLambdaInstance(1465140095, false, new IndexedComposableLambda(15));

    /**
     * Index 16, the settings title label; settingsIconLambda at index 17 draws the matching icon
     * without a description.
     */
    private static Function2 settingsTitleTextLambda = ComposableLambdaKt.composableLambdaInstance(-923531445, false, new IndexedComposableLambda(16));

    private static Function2 settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(-1350370968, false, new IndexedComposableLambda(17));

    /**
     * Index 18, the about label; infoIconLambda at index 19 is an icon without a description.
     */
    private static Function2 aboutTextLambda = ComposableLambdaKt.composableLambdaInstance(54816682, false, new IndexedComposableLambda(18));

    private static Function2 infoIconLambda = ComposableLambdaKt.composableLambdaInstance(-372022841, false, new IndexedComposableLambda(19));

    /**
     * Index 20. Shuffle and play-all (index 21) are the only icons in this file tinted primary
     * rather than onSurface.
     */
    private static Function2 shuffleIconLambda = ComposableLambdaKt.composableLambdaInstance(-1236521222, false, new IndexedComposableLambda(20));

    private static Function2 playAllIconLambda = ComposableLambdaKt.composableLambdaInstance(1044084209, false, new IndexedComposableLambda(21));

    /**
     * Indices 22 to 24 finish the sort labels. Together with the other two singleton files, every
     * index from 0 to 25 is now in use.
     */
    private static Function2 sortTitleAscTextLambda = ComposableLambdaKt.composableLambdaInstance(1718028907, false, new IndexedComposableLambda(22));

    private static Function2 sortTitleDescTextLambda = ComposableLambdaKt.composableLambdaInstance(1290525140, false, new IndexedComposableLambda(23));

    private static Function2 sortArtistAscTextLambda = ComposableLambdaKt.composableLambdaInstance(44617203, false, new IndexedComposableLambda(24));

    /**
     * Each getter returns the stored field. None of the fields is reassigned after initialization
     * in this class.
     */
    public final Function2 getSortIconLambda() {
        return sortIconLambda;
    }

    public final Function2 getSortArtistDescTextLambda() {
        return sortArtistDescTextLambda;
    }

    public final Function2 getShuffleIconLambda() {
        return shuffleIconLambda;
    }

    public final Function2 getSettingsIconLambda() {
        return settingsIconLambda;
    }

    public final Function2 getInfoIconLambda() {
        return infoIconLambda;
    }

    public final Function2 getSettingsTitleTextLambda() {
        return settingsTitleTextLambda;
    }

    public final Function2 getPlayAllIconLambda() {
        return playAllIconLambda;
    }

    public final Function2 getSortTitleDescTextLambda() {
        return sortTitleDescTextLambda;
    }

    public final Function2 getRefreshIconLambda() {
        return refreshIconLambda;
    }

    public final Function2 getMoreOptionsIconLambda() {
        return moreOptionsIconLambda;
    }

    public final Function2 getSortTitleAscTextLambda() {
        return sortTitleAscTextLambda;
    }

    public final Function2 getSortRecentlyAddedTextLambda() {
        return sortRecentlyAddedTextLambda;
    }

    public final Function2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final Function2 getSortArtistAscTextLambda() {
        return sortArtistAscTextLambda;
    }

    public final Function2 getRefreshLibraryTextLambda() {
        return refreshLibraryTextLambda;
    }

    public final Function2 getAboutTextLambda() {
        return aboutTextLambda;
    }

    // Entry points used by the lambda classes that back the singletons above
    public static final Unit searchIcon(Composer composer, int changed) {
        // The entries are thin forwarders with no logic of their own, so all behavior sits in the
        // private bodies.
        return searchIconBody(composer, changed);
    }

    public static final Unit aboutText(Composer composer, int changed) {
        return aboutTextBody(composer, changed);
    }

    public static final Unit settingsIcon(Composer composer, int changed) {
        return settingsIconBody(composer, changed);
    }

    public static final Unit infoIcon(Composer composer, int changed) {
        return infoIconBody(composer, changed);
    }

    public static final Unit shuffleIcon(Composer composer, int changed) {
        return shuffleIconBody(composer, changed);
    }

    public static final Unit refreshLibraryText(Composer composer, int changed) {
        return refreshLibraryTextBody(composer, changed);
    }

    public static final Unit refreshIcon(Composer composer, int changed) {
        return refreshIconBody(composer, changed);
    }

    public static final Unit playAllIcon(Composer composer, int changed) {
        return playAllIconBody(composer, changed);
    }

    public static final Unit sortTitleAscText(Composer composer, int changed) {
        return sortTitleAscTextBody(composer, changed);
    }

    public static final Unit sortRecentlyAddedText(Composer composer, int changed) {
        return sortRecentlyAddedTextBody(composer, changed);
    }

    public static final Unit moreOptionsIcon(Composer composer, int changed) {
        return moreOptionsIconBody(composer, changed);
    }

    public static final Unit sortIcon(Composer composer, int changed) {
        return sortIconBody(composer, changed);
    }

    public static final Unit settingsTitleText(Composer composer, int changed) {
        return settingsTitleTextBody(composer, changed);
    }

    public static final Unit sortArtistAscText(Composer composer, int changed) {
        return sortArtistAscTextBody(composer, changed);
    }

    public static final Unit sortTitleDescText(Composer composer, int changed) {
        return sortTitleDescTextBody(composer, changed);
    }

    public static final Unit sortArtistDescText(Composer composer, int changed) {
        return sortArtistDescTextBody(composer, changed);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit playAllIconBody(Composer composer, int changed) {
        // In the two-bit test, changed = 2 gives (2 & 3) = 2 and lets the composer skip. changed =
        // 6 also gives 2, because bit 2 is masked away. changed = 1 or 3 makes the body ask to
        // run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1044084209, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1044084209.<anonymous> (SongsContent.kt:459)");
            }
            // Draws the play vector in primary with the action_play_all description. The trailing
            // 0 is used by every icon here that passes a string.
            IconKt.Icon_ww6aTOc_3(
                    PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_play_all, composer, 0),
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
            // On the skip branch, the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit sortTitleDescTextBody(Composer composer, int changed) {
        // The changed bits are tested the same way as in every Function2 body of this file, with
        // changed & 1 passed as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1290525140, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1290525140.<anonymous> (SongsContent.kt:214)");
            }
            // Uses onSurface and the final value 131066, as every Text in this file does, because
            // all of them pass a theme color third.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.sort_title_desc, composer, 0),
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
    private static final Unit refreshIconBody(Composer composer, int changed) {
        // As in every icon body, the trace start here is matched by a guarded traceEventEnd after
        // the call.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465140095, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1465140095.<anonymous> (SongsContent.kt:305)");
            }
            // Passes null instead of a content description and 48 instead of 0 in the slot after
            // the composer. All three icons here that pass null (refresh, settings, info) pass 48,
            // and the ones with a string pass 0.
            IconKt.Icon_ww6aTOc_3(
                    RefreshKt.getRefresh(Icons.INSTANCE.getDefault()),
                    null,
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer,
                    48,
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
    private static final Unit moreOptionsIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1594367018, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1594367018.<anonymous> (SongsContent.kt:282)");
            }
            // Shows the more-options vector with the action_more_options description in onSurface.
            IconKt.Icon_ww6aTOc_3(
                    MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_more_options, composer, 0),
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
    private static final Unit sortTitleAscTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1718028907, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1718028907.<anonymous> (SongsContent.kt:201)");
            }
            // The title-ascending label; it differs from the descending one only in the string id.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.sort_title_asc, composer, 0),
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
    private static final Unit sortRecentlyAddedTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1847768625, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1847768625.<anonymous> (SongsContent.kt:253)");
            }
            // The recently-added label, drawn with the same onSurface color as the other sort
            // labels.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.sort_recently_added, composer, 0),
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
    private static final Unit refreshLibraryTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1885695522, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$1885695522.<anonymous> (SongsContent.kt:299)");
            }
            // Because refreshIconBody supplies no description, the action_refresh_library string
            // appears only in this body, not in the icon.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.action_refresh_library, composer, 0),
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
    private static final Unit searchIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(277563053, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$277563053.<anonymous> (SongsContent.kt:273)");
            }
            // Shows the search vector with action_search in onSurface, the same pairing as the
            // search-bar icon but under a different key.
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
    private static final Unit sortArtistAscTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(44617203, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$44617203.<anonymous> (SongsContent.kt:227)");
            }
            // The artist-ascending label; only the string id separates it from
            // sortArtistDescTextBody.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.sort_artist_asc, composer, 0),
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
    private static final Unit aboutTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(54816682, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$54816682.<anonymous> (SongsContent.kt:338)");
            }
            // Shows the action_about string in onSurface. The info icon beside it in the field
            // list carries no description of its own.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.action_about, composer, 0),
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
    private static final Unit sortIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1133667725, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$-1133667725.<anonymous> (SongsContent.kt:186)");
            }
            // Shows the sort vector with action_sort in onSurface, the icon whose field has the
            // lowest index in this file.
            IconKt.Icon_ww6aTOc_3(
                    SortKt.getSort(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_sort, composer, 0),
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
    private static final Unit sortArtistDescTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1201290734, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$-1201290734.<anonymous> (SongsContent.kt:240)");
            }
            // The artist-descending label, with the same arguments and final mask as the other
            // sort labels.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.sort_artist_desc, composer, 0),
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
    private static final Unit shuffleIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1236521222, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$-1236521222.<anonymous> (SongsContent.kt:444)");
            }
            // Shows the shuffle vector in primary with action_shuffle, one of the two
            // primary-tinted icons in this file.
            IconKt.Icon_ww6aTOc_3(
                    ShuffleKt.getShuffle(Icons.INSTANCE.getDefault()),
                    StringResources_androidKt.stringResource(R.string.action_shuffle, composer, 0),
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
    private static final Unit settingsIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1350370968, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$-1350370968.<anonymous> (SongsContent.kt:324)");
            }
            // Like refreshIconBody, it passes null for the description and 48 after the composer,
            // keeping the two in step.
            IconKt.Icon_ww6aTOc_3(
                    SettingsKt.getSettings(Icons.INSTANCE.getDefault()),
                    null,
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer,
                    48,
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
    private static final Unit infoIconBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372022841, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$-372022841.<anonymous> (SongsContent.kt:344)");
            }
            // The third of the description-less icons, using the info vector with null and 48.
            IconKt.Icon_ww6aTOc_3(
                    InfoKt.getInfo(Icons.INSTANCE.getDefault()),
                    null,
                    null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(),
                    composer,
                    48,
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
    private static final Unit settingsTitleTextBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-923531445, changed, -1, "com.beltebex.localplayer.ui.components.ComposableSingletons$SongsContentKt.lambda$-923531445.<anonymous> (SongsContent.kt:318)");
            }
            // Shows the settings_title string in onSurface. It is the readable name paired with
            // the settings icon, which has no description.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(R.string.settings_title, composer, 0),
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
}
