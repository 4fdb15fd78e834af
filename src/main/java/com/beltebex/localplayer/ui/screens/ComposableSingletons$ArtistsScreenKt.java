/*
 * Supplies the fixed icons and text labels of the artists screen as composable lambdas: sort,
 * search, more options, settings, about, shuffle, play all and the play now / add next / add to
 * queue end actions. Each lambda is built once, with its own group key, when the class loads and
 * is kept in a static field. Control runs from the lambda to a contentN method, then to a private
 * render method that draws one Icon or Text from a string resource and a theme color; the invoke
 * methods reach the same render methods by name. Every render method asks the composer whether to
 * run, brackets its drawing with trace events when tracing is on, otherwise skips its group, and
 * returns Unit.INSTANCE. The only shared state is the static lambda fields, which the getLambda
 * getters on INSTANCE hand out and nothing here reassigns.
 */
package com.beltebex.localplayer.ui.screens;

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
import androidx.compose.ui.res.StringResources_androidKt;

import com.beltebex.localplayer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no instance state: every field the getters read is static, so INSTANCE exists only to give
 * callers an object on which to call those getters.
 */
public final class ComposableSingletons$ArtistsScreenKt {
    /**
     * INSTANCE is built first in static initialization, before any lambda field below is set; the
     * class has no constructor body, so nothing reads those still-unset fields during
     * construction.
     */
    public static final ComposableSingletons$ArtistsScreenKt INSTANCE = new ComposableSingletons$ArtistsScreenKt();
    /**
     * The integer is the group key that identifies this lambda's slot in the composition. The same
     * value is passed to traceEventStart in the matching render method and is encoded in the
     * getter's name, so a change to it must be made in all three places. The false argument marks
     * the lambda as untracked: it captures nothing, so no captured value could change and call for
     * recomposition. The contentN each one calls is its body, the same one ComposableSingletonSwitch
     * runs for that field.
     */
    private static Function2 sortIcon = ComposableLambdaKt.composableLambdaInstance(-779296924, false, (Function2) (c, changed) -> content1((Composer) c, (Integer) changed));
    /**
     * sortAscLabel and sortDescLabel differ only in the string resource they show; both use the
     * onSurface color, not the onBackground color of sortIcon.
     */
    private static Function2 sortAscLabel = ComposableLambdaKt.composableLambdaInstance(1387407468, false, (Function2) (c, changed) -> content2((Composer) c, (Integer) changed));
    private static Function2 sortDescLabel = ComposableLambdaKt.composableLambdaInstance(-1856406301, false, (Function2) (c, changed) -> content3((Composer) c, (Integer) changed));
    /**
     * Each lambda casts its second argument to Integer and unboxes it, so a null passed as changed
     * throws NullPointerException before any render method runs.
     */
    private static Function2 searchIcon = ComposableLambdaKt.composableLambdaInstance(-18516502, false, (Function2) (c, changed) -> content4((Composer) c, (Integer) changed));
    /**
     * moreOptionsIcon, moreOptionsIconInMenu and moreOptionsIconOnSurface all draw the MoreVert
     * icon with the action_more_options description; only this one takes the onBackground color,
     * the other two take onSurface.
     */
    private static Function2 moreOptionsIcon = ComposableLambdaKt.composableLambdaInstance(614610381, false, (Function2) (c, changed) -> content5((Composer) c, (Integer) changed));
    /**
     * settingsTitleLabel holds the text and settingsIcon the icon; the icon passes no content
     * description, so screen readers get the wording only from the label.
     */
    private static Function2 settingsTitleLabel = ComposableLambdaKt.composableLambdaInstance(-241607467, false, (Function2) (c, changed) -> content6((Composer) c, (Integer) changed));
    private static Function2 settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1609105192, false, (Function2) (c, changed) -> content7((Composer) c, (Integer) changed));
    /**
     * aboutLabel and infoIcon follow the same split as the settings pair: text with the
     * action_about string, and an Info icon with a null description.
     */
    private static Function2 aboutLabel = ComposableLambdaKt.composableLambdaInstance(599617420, false, (Function2) (c, changed) -> content8((Composer) c, (Integer) changed));
    private static Function2 infoIcon = ComposableLambdaKt.composableLambdaInstance(694296271, false, (Function2) (c, changed) -> content9((Composer) c, (Integer) changed));
    /**
     * shuffleIcon and playAllIcon are the only lambdas drawn in the primary color; each also
     * carries its own description string, action_shuffle and action_play_all.
     */
    private static Function2 shuffleIcon = ComposableLambdaKt.composableLambdaInstance(480835333, false, (Function2) (c, changed) -> content10((Composer) c, (Integer) changed));
    private static Function2 playAllIcon = ComposableLambdaKt.composableLambdaInstance(-185535570, false, (Function2) (c, changed) -> content11((Composer) c, (Integer) changed));
    private static Function2 moreOptionsIconInMenu = ComposableLambdaKt.composableLambdaInstance(62292034, false, (Function2) (c, changed) -> content12((Composer) c, (Integer) changed));
    /**
     * playNowLabelInMenu and playNowLabel draw the same text in the same color, but each has its
     * own key and body, so either can be changed without touching the other.
     */
    private static Function2 playNowLabelInMenu = ComposableLambdaKt.composableLambdaInstance(-443310774, false, (Function2) (c, changed) -> content13((Composer) c, (Integer) changed));
    /**
     * The three InMenu labels use the same string resources as playNowLabel, addNextLabel and
     * addToQueueEndLabel below, with separate keys and bodies.
     */
    private static Function2 addNextLabelInMenu = ComposableLambdaKt.composableLambdaInstance(1569043265, false, (Function2) (c, changed) -> content14((Composer) c, (Integer) changed));
    private static Function2 addToQueueEndLabelInMenu = ComposableLambdaKt.composableLambdaInstance(1322228930, false, (Function2) (c, changed) -> content15((Composer) c, (Integer) changed));
    /**
     * Despite its name, moreOptionsIconOnSurface draws exactly what moreOptionsIconInMenu draws;
     * only the key differs.
     */
    private static Function2 moreOptionsIconOnSurface = ComposableLambdaKt.composableLambdaInstance(-1058119814, false, (Function2) (c, changed) -> content16((Composer) c, (Integer) changed));
    private static Function2 playNowLabel = ComposableLambdaKt.composableLambdaInstance(-1241431694, false, (Function2) (c, changed) -> content17((Composer) c, (Integer) changed));
    private static Function2 addNextLabel = ComposableLambdaKt.composableLambdaInstance(597088411, false, (Function2) (c, changed) -> content18((Composer) c, (Integer) changed));
    private static Function2 addToQueueEndLabel = ComposableLambdaKt.composableLambdaInstance(1281078010, false, (Function2) (c, changed) -> content19((Composer) c, (Integer) changed));

    /**
     * The bodies under the names ComposableSingletonSwitch calls (8 to 26), in field order; the
     * lambdas above call them directly, so that this class compiles before that dispatcher does.
     */
    public static Unit content1(Composer composer, int changed) {
        // Each contentN passes composer and changed through untouched, so whether to draw or skip
        // is decided only inside the render method.
        return renderSortIcon(composer, changed);
    }

    /**
     * content2 through content19 follow the field order one by one: content2 goes with
     * sortAscLabel and content19 with addToQueueEndLabel.
     */
    public static Unit content2(Composer composer, int changed) {
        return renderSortAscLabel(composer, changed);
    }

    public static Unit content3(Composer composer, int changed) {
        return renderSortDescLabel(composer, changed);
    }

    public static Unit content4(Composer composer, int changed) {
        return renderSearchIcon(composer, changed);
    }

    public static Unit content5(Composer composer, int changed) {
        return renderMoreOptionsIcon(composer, changed);
    }

    public static Unit content6(Composer composer, int changed) {
        return renderSettingsTitleLabel(composer, changed);
    }

    public static Unit content7(Composer composer, int changed) {
        return renderSettingsIcon(composer, changed);
    }

    public static Unit content8(Composer composer, int changed) {
        return renderAboutLabel(composer, changed);
    }

    public static Unit content9(Composer composer, int changed) {
        return renderInfoIcon(composer, changed);
    }

    /**
     * content10 and content11 are the two primary-colored icons, shuffle and play all.
     */
    public static Unit content10(Composer composer, int changed) {
        return renderShuffleIcon(composer, changed);
    }

    public static Unit content11(Composer composer, int changed) {
        return renderPlayAllIcon(composer, changed);
    }

    public static Unit content12(Composer composer, int changed) {
        return renderMoreOptionsIconInMenu(composer, changed);
    }

    /**
     * content13 to content15 feed the InMenu labels, and content17 to content19 feed the plain
     * labels that show the same three strings.
     */
    public static Unit content13(Composer composer, int changed) {
        return renderPlayNowLabelInMenu(composer, changed);
    }

    public static Unit content14(Composer composer, int changed) {
        return renderAddNextLabelInMenu(composer, changed);
    }

    public static Unit content15(Composer composer, int changed) {
        return renderAddToQueueEndLabelInMenu(composer, changed);
    }

    public static Unit content16(Composer composer, int changed) {
        return renderMoreOptionsIconOnSurface(composer, changed);
    }

    public static Unit content17(Composer composer, int changed) {
        return renderPlayNowLabel(composer, changed);
    }

    public static Unit content18(Composer composer, int changed) {
        return renderAddNextLabel(composer, changed);
    }

    public static Unit content19(Composer composer, int changed) {
        return renderAddToQueueEndLabel(composer, changed);
    }

    // Entry points used by ComposableSingletonSwitch to run the lambda bodies below
    public static Unit invokeAboutLabel(Composer composer, int changed) {
        // The invoke methods are listed in a different order from the fields and content methods,
        // so match them by name, not by position; both routes end in the same render method, so a
        // change to what is drawn belongs there and reaches both.
        return renderAboutLabel(composer, changed);
    }

    public static Unit invokeMoreOptionsIcon(Composer composer, int changed) {
        return renderMoreOptionsIcon(composer, changed);
    }

    public static Unit invokeAddToQueueEndLabel(Composer composer, int changed) {
        return renderAddToQueueEndLabel(composer, changed);
    }

    public static Unit invokeAddToQueueEndLabelInMenu(Composer composer, int changed) {
        return renderAddToQueueEndLabelInMenu(composer, changed);
    }

    public static Unit invokeSettingsTitleLabel(Composer composer, int changed) {
        return renderSettingsTitleLabel(composer, changed);
    }

    /**
     * invokeSortIcon and content1 are two names for the same call; either gives the same result
     * for the same composer and changed.
     */
    public static Unit invokeSortIcon(Composer composer, int changed) {
        return renderSortIcon(composer, changed);
    }

    public static Unit invokeSortDescLabel(Composer composer, int changed) {
        return renderSortDescLabel(composer, changed);
    }

    public static Unit invokeSettingsIcon(Composer composer, int changed) {
        return renderSettingsIcon(composer, changed);
    }

    public static Unit invokeMoreOptionsIconOnSurface(Composer composer, int changed) {
        return renderMoreOptionsIconOnSurface(composer, changed);
    }

    public static Unit invokeMoreOptionsIconInMenu(Composer composer, int changed) {
        return renderMoreOptionsIconInMenu(composer, changed);
    }

    public static Unit invokeInfoIcon(Composer composer, int changed) {
        return renderInfoIcon(composer, changed);
    }

    public static Unit invokePlayNowLabel(Composer composer, int changed) {
        return renderPlayNowLabel(composer, changed);
    }

    public static Unit invokeAddNextLabel(Composer composer, int changed) {
        return renderAddNextLabel(composer, changed);
    }

    public static Unit invokePlayAllIcon(Composer composer, int changed) {
        return renderPlayAllIcon(composer, changed);
    }

    public static Unit invokeAddNextLabelInMenu(Composer composer, int changed) {
        return renderAddNextLabelInMenu(composer, changed);
    }

    public static Unit invokeShuffleIcon(Composer composer, int changed) {
        return renderShuffleIcon(composer, changed);
    }

    public static Unit invokeSortAscLabel(Composer composer, int changed) {
        return renderSortAscLabel(composer, changed);
    }

    public static Unit invokePlayNowLabelInMenu(Composer composer, int changed) {
        return renderPlayNowLabelInMenu(composer, changed);
    }

    public static Unit invokeSearchIcon(Composer composer, int changed) {
        return renderSearchIcon(composer, changed);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit renderSortIcon(Composer composer, int changed) {
        // The body runs or is skipped as shouldExecute decides from two values taken from changed:
        // whether its low two bits differ from 2, and its lowest bit. For changed = 2, (2 & 3) is
        // 2, giving false and 0; for changed = 1, (1 & 3) is 1, giving true and 1. The same check
        // opens every render method in this class.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so with
            // tracing off neither runs and with it on they form a pair around the drawing.
            if (ComposerKt.isTraceInProgress()) {
                // The first argument must equal the key given to sortIcon; the trailing string
                // names the lambda by that key, so a trace shows which lambda ran.
                ComposerKt.traceEventStart(-779296924, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-779296924.<anonymous> (ArtistsScreen.kt:203)");
            }
            // The Sort icon from the default icon set, with the action_sort string as its
            // description and the onBackground color; the string and color are read through the
            // composer on each run, not stored in the lambda.
            IconKt.Icon_ww6aTOc_3(SortKt.getSort(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_sort, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When shouldExecute says not to run, skipToGroupEnd moves the composer past this
            // lambda's group so the content it emitted before stays as it was.
            composer.skipToGroupEnd();
        }
        // Returning Unit.INSTANCE lets the method serve as the body of a Function2 lambda, which
        // must return an object.
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit renderSortAscLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1387407468, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$1387407468.<anonymous> (ArtistsScreen.kt:216)");
            }
            // Only the text and the color are given; every other parameter is passed as null, 0 or
            // false together with the same final int used by each Text call here, so a new label
            // can copy this call and swap the resource.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.sort_title_asc, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderSortDescLabel(Composer composer, int changed) {
        // Same skip check as in renderSortIcon; changed reaches here untouched from content3 or
        // invokeSortDescLabel.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1856406301, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-1856406301.<anonymous> (ArtistsScreen.kt:228)");
            }
            // Identical to the ascending label except for the sort_title_desc resource.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.sort_title_desc, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderSearchIcon(Composer composer, int changed) {
        // The search icon follows the same run, trace and skip order as the other render methods.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-18516502, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-18516502.<anonymous> (ArtistsScreen.kt:247)");
            }
            // The Search icon with the action_search description, colored onBackground like
            // sortIcon and moreOptionsIcon.
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_search, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(), composer, 0, 4);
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
    private static final Unit renderMoreOptionsIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(614610381, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$614610381.<anonymous> (ArtistsScreen.kt:267)");
            }
            // The onBackground color is what sets this MoreVert icon apart from the two onSurface
            // versions further down.
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_more_options, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(), composer, 0, 4);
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
    private static final Unit renderSettingsTitleLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-241607467, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-241607467.<anonymous> (ArtistsScreen.kt:280)");
            }
            // Draws the settings_title string in the onSurface color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.settings_title, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderSettingsIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1609105192, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-1609105192.<anonymous> (ArtistsScreen.kt:286)");
            }
            // The two icons that pass a null description, this one and renderInfoIcon, also pass
            // 48 where the others pass 0; copy the call whose description form matches when adding
            // an icon.
            IconKt.Icon_ww6aTOc_3(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer, 48, 4);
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
    private static final Unit renderAboutLabel(Composer composer, int changed) {
        // Same skip check; the key traced below must stay equal to the one given to aboutLabel.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(599617420, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$599617420.<anonymous> (ArtistsScreen.kt:299)");
            }
            // Draws the action_about string in the onSurface color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_about, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderInfoIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(694296271, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$694296271.<anonymous> (ArtistsScreen.kt:305)");
            }
            // The Info icon, with a null description and the onSurface color, built like the
            // settings icon.
            IconKt.Icon_ww6aTOc_3(InfoKt.getInfo(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer, 48, 4);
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
    private static final Unit renderShuffleIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(480835333, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$480835333.<anonymous> (ArtistsScreen.kt:373)");
            }
            // The Shuffle icon with the action_shuffle description, colored primary rather than
            // onBackground or onSurface.
            IconKt.Icon_ww6aTOc_3(ShuffleKt.getShuffle(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_shuffle, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 0, 4);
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
    private static final Unit renderPlayAllIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-185535570, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-185535570.<anonymous> (ArtistsScreen.kt:400)");
            }
            // The PlayArrow icon with the action_play_all description, also colored primary.
            IconKt.Icon_ww6aTOc_3(PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_play_all, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 0, 4);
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
    private static final Unit renderMoreOptionsIconInMenu(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(62292034, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$62292034.<anonymous> (ArtistsScreen.kt:464)");
            }
            // Same MoreVert icon and description as renderMoreOptionsIcon, but colored onSurface.
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_more_options, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer, 0, 4);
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
    private static final Unit renderPlayNowLabelInMenu(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-443310774, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-443310774.<anonymous> (ArtistsScreen.kt:494)");
            }
            // Draws the action_play_now string in the onSurface color; renderPlayNowLabel does the
            // same under a different key.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_play_now, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderAddNextLabelInMenu(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1569043265, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$1569043265.<anonymous> (ArtistsScreen.kt:517)");
            }
            // Draws the action_add_next string in the onSurface color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_add_next, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderAddToQueueEndLabelInMenu(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1322228930, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$1322228930.<anonymous> (ArtistsScreen.kt:538)");
            }
            // Draws the action_add_to_queue_end string in the onSurface color.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_add_to_queue_end, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderMoreOptionsIconOnSurface(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1058119814, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-1058119814.<anonymous> (ArtistsScreen.kt:660)");
            }
            // Same call as in renderMoreOptionsIconInMenu; the two lambdas differ only in their
            // keys.
            IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.action_more_options, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer, 0, 4);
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
    private static final Unit renderPlayNowLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1241431694, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$-1241431694.<anonymous> (ArtistsScreen.kt:696)");
            }
            // Draws the same text and color as renderPlayNowLabelInMenu.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_play_now, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderAddNextLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597088411, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$597088411.<anonymous> (ArtistsScreen.kt:717)");
            }
            // Draws the same text and color as renderAddNextLabelInMenu.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_add_next, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
    private static final Unit renderAddToQueueEndLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1281078010, changed, -1, "com.beltebex.localplayer.ui.screens.ComposableSingletons$ArtistsScreenKt.lambda$1281078010.<anonymous> (ArtistsScreen.kt:738)");
            }
            // Draws the same text and color as renderAddToQueueEndLabelInMenu.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.action_add_to_queue_end, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter's name holds its lambda's key with the minus sign written as an underscore: key
     * -779296924 gives getLambda$_779296924$app, and key 1387407468 gives
     * getLambda$1387407468$app.
     */
    public final Function2 getLambda$_779296924$app() {
        // Returns the stored field, so every call hands out the same lambda object instead of
        // building a new one.
        return sortIcon;
    }

    public final Function2 getLambda$1387407468$app() {
        return sortAscLabel;
    }

    public final Function2 getLambda$_1856406301$app() {
        return sortDescLabel;
    }

    /**
     * Key -18516502 becomes _18516502 in the name; the getter returns searchIcon.
     */
    public final Function2 getLambda$_18516502$app() {
        return searchIcon;
    }

    public final Function2 getLambda$614610381$app() {
        return moreOptionsIcon;
    }

    public final Function2 getLambda$_241607467$app() {
        return settingsTitleLabel;
    }

    public final Function2 getLambda$_1609105192$app() {
        return settingsIcon;
    }

    public final Function2 getLambda$599617420$app() {
        return aboutLabel;
    }

    /**
     * The getters follow the field order; this one returns infoIcon, key 694296271.
     */
    public final Function2 getLambda$694296271$app() {
        return infoIcon;
    }

    public final Function2 getLambda$480835333$app() {
        return shuffleIcon;
    }

    public final Function2 getLambda$_185535570$app() {
        return playAllIcon;
    }

    /**
     * Returns moreOptionsIconInMenu; the name carries its key 62292034.
     */
    public final Function2 getLambda$62292034$app() {
        return moreOptionsIconInMenu;
    }

    public final Function2 getLambda$_443310774$app() {
        return playNowLabelInMenu;
    }

    public final Function2 getLambda$1569043265$app() {
        return addNextLabelInMenu;
    }

    public final Function2 getLambda$1322228930$app() {
        return addToQueueEndLabelInMenu;
    }

    /**
     * Returns moreOptionsIconOnSurface, key -1058119814, written _1058119814 in the name.
     */
    public final Function2 getLambda$_1058119814$app() {
        return moreOptionsIconOnSurface;
    }

    public final Function2 getLambda$_1241431694$app() {
        return playNowLabel;
    }

    public final Function2 getLambda$597088411$app() {
        return addNextLabel;
    }

    /**
     * Returns addToQueueEndLabel, the last field set during static initialization.
     */
    public final Function2 getLambda$1281078010$app() {
        return addToQueueEndLabel;
    }
}
