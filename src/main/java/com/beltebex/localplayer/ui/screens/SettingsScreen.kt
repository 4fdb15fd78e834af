/*
 * Builds the settings screen in Compose. SettingsScreen collects settings, folders, scan state and
 * the equalizer switch from the view models as State objects, keeps a few local flags, and shows
 * either the equalizer screen, the about screen or a Scaffold whose LazyColumn holds one card per
 * section. The section helpers read those State objects and call thin top-level handlers that
 * either forward to a view-model setter or flip a MutableState flag; a dialog shows while its
 * Boolean flag is true and every close goes through closeDialog or closeFolderDeleteDialog. Adding
 * a folder, exporting and importing each launch a document-tree picker, whose result callback
 * takes the folder's permission or runs SettingsBackup on the IO dispatcher, then reports with a
 * toast.
 */
package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Settings
import com.beltebex.localplayer.preferences.SettingsBackup
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.ui.theme.md_primary_light
import com.beltebex.localplayer.viewmodel.EqualizerViewModel
import com.beltebex.localplayer.viewmodel.FolderEntry
import com.beltebex.localplayer.viewmodel.FolderViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/*
 * Ajustes. The Java dispatch classes call these functions for these settings:
 * - SettingsToggleLambda 0-7: audio info, the songs, albums, artists, genres and playlists tabs'
 *   visibility (1, 2, 4, 6, 7), dynamic colour (3) and auto-scan (5).
 * - SettingsActionLambda: remove (0) or exclude (3) a folder, theme (1), language (2), tab order (4,
 *   the tabs joined by commas) and default tab (5).
 * - PlaylistsSettingsActionLambda: onThemeClick, onLanguageClick, onDefaultTabClick,
 *   onTabOrderClick and onAccentColorClick open their dialogs; onAboutClick and onEqualizerClick
 *   open those screens; onLibraryClick shows or hides the folder list; closeFolderDeleteDialog and
 *   closeDialog close a dialog.
 * - StateStringCallback: the Float kinds are the colour picker's hue, saturation and brightness.
 */

/** One choice of a settings dialog or chip row. */
class SettingsOption(val key: String, val label: String, val onSelect: () -> Unit)

/** The settings screen: appearance, player, navigation, audio, library, backup, language, about. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    mainViewModel: MainViewModel,
    equalizerViewModel: EqualizerViewModel,
    folderViewModel: FolderViewModel,
    playlistViewModel: PlaylistViewModel,
    onBack: () -> Unit
) {
    /**
     * Kept for the picker callbacks below, which need a content resolver and a context for their
     * toasts after the picker returns.
     */
    val context = LocalContext.current
    /**
     * Export and import launch into this scope, so their coroutines are cancelled when
     * SettingsScreen leaves the composition.
     */
    val scope = rememberCoroutineScope()
    /**
     * The State objects, not their values, are handed down, so each child reads .value itself and
     * recomposes when that value changes.
     */
    val settings = mainViewModel.settings.collectAsState()
    val folders = folderViewModel.folders.collectAsState()
    val scanning = mainViewModel.isScanning.collectAsState()
    val equalizerEnabled = equalizerViewModel.enabled.collectAsState()
    /**
     * showEqualizer and showAbout replace the whole list with another screen; pendingFolder, when
     * not null, names the folder whose delete dialog is open; refreshing is set only by the
     * refresh button and drives the progress bar.
     */
    val showEqualizer = remember { mutableStateOf(false) }
    val showAbout = remember { mutableStateOf(false) }
    val pendingFolder = remember { mutableStateOf<FolderEntry?>(null) }
    val refreshing = remember { mutableStateOf(false) }
    /**
     * OpenDocumentTree hands back null when the user backs out of the picker, so a cancelled pick
     * adds nothing and shows no toast.
     */
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) onFolderPicked(context, folderViewModel, uri)
    }
    /**
     * Export and import get launchers of their own because a launcher's result callback is fixed
     * when it is registered, and each pick must end in a different action.
     */
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) onBackupExportPicked(scope, context, mainViewModel, equalizerViewModel, playlistViewModel, uri)
    }
    val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) onBackupImportPicked(scope, context, playlistViewModel, uri)
    }
    /**
     * Keyed on scanning, so the effect runs again each time the scan flag flips; when it flips to
     * false, for example true to false after a refresh, refreshing is cleared and the progress
     * item disappears.
     */
    LaunchedEffect(scanning.value) { if (!scanning.value) refreshing.value = false }

    when {
        // The branches are checked in order: the equalizer wins if both flags were set, and each
        // screen's close lambda resets only its own flag to return to the list.
        showEqualizer.value -> EqualizerScreen(equalizerViewModel) { showEqualizer.value = false }
        showAbout.value -> AboutScreen { showAbout.value = false }
        else -> {
            // Registered only in the list branch, so while the equalizer or about screen is shown
            // this handler isn't composed and doesn't take the back press.
            BackHandler { onBack() }
            // The content padding from the Scaffold is applied to the LazyColumn so the first card
            // starts below the top bar.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = `ComposableSingletons$SettingsScreenKt`.title,
                        navigationIcon = { settingsActionContent(onBack) }
                    )
                }
            ) { padding ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Adds four items itself (appearance, player, navigation, language); the calls
                    // below append audio, library, the refresh progress, backup and about in that
                    // order, which is the order on screen.
                    renderSettingsLazyList(settings, mainViewModel, refreshing, this)
                    item { settingsEqualizerItem(showEqualizer, equalizerViewModel, equalizerEnabled, this) }
                    item { renderLazyItems(pendingFolder, folderPicker, mainViewModel, folders, scanning, refreshing, this) }
                    item { stateItemContent(refreshing, this) }
                    item { playlistStoreItemContent(exporter, importer, this) }
                    settingsActionItemList(showAbout, this)
                }
            }
            // Composed beside the Scaffold, so the delete dialog floats over the list whenever a
            // folder's delete button has set pendingFolder.
            if (pendingFolder.value != null) FolderDeleteDialog(pendingFolder, mainViewModel)
        }
    }
}

/** Restart body of SettingsScreen. */
@Composable
fun recomposeSettingsScreen(
    mainViewModel: MainViewModel,
    equalizerViewModel: EqualizerViewModel,
    folderViewModel: FolderViewModel,
    playlistViewModel: PlaylistViewModel,
    onBack: () -> Unit,
    changed: Int
): Unit? {
    // The changed argument isn't read; the screen is simply composed again with the same view
    // models and back action.
    SettingsScreen(mainViewModel, equalizerViewModel, folderViewModel, playlistViewModel, onBack)
    return Unit
}

/** A titled card holding one section. */
@Composable
private fun SettingsCard(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit) {
    // Unlike SectionCard, this card is inset 16 dp from the list's sides, and its title and
    // subtitle come from the shared text helpers below.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            settingsTitleContent(title)
            settingsTextContent(subtitle)
            content(this)
        }
    }
}

/** A label, its description and a switch. */
@Composable
private fun SwitchRow(label: String, description: String?, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    // The whole row is toggleable with the switch role while the Switch itself has no handler, so
    // a tap anywhere toggles once and accessibility services see a single switch; enabled applies
    // to both.
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the text take the free width and keeps the switch at the row's end
        // whatever the label's length.
        Column(modifier = Modifier.weight(1f)) {
            settingsLabelContent(label)
            if (description != null) settingsTextContent(description)
        }
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/** A label and its description that open something when clicked. */
@Composable
private fun ClickRow(label: String, description: String, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area includes the 4 dp of vertical padding.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp)) {
        settingsLabelContent(label)
        settingsTextContent(description)
    }
}

// Texts

@Composable
fun settingsTextContent(text: String): Unit? {
    // Secondary text: small type in the surface-variant colour, used for descriptions, folder
    // paths and song counts.
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    return Unit
}

/**
 * A row's main label in the large body style.
 */
@Composable
fun settingsLabelContent(text: String): Unit? {
    Text(text, style = MaterialTheme.typography.bodyLarge)
    return Unit
}

/**
 * A section title in bold medium title style.
 */
@Composable
fun settingsTitleContent(text: String): Unit? {
    Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    return Unit
}

/** The top bar's back button. */
@Composable
fun settingsActionContent(onBack: () -> Unit): Unit? {
    // The icon content is a fixed composable, so only onBack changes between compositions.
    IconButton(onClick = onBack, content = `ComposableSingletons$SettingsScreenKt`.backIcon)
    return Unit
}

// The lazy list

/** Appearance, player, navigation and language sections. */
fun renderSettingsLazyList(
    settings: State<Settings>,
    mainViewModel: MainViewModel,
    refreshing: MutableState<Boolean>,
    scope: LazyListScope
): Unit? {
    // Each section is its own lazy item, so the LazyColumn composes and disposes the cards one at
    // a time.
    scope.item {
        SettingsCard(stringResource(R.string.settings_section_appearance_title), stringResource(R.string.settings_section_appearance_subtitle)) {
            appearanceSettingsContent(mainViewModel, settings)
        }
    }
    scope.item {
        SettingsCard(stringResource(R.string.settings_section_player_title), stringResource(R.string.settings_section_player_subtitle)) {
            playerSettingsContent(mainViewModel, settings)
        }
    }
    scope.item {
        // The dialog flags are remembered inside the item, so they live with this item's
        // composition and start closed when it is composed anew.
        val orderDialog = remember { mutableStateOf(false) }
        val defaultTabDialog = remember { mutableStateOf(false) }
        // The same settings State fills several parameters; settingsListColumn reads it as the
        // switches' source, the default tab's options and the visible-tab count.
        settingsListItem(orderDialog, settings, mainViewModel, defaultTabDialog, Settings.TABS, settings, refreshing, settings, this)
    }
    scope.item {
        val languageDialog = remember { mutableStateOf(false) }
        // Only settings is read by settingsStateItem; the other State arguments are the same
        // object.
        settingsStateItem(languageDialog, mainViewModel, settings, settings, settings, settings, settings, this)
    }
    return Unit
}

/** Appearance: theme, dynamic colour, accent colour. */
@Composable
fun appearanceSettingsContent(mainViewModel: MainViewModel, settings: State<Settings>): Unit? {
    val themeDialog = remember { mutableStateOf(false) }
    val colorDialog = remember { mutableStateOf(false) }
    // Reading settings.value here makes this section recompose whenever any setting changes.
    val s = settings.value
    ClickRow(stringResource(R.string.settings_theme_label), stringResource(R.string.settings_theme_description)) {
        onThemeClick(themeDialog)
    }
    SwitchRow(
        stringResource(R.string.settings_dynamic_color_label), stringResource(R.string.settings_dynamic_color_description),
        s.dynamicColor
    ) { onDynamicColorChange(mainViewModel, it) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f)) {
            ClickRow(stringResource(R.string.settings_accent_color_label), stringResource(R.string.settings_accent_color_description)) {
                onAccentColorClick(colorDialog)
            }
        }
        // A null accentColor means no accent was chosen, so the swatch shows the theme's primary
        // colour; otherwise the stored Int is used as an ARGB colour.
        Box(
            Modifier.size(28.dp).background(s.accentColor?.let { Color(it) } ?: MaterialTheme.colorScheme.primary, CircleShape)
        )
    }
    if (themeDialog.value) {
        // The labels are matched to Settings.THEMES by index, so THEMES must list its keys in this
        // order (system, light, dark) and hold no more than three, or labels[i] fails.
        val labels = listOf(R.string.theme_system, R.string.theme_light, R.string.theme_dark).map { stringResource(it) }
        val options = Settings.THEMES.mapIndexed { i, key -> SettingsOption(key, labels[i]) { selectTheme(mainViewModel, key) } }
        // Keyed on s.theme, so the selected radio is rebuilt from the saved theme each time it
        // changes.
        renderSettingsDialog(themeDialog, options, remember(s.theme) { mutableStateOf(s.theme) }, mainViewModel)
    }
    // The current accent seeds the picker's sliders; null makes it start from the light theme's
    // primary colour.
    if (colorDialog.value) ColorPickerDialog(colorDialog, mainViewModel, s.accentColor)
    return Unit
}

/** Player: the audio information line. */
@Composable
fun playerSettingsContent(mainViewModel: MainViewModel, settings: State<Settings>): Unit? {
    val s = settings.value
    // A null description leaves the row with its label only.
    SwitchRow(stringResource(R.string.settings_audio_info_label), null, s.showAudioInfo) { onShowAudioInfoChange(mainViewModel, it) }
    return Unit
}

/**
 * The navigation section as a lazy item; extra is a state of the screen that the section doesn't
 * use.
 */
@Composable
fun settingsListItem(
    orderDialog: MutableState<Boolean>,
    settings: State<Settings>,
    mainViewModel: MainViewModel,
    defaultTabDialog: MutableState<Boolean>,
    tabs: List<*>,
    selected: State<Settings>,
    extra: MutableState<*>,
    count: State<Settings>,
    scope: LazyItemScope
): Unit? {
    // The card's ColumnScope is passed on as the body's scope.
    SettingsCard(stringResource(R.string.settings_section_navigation_title), stringResource(R.string.settings_section_navigation_subtitle)) {
        settingsListColumn(settings, mainViewModel, orderDialog, tabs, selected, defaultTabDialog, count, it)
    }
    return Unit
}

/** Navigation: which tabs show, the default tab and the tab order. */
@Composable
fun navigationSettingsContent(mainViewModel: MainViewModel, settings: State<Settings>): Unit? {
    // Keeps its own dialog flags and passes one settings State in every role, like the lazy item
    // version but inside a plain Column.
    val orderDialog = remember { mutableStateOf(false) }
    val defaultTabDialog = remember { mutableStateOf(false) }
    Column {
        settingsListColumn(settings, mainViewModel, orderDialog, Settings.TABS, settings, defaultTabDialog, settings, this)
    }
    return Unit
}

/** The tab labels by route. */
@Composable
private fun tabLabel(tab: String): String = stringResource(
    when (tab) {
        "songs" -> R.string.settings_songs_tab_label
        "albums" -> R.string.settings_albums_tab_label
        "artists" -> R.string.settings_artists_tab_label
        "genres" -> R.string.settings_genres_tab_label
        else -> R.string.settings_playlists_tab_label
    }
)

/**
 * The navigation section's body: a switch per tab (the last tab shown can't be hidden), the
 * default tab and the tab order, each opening its dialog.
 */
@Composable
fun settingsListColumn(
    settings: State<Settings>,
    mainViewModel: MainViewModel,
    orderDialog: MutableState<Boolean>,
    tabs: List<*>,
    selected: State<Settings>,
    defaultTabDialog: MutableState<Boolean>,
    count: State<Settings>,
    scope: ColumnScope
): Unit? {
    // One snapshot of the settings is read for the hidden tabs, the default tab and the tab order.
    val s = settings.value
    // Each tab is cast to a String route; a route other than the four named ones takes the
    // playlists branch for its description, label and handler.
    for (tab in tabs) {
        val description = stringResource(
            when (tab) {
                "songs" -> R.string.settings_songs_tab_description
                "albums" -> R.string.settings_albums_tab_description
                "artists" -> R.string.settings_artists_tab_description
                "genres" -> R.string.settings_genres_tab_description
                else -> R.string.settings_playlists_tab_description
            }
        )
        // A tab is shown when it isn't listed in hiddenTabs.
        val visible = tab !in s.hiddenTabs
        // A hidden tab can always be switched on; a shown one can be switched off only while more
        // than one tab is visible. With visibleTabs = [songs], the songs switch is disabled, so at
        // least one tab always stays visible.
        SwitchRow(tabLabel(tab as String), description, visible, enabled = !visible || count.value.visibleTabs.size > 1) {
            // The route picks the handler; each handler passes the same route string to
            // setTabVisible with the new value.
            when (tab) {
                "songs" -> onSongsTabVisibleChange(mainViewModel, it)
                "albums" -> onAlbumsTabVisibleChange(mainViewModel, it)
                "artists" -> onArtistsTabVisibleChange(mainViewModel, it)
                "genres" -> onGenresTabVisibleChange(mainViewModel, it)
                else -> onPlaylistsTabVisibleChange(mainViewModel, it)
            }
        }
    }
    ClickRow(stringResource(R.string.settings_default_tab_label), stringResource(R.string.settings_default_tab_description)) {
        onDefaultTabClick(defaultTabDialog)
    }
    ClickRow(stringResource(R.string.settings_tab_order_title), stringResource(R.string.settings_tab_order_description)) {
        onTabOrderClick(orderDialog)
    }
    if (defaultTabDialog.value) {
        // Built from the visible tabs only, so a hidden tab can't be picked as the default tab.
        val options = selected.value.visibleTabs.map { tab -> SettingsOption(tab, tabLabel(tab)) { selectStartScreen(mainViewModel, tab) } }
        // Keyed on s.defaultTab, so the marked radio follows the saved default tab.
        renderSettingsDialog(defaultTabDialog, options, remember(s.defaultTab) { mutableStateOf(s.defaultTab) }, mainViewModel)
    }
    if (orderDialog.value) {
        // The order dialog reads only each option's key and label, so onSelect is left empty; the
        // starting order is the saved tabOrder.
        val options = s.tabOrder.map { tab -> SettingsOption(tab, tabLabel(tab)) {} }
        renderTabOrderDialog(orderDialog, options, settings, mainViewModel)
    }
    return Unit
}

/** The language section's body: the language row and its dialog. */
@Composable
private fun settingsStateItemBody(mainViewModel: MainViewModel, settings: State<Settings>, languageDialog: MutableState<Boolean>) {
    // The label list is matched to Settings.LANGUAGES by index, so LANGUAGES must keep this order
    // and hold no more than four tags.
    val s = settings.value
    val labels = listOf(R.string.language_system_label, R.string.language_spanish, R.string.language_english, R.string.language_italian)
        .map { stringResource(it) }
    // indexOf returns -1 for a saved language not in LANGUAGES; coerceAtLeast(0) then shows the
    // first label instead of failing.
    ClickRow(stringResource(R.string.settings_language_label), labels[Settings.LANGUAGES.indexOf(s.language).coerceAtLeast(0)]) {
        onLanguageClick(languageDialog)
    }
    if (languageDialog.value) {
        // Each option applies its tag through selectLanguage when picked; the dialog closes itself
        // afterwards.
        val options = Settings.LANGUAGES.mapIndexed { i, tag -> SettingsOption(tag, labels[i]) { selectLanguage(mainViewModel, tag) } }
        renderSettingsDialog(languageDialog, options, remember(s.language) { mutableStateOf(s.language) }, mainViewModel)
    }
}

/** The language section as a lazy item. */
@Composable
fun settingsStateItem(
    languageDialog: MutableState<Boolean>,
    mainViewModel: MainViewModel,
    settings: State<Settings>,
    selected: State<*>,
    count: State<*>,
    expanded: State<*>,
    items: State<*>,
    scope: LazyItemScope
): Unit? {
    // The language card has no content of its own beyond the row and the dialog that the body
    // draws.
    SettingsCard(stringResource(R.string.settings_section_language_title), stringResource(R.string.settings_section_language_subtitle)) {
        settingsStateItemBody(mainViewModel, settings, languageDialog)
    }
    return Unit
}

/**
 * A dialog of options, one radio row each; picking one applies it and closes the dialog. The rows
 * are theme, language, tab or screen rows by the options' keys.
 */
@Composable
fun renderSettingsDialog(
    open: MutableState<Boolean>,
    options: List<*>,
    selected: State<*>,
    mainViewModel: MainViewModel
): Unit? {
    // Read outside the dialog's slots because stringResource needs the composition, and the title
    // lambda only reuses the string.
    val title = stringResource(R.string.select_option)
    AlertDialog(
        onDismissRequest = { closeDialog(open) },
        title = { Text(title) },
        text = {
            Column {
                // options is an untyped list; every entry is expected to be a SettingsOption and
                // the cast fails otherwise.
                for (option in options) {
                    option as SettingsOption
                    // A tap applies the option first and then closes the dialog, so the setting is
                    // saved before the dialog leaves the composition.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { option.onSelect(); closeDialog(open) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The option's key is compared with the saved value, for example a theme
                        // key with s.theme, to mark the current choice.
                        val isSelected = option.key == selected.value
                        // Themes are checked before languages, so a key in both sets gets the
                        // theme row; all three row kinds draw the same radio row, so the branch
                        // doesn't change what is shown.
                        when (option.key) {
                            in Settings.THEMES -> themeOptionRow(isSelected, option.label, this)
                            in Settings.LANGUAGES -> languageOptionRow(isSelected, option.label, this)
                            else -> screenOptionRow(isSelected, option.label, this)
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { closeDialog(open) }, content = `ComposableSingletons$SettingsScreenKt`.cancelText) }
    )
    return Unit
}

/** The tab order: each tab with buttons that move it up or down; it is saved at once. */
@Composable
fun renderTabOrderDialog(
    open: MutableState<Boolean>,
    options: List<*>,
    settings: State<*>,
    mainViewModel: MainViewModel
): Unit? {
    // Remembered once from options, so moves change this local list; when the dialog closes it
    // leaves the composition, and reopening it starts again from the saved tabOrder.
    val order = remember { mutableStateOf(options.map { (it as SettingsOption).key }) }
    // Maps each route to its label for the rows and the arrows' content descriptions.
    val labels = options.associate { (it as SettingsOption).key to it.label }
    val title = stringResource(R.string.settings_tab_order_title)
    val close = stringResource(R.string.action_close)
    AlertDialog(
        onDismissRequest = { closeDialog(open) },
        title = { Text(title) },
        text = {
            Column {
                // The index decides which arrows are enabled: the first row can't move up and the
                // last can't move down.
                order.value.forEachIndexed { index, tab ->
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // Passed false, so no tab is ever shown in bold here.
                        sortOptionRow(false, labels[tab] ?: tab, this)
                        IconButton(onClick = { moveTabUp(mainViewModel, order, tab) }, enabled = index > 0) {
                            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.action_move_up) + " " + labels[tab])
                        }
                        // Moving a tab down is done as moving the next tab up. With [songs,
                        // albums, artists], down on songs calls moveTabUp for albums and gives
                        // [albums, songs, artists]; getOrElse only covers the last row, whose
                        // button is disabled.
                        IconButton(
                            onClick = renderSettingsTextItem(order.value.getOrElse(index + 1) { tab }) { moveTabUp(mainViewModel, order, it) },
                            enabled = index < order.value.lastIndex
                        ) {
                            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.action_move_down) + " " + labels[tab])
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { closeDialog(open) }) { Text(close) } }
    )
    return Unit
}

/** An F0 that hands text to callback (the tab order's "move down" is the next tab's "move up"). */
fun renderSettingsTextItem(text: String, callback: (String) -> Unit): () -> Unit = { callback(text) }

/** Moves tab one place up in order, and saves the order. */
fun moveTabUp(mainViewModel: MainViewModel, order: MutableState<List<String>>, tab: String): Unit? {
    // Works on a copy, so the state gets a new list instance and the dialog recomposes.
    val list = order.value.toMutableList()
    val index = list.indexOf(tab)
    // indexOf gives 0 for the first tab and -1 for a route not in the list; both leave the order
    // and the saved setting unchanged.
    if (index > 0) {
        // removeAt returns the moved tab and add puts it one place earlier: with [a, b, c] and tab
        // c, removing index 2 gives [a, b] and adding at 1 gives [a, c, b].
        list.add(index - 1, list.removeAt(index))
        order.value = list
        // Each move is saved at once; closing the dialog has nothing left to commit. The list is
        // joined with commas because selectTabOrder splits it back.
        selectTabOrder(mainViewModel, list.joinToString(","))
    }
    return Unit
}

// Option rows

@Composable
private fun RowScope.radioRow(selected: Boolean, label: String) {
    // The radio has no handler of its own, so the enclosing row's clickable handles the selection.
    RadioButton(selected = selected, onClick = null)
    // The weight gives the label the rest of the row after the radio and its 8 dp gap.
    Text(label, modifier = Modifier.padding(start = 8.dp).weight(1f))
}

/**
 * The theme dialog's row.
 */
@Composable
fun themeOptionRow(selected: Boolean, label: String, scope: RowScope): Unit? {
    scope.radioRow(selected, label)
    return Unit
}

/**
 * The language dialog's row.
 */
@Composable
fun languageOptionRow(selected: Boolean, label: String, scope: RowScope): Unit? {
    scope.radioRow(selected, label)
    return Unit
}

/** A tab of the tab order (no radio: the order is the choice). */
@Composable
fun sortOptionRow(selected: Boolean, label: String, scope: RowScope): Unit? {
    // Bold only when selected; the tab order passes false.
    with(scope) { Text(label, modifier = Modifier.weight(1f), fontWeight = if (selected) FontWeight.Bold else null) }
    return Unit
}

/**
 * The default tab's row.
 */
@Composable
fun screenOptionRow(selected: Boolean, label: String, scope: RowScope): Unit? {
    scope.radioRow(selected, label)
    return Unit
}

/**
 * FlowRow needs the experimental layout opt-in; it wraps chips onto further lines when they don't
 * fit.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
private fun Chips(options: List<*>, selected: State<*>) {
    // Chips are spaced 8 dp apart on each line.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            option as SettingsOption
            // A chip is selected when its key equals the State's value; tapping it calls onSelect
            // directly, with no dialog to close.
            FilterChip(selected = option.key == selected.value, onClick = option.onSelect, label = { Text(option.label) })
        }
    }
}

/** The play/pause style's chips. */
@Composable
fun settingsOptionsRowContent(options: List<*>, selected: State<*>, scope: RowScope): Unit? {
    // The RowScope isn't used; the chips lay themselves out in their own FlowRow.
    Chips(options, selected)
    return Unit
}

/** The transport style's chips. */
@Composable
fun settingsChoiceRowContent(options: List<*>, selected: State<*>, scope: RowScope): Unit? {
    // Same chips as the other two rows; only the options and selected State differ.
    Chips(options, selected)
    return Unit
}

/** The progress bar's and the album art's chips. */
@Composable
fun settingsSelectionRowContent(options: List<*>, selected: State<*>, scope: RowScope): Unit? {
    // Same chips again, for these two choices.
    Chips(options, selected)
    return Unit
}

// The accent colour

/** Hue, saturation and brightness sliders with a preview; accept saves the colour. */
@Composable
private fun ColorPickerDialog(open: MutableState<Boolean>, mainViewModel: MainViewModel, current: Int?) {
    // Computed on every composition, but only the first result seeds the remembered sliders, so
    // later compositions don't reset them. colorToHSV fills hue in 0..360 and saturation and
    // brightness in 0..1, matching the sliders' ranges.
    val hsv = FloatArray(3).also { android.graphics.Color.colorToHSV(current ?: md_primary_light.toArgb(), it) }
    val hue = remember { mutableFloatStateOf(hsv[0]) }
    val saturation = remember { mutableFloatStateOf(hsv[1]) }
    val brightness = remember { mutableFloatStateOf(hsv[2]) }
    // Recomputed from the three sliders each time, so the preview and the saved colour always
    // match the sliders.
    val color = Color.hsv(hue.value, saturation.value, brightness.value)
    val title = stringResource(R.string.color_picker_title)
    // Accept saves color.toArgb() and closes; cancel or a tap outside closes without saving, and
    // the next opening starts from the saved accent.
    AlertDialog(
        onDismissRequest = { closeDialog(open) },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The preview strip shows the colour that accept would save.
                Box(Modifier.fillMaxWidth().height(40.dp).background(color, MaterialTheme.shapes.small))
                settingsLabelContent(stringResource(R.string.color_picker_hue))
                // Hue needs the 0..360 range; the other two sliders keep the default 0..1.
                Slider(value = hue.value, onValueChange = { onHueChanged(hue, it) }, valueRange = 0f..360f)
                settingsLabelContent(stringResource(R.string.color_picker_saturation))
                Slider(value = saturation.value, onValueChange = { onSaturationChanged(saturation, it) })
                settingsLabelContent(stringResource(R.string.color_picker_brightness))
                Slider(value = brightness.value, onValueChange = { onBrightnessChanged(brightness, it) })
            }
        },
        confirmButton = {
            TextButton(onClick = { mainViewModel.setAccentColor(color.toArgb()); closeDialog(open) }, content = `ComposableSingletons$SettingsScreenKt`.accept)
        },
        dismissButton = { TextButton(onClick = { closeDialog(open) }, content = `ComposableSingletons$SettingsScreenKt`.cancelText) }
    )
}

// Audio

/** The equalizer switch. */
@Composable
fun equalizerSection(equalizerViewModel: EqualizerViewModel, enabled: State<Boolean>): Unit? {
    // The switch shows enabled.value from the view model, and a change goes through
    // onEqualizerEnabledChanged.
    SwitchRow(
        stringResource(R.string.settings_equalizer_enable_label), stringResource(R.string.settings_equalizer_enable_description),
        enabled.value
    ) { onEqualizerEnabledChanged(equalizerViewModel, it) }
    return Unit
}

/** The equalizer switch and the reset of its bands. */
@Composable
fun equalizerColumnContent(equalizerViewModel: EqualizerViewModel, enabled: State<Boolean>, scope: ColumnScope): Unit? {
    // The switch comes first; the reset button below is disabled while the equalizer is off.
    equalizerSection(equalizerViewModel, enabled)
    // Reset is handed to resetEqualizerBands, which forwards to the view model's resetBands.
    TextButton(onClick = { resetEqualizerBands(equalizerViewModel) }, enabled = enabled.value, content = `ComposableSingletons$SettingsScreenKt`.resetText)
    return Unit
}

/** The audio section: the equalizer switch, the reset and the button that opens the equalizer. */
@Composable
fun settingsEqualizerItem(
    showEqualizer: MutableState<Boolean>,
    equalizerViewModel: EqualizerViewModel,
    enabled: State<Boolean>,
    scope: LazyItemScope
): Unit? {
    // The audio card: switch, reset, then the button that swaps the whole screen for the
    // equalizer.
    SettingsCard(stringResource(R.string.settings_section_audio_title), stringResource(R.string.settings_section_audio_subtitle)) {
        equalizerColumnContent(equalizerViewModel, enabled, it)
        // Sets showEqualizer, which makes SettingsScreen compose the equalizer screen in place of
        // the list.
        TextButton(onClick = { onEqualizerClick(showEqualizer) }, content = `ComposableSingletons$SettingsScreenKt`.openEqualizer)
    }
    return Unit
}

/**
 * Forwards the switch's new value to the view model.
 */
fun onEqualizerEnabledChanged(equalizerViewModel: EqualizerViewModel, enabled: Boolean): Unit? {
    equalizerViewModel.setEnabled(enabled)
    return Unit
}

/** Every band back to 0 dB. */
fun resetEqualizerBands(equalizerViewModel: EqualizerViewModel): Unit? {
    // Forwards to the view model's band reset.
    equalizerViewModel.resetBands()
    return Unit
}

/** The refresh icon grows while a scan runs. */
fun applyScaleLayer(scale: State<Float>, scope: GraphicsLayerScope): Unit? {
    // Called from a graphicsLayer block, so the animated scale is read while the layer is drawn
    // and changes to it don't recompose the buttons.
    scope.scaleX = scale.value
    scope.scaleY = scale.value
    return Unit
}

// Library

/**
 * The library section: auto-scan, the folders with their song counts (remove, exclude), add a
 * folder and refresh.
 */
@Composable
fun renderLazyItems(
    pendingFolder: MutableState<FolderEntry?>,
    folderPicker: ManagedActivityResultLauncher<*, *>,
    mainViewModel: MainViewModel,
    folders: State<List<FolderEntry>>,
    scanning: State<Boolean>,
    refreshing: MutableState<Boolean>,
    scope: LazyItemScope
): Unit? {
    // Taken here for the song count strings of the folder rows.
    val context = LocalContext.current
    // Collects settings again from the view model rather than taking the screen's State;
    // renderColumnSection reads autoScan from it.
    val settings = mainViewModel.settings.collectAsState()
    // The folder list starts expanded; the header row toggles this flag.
    val expanded = remember { mutableStateOf(true) }
    // The card's ColumnScope is named column and passed to each part of the section.
    SettingsCard(stringResource(R.string.settings_section_library_title), stringResource(R.string.settings_section_library_subtitle)) { column ->
        renderColumnSection(mainViewModel, folders, settings, scanning, expanded, refreshing, column)
        // Animates the folder list in and out when the header toggles expanded.
        AnimatedVisibility(expanded.value) {
            // With no folders, a placeholder is shown through the lazy item's scope; otherwise one
            // row per folder.
            settingsAnimatedContent({ _ -> if (folders.value.isEmpty()) scope.emptyFolders() else renderSettingsColumn(pendingFolder, folders.value, scanning, mainViewModel, context, column) }, this)
        }
        // The add folder and refresh buttons stay below the list whether or not it is expanded.
        settingsColumnContent(folderPicker, mainViewModel, scanning, settings, refreshing, column)
    }
    return Unit
}

@Composable
private fun LazyItemScope.emptyFolders() {
    // Draws the placeholder shown when no folder has been added.
    `ComposableSingletons$SettingsScreenKt`.itemContent1(this)
}

/** Auto-scan and the folder list's header, which shows or hides the list. */
@Composable
fun renderColumnSection(
    mainViewModel: MainViewModel,
    folders: State<*>,
    settings: State<*>,
    scanning: State<*>,
    expanded: State<*>,
    refreshing: State<*>,
    scope: ColumnScope
): Unit? {
    // settings arrives untyped and is cast to Settings to read autoScan.
    val s = settings.value as Settings
    SwitchRow(stringResource(R.string.settings_auto_scan_label), stringResource(R.string.settings_auto_scan_description), s.autoScan) {
        onAutoScanChange(mainViewModel, it)
    }
    // Tapping anywhere on the header flips expanded; the cast is needed because the parameter is
    // typed State<*>.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { @Suppress("UNCHECKED_CAST") onLibraryClick(expanded as MutableState<Boolean>) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(R.string.settings_folders_configured_title), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        // Compared with true because the value is untyped; up means the list is open.
        Icon(if (expanded.value == true) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
    return Unit
}

/** Shows the AnimatedVisibility's content. */
@Composable
fun settingsAnimatedContent(content: @Composable (AnimatedVisibilityScope) -> Unit, scope: AnimatedVisibilityScope): Unit? {
    // Passes the AnimatedVisibility scope on to the content.
    content(scope)
    return Unit
}

/** The folders: name, path, song count, a switch that keeps the songs in the library, and remove. */
@Composable
fun renderSettingsColumn(
    pendingFolder: MutableState<*>,
    folders: List<*>,
    scanning: State<*>,
    mainViewModel: MainViewModel,
    context: Context,
    scope: ColumnScope
): Unit? {
    // A plain Column inside the card's column, one row per folder.
    Column {
        for (entry in folders) {
            // Each entry must be a FolderEntry; the cast fails otherwise.
            entry as FolderEntry
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                `ComposableSingletons$SettingsScreenKt`.settingsFolderIcon()
                Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(entry.name, fontWeight = FontWeight.SemiBold)
                    settingsTextContent(entry.path)
                    // songs_count is formatted with the folder's song count.
                    settingsTextContent(context.getString(R.string.songs_count, entry.songCount))
                }
                // The switch is on while the folder's songs are kept; the new value isn't read,
                // and each change calls excludeFolder with the folder's tree URI.
                Switch(checked = !entry.excluded, onCheckedChange = { excludeFolder(mainViewModel, entry.uri) })
                // Deleting only sets pendingFolder, which opens the confirm dialog; nothing is
                // removed until it is confirmed.
                IconButton(onClick = { @Suppress("UNCHECKED_CAST") onFolderEntryClick(entry, pendingFolder as MutableState<FolderEntry?>) }, content = `ComposableSingletons$SettingsScreenKt`.deleteIcon)
            }
        }
    }
    return Unit
}

/** The folders as a lazy item. */
@Composable
fun renderSettingsItems(
    pendingFolder: MutableState<*>,
    folders: List<*>,
    scanning: State<*>,
    mainViewModel: MainViewModel,
    context: Context,
    scope: LazyItemScope
): Unit? {
    // The lazy item form of the folder list: the same placeholder for no folders, or the rows
    // inside a Column.
    if (folders.isEmpty()) `ComposableSingletons$SettingsScreenKt`.itemContent1(scope)
    else Column { renderSettingsColumn(pendingFolder, folders, scanning, mainViewModel, context, this) }
    return Unit
}

/** Add folder and refresh the library. */
@Composable
fun settingsColumnContent(
    folderPicker: ManagedActivityResultLauncher<*, *>,
    mainViewModel: MainViewModel,
    scanning: State<*>,
    settings: State<*>,
    refreshing: MutableState<*>,
    scope: ColumnScope
): Unit? {
    // Animates between 1 and 1.2, so the refresh button grows while a scan runs and returns to
    // normal size after.
    val scale = animateFloatAsState(if (scanning.value == true) 1.2f else 1f)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Launches the tree picker; the result goes to onFolderPicked through the screen's
        // folderPicker callback.
        TextButton(onClick = { onAddFolderClick(folderPicker) }, content = `ComposableSingletons$SettingsScreenKt`.addFolder)
        // refreshing is set before the refresh starts, so the progress item shows at once;
        // SettingsScreen's effect clears it when scanning turns false.
        TextButton(
            onClick = {
                @Suppress("UNCHECKED_CAST")
                (refreshing as MutableState<Boolean>).value = true
                mainViewModel.refreshLibrary()
            },
            modifier = Modifier.graphicsLayer { applyScaleLayer(scale, this) },
            content = `ComposableSingletons$SettingsScreenKt`.refreshLibrary
        )
    }
    return Unit
}

/** While a refresh that the user asked for runs: a progress bar and "Scanning songs…". */
@Composable
fun stateItemContent(refreshing: MutableState<*>, scope: LazyItemScope): Unit? {
    // Compared with true because the state is untyped; otherwise the item draws nothing.
    if (refreshing.value == true) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            settingsTextContent(stringResource(R.string.scanning_songs))
        }
    }
    return Unit
}

@Composable
private fun FolderDeleteDialog(pendingFolder: MutableState<FolderEntry?>, mainViewModel: MainViewModel) {
    // The entry is taken once, so the message and the confirm button use the same folder; with no
    // pending folder nothing is drawn.
    val entry = pendingFolder.value ?: return
    val title = stringResource(R.string.dialog_delete_folder_title)
    // Confirm removes the folder and then closes the dialog; cancel and a tap outside only clear
    // pendingFolder.
    AlertDialog(
        onDismissRequest = { closeFolderDeleteDialog(pendingFolder) },
        title = { Text(title) },
        text = { Text(stringResource(R.string.dialog_delete_folder_message) + "\n" + entry.path) },
        confirmButton = {
            TextButton(onClick = { removeFolder(mainViewModel, entry.uri); closeFolderDeleteDialog(pendingFolder) }, content = `ComposableSingletons$SettingsScreenKt`.confirmText)
        },
        dismissButton = { TextButton(onClick = { closeFolderDeleteDialog(pendingFolder) }, content = `ComposableSingletons$SettingsScreenKt`.cancelText) }
    )
}

/** Keeps the folder's read permission across restarts, then adds it. */
fun onFolderPicked(context: Context, folderViewModel: FolderViewModel, uri: Uri): Unit? {
    // Persisting the read grant keeps access to the tree after a restart; when the grant can't be
    // persisted a SecurityException is caught and an error toast shown.
    try {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } catch (e: SecurityException) {
        Toast.makeText(context, context.getString(R.string.storage_toast_permission_error), Toast.LENGTH_SHORT).show()
    }
    // The folder is added by its URI string even when the grant failed, and the added toast
    // follows.
    folderViewModel.addFolder(uri.toString())
    Toast.makeText(context, context.getString(R.string.toast_folder_added), Toast.LENGTH_SHORT).show()
    return Unit
}

/** Opens the delete dialog for entry. */
fun onFolderEntryClick(entry: FolderEntry, pendingFolder: MutableState<FolderEntry?>): Unit? = setState(pendingFolder, entry)

// Backup

/** The backup section: export and import. */
@Composable
fun playlistStoreItemContent(
    exporter: ManagedActivityResultLauncher<*, *>,
    importer: ManagedActivityResultLauncher<*, *>,
    scope: LazyItemScope
): Unit? {
    SettingsCard(stringResource(R.string.settings_section_backup_title), stringResource(R.string.settings_section_backup_subtitle)) {
        playlistStoreColumnContent(exporter, importer, it)
    }
    return Unit
}

@Composable
fun playlistStoreColumnContent(
    exporter: ManagedActivityResultLauncher<*, *>,
    importer: ManagedActivityResultLauncher<*, *>,
    scope: ColumnScope
): Unit? {
    TextButton(onClick = { onExportBackupClick(exporter) }, content = `ComposableSingletons$SettingsScreenKt`.exportSettings)
    TextButton(onClick = { onImportBackupClick(importer) }, content = `ComposableSingletons$SettingsScreenKt`.importSettings)
    return Unit
}

/** Export: writes the settings and the playlists into the chosen folder. */
fun onBackupExportPicked(
    scope: CoroutineScope,
    context: Context,
    mainViewModel: MainViewModel,
    equalizerViewModel: EqualizerViewModel,
    playlistViewModel: PlaylistViewModel,
    uri: Uri
): Unit? {
    // The coroutine starts on the composition scope's dispatcher; only the export itself is moved
    // to the IO dispatcher, and the toast is shown back on the first dispatcher.
    scope.launch {
        // Only IOException turns into the failure message; any other exception from the export
        // isn't caught here.
        val message = try {
            withContext(Dispatchers.IO) { SettingsBackup.export(context, uri.toString()) }
            R.string.toast_settings_exported
        } catch (e: IOException) {
            R.string.toast_export_create_failed
        }
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** Import: reads the settings and the playlists back from the chosen folder. */
fun onBackupImportPicked(scope: CoroutineScope, context: Context, playlistViewModel: PlaylistViewModel, uri: Uri): Unit? {
    // Import follows the same steps as export: IO dispatcher for the work, then one toast.
    scope.launch {
        // An IOException gives the import error message; anything else isn't caught here.
        val message = try {
            withContext(Dispatchers.IO) { SettingsBackup.import(context, uri.toString()) }
            R.string.toast_settings_imported
        } catch (e: IOException) {
            R.string.toast_settings_import_error
        }
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
    }
    return Unit
}

// About

/** The about row, as a lazy item. */
@Composable
fun settingsActionItem(onAbout: () -> Unit, scope: LazyItemScope): Unit? {
    // The about button is always enabled here.
    AboutRow(true, onAbout)
    return Unit
}

/**
 * Adds the about row as the list's last item; tapping it sets showAbout, which swaps the screen
 * for the about screen.
 */
private fun settingsActionItemList(showAbout: MutableState<Boolean>, scope: LazyListScope) {
    scope.item { settingsActionItem({ onAboutClick(showAbout) }, this) }
}

/** The about button. */
@Composable
private fun AboutRow(enabled: Boolean, onAbout: () -> Unit) {
    // Inset 16 dp like the cards so it lines up with them.
    TextButton(onClick = onAbout, enabled = enabled, modifier = Modifier.padding(horizontal = 16.dp), content = `ComposableSingletons$SettingsScreenKt`.about)
}

/** Restart body of AboutRow. */
@Composable
fun recomposeSettingsItem(enabled: Boolean, onAbout: () -> Unit): Unit? {
    // Composes the about button again with the same arguments.
    AboutRow(enabled, onAbout)
    return Unit
}

// Settings that the Java lambdas write

/** Show audio information (kind 0). */
fun onShowAudioInfoChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    // Forwards to the view model's setter.
    mainViewModel.setShowAudioInfo(value)
    return Unit
}

/** The songs tab shown (kind 1). */
fun onSongsTabVisibleChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    // The route strings here must match those in settingsListColumn's when, since that is how a
    // switch reaches its handler.
    mainViewModel.setTabVisible("songs", value)
    return Unit
}

/** The albums tab shown (kind 2). */
fun onAlbumsTabVisibleChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    mainViewModel.setTabVisible("albums", value)
    return Unit
}

/**
 * Forwards the dynamic colour switch to the view model.
 */
fun onDynamicColorChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    mainViewModel.setDynamicColor(value)
    return Unit
}

/** The artists tab shown (kind 4). */
fun onArtistsTabVisibleChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    mainViewModel.setTabVisible("artists", value)
    return Unit
}

/**
 * Forwards the auto-scan switch to the view model.
 */
fun onAutoScanChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    mainViewModel.setAutoScan(value)
    return Unit
}

/** The genres tab shown (kind 6). */
fun onGenresTabVisibleChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    mainViewModel.setTabVisible("genres", value)
    return Unit
}

/** The playlists tab shown (the other kinds). */
fun onPlaylistsTabVisibleChange(mainViewModel: MainViewModel, value: Boolean): Unit? {
    mainViewModel.setTabVisible("playlists", value)
    return Unit
}

/**
 * Removes by tree URI, then shows a toast through the Application context taken from the view
 * model.
 */
fun removeFolder(mainViewModel: MainViewModel, treeUri: String): Unit? {
    mainViewModel.removeFolder(treeUri)
    val app = mainViewModel.getApplication<android.app.Application>()
    Toast.makeText(app, app.getString(R.string.toast_folder_deleted), Toast.LENGTH_SHORT).show()
    return Unit
}

/**
 * Used by the theme dialog's options and by onSettingsOptionConfirmed.
 */
fun selectTheme(mainViewModel: MainViewModel, mode: String): Unit? {
    mainViewModel.setThemeMode(mode)
    return Unit
}

/**
 * Used by the language dialog's options and by onSettingsOptionConfirmed.
 */
fun selectLanguage(mainViewModel: MainViewModel, tag: String): Unit? {
    mainViewModel.setLanguage(tag)
    return Unit
}

/** Takes the folder's songs out of the library, or back in. */
fun excludeFolder(mainViewModel: MainViewModel, treeUri: String): Unit? {
    // Passes only the URI, so the view model decides whether the folder goes out or comes back in.
    mainViewModel.excludeFolder(treeUri)
    return Unit
}

/** The tab order, as the routes joined by commas. */
fun selectTabOrder(mainViewModel: MainViewModel, order: String): Unit? {
    // Routes not in Settings.TABS are dropped: "songs,albums,x" becomes [songs, albums], and an
    // empty string gives an empty list.
    mainViewModel.setTabOrder(order.split(',').filter { it in Settings.TABS })
    return Unit
}

/** The default tab. */
fun selectStartScreen(mainViewModel: MainViewModel, tab: String): Unit? {
    // Used by the default tab dialog's options and by onSettingsOptionConfirmed.
    mainViewModel.setDefaultTab(tab)
    return Unit
}

/** Opens the dialog named key (state holds the open dialog's name). */
fun onSettingsOptionSelected(mainViewModel: MainViewModel, state: MutableState<String?>, key: String): Unit? = setState(state, key)

/** Applies key to the open dialog's setting (theme, language or default tab), then closes it. */
fun onSettingsOptionConfirmed(mainViewModel: MainViewModel, state: MutableState<String?>, key: String): Unit? {
    // The state names the open dialog; a name other than these three applies nothing, but the
    // state is still cleared below.
    when (state.value) {
        "theme" -> selectTheme(mainViewModel, key)
        "language" -> selectLanguage(mainViewModel, key)
        "default_tab" -> selectStartScreen(mainViewModel, key)
    }
    // Clearing the name closes whichever dialog it named.
    state.value = null
    return Unit
}

// Dialog and screen flags

fun onThemeClick(state: MutableState<Boolean>): Unit? = open(state)

/**
 * Opens the language dialog.
 */
fun onLanguageClick(state: MutableState<Boolean>): Unit? = open(state)

/** Shows or hides the folder list. */
fun onLibraryClick(state: MutableState<Boolean>): Unit? {
    // Inverts the flag, so each tap on the header opens or closes the folder list.
    state.value = !state.value
    return Unit
}

/**
 * Opens the about screen in place of the list.
 */
fun onAboutClick(state: MutableState<Boolean>): Unit? = open(state)

/**
 * Opens the equalizer screen in place of the list.
 */
fun onEqualizerClick(state: MutableState<Boolean>): Unit? = open(state)

/** Closes the folder delete dialog. */
fun closeFolderDeleteDialog(state: MutableState<FolderEntry?>): Unit? = setState(state, null)

/** The accent colour's dialog. */
fun onAccentColorClick(state: MutableState<Boolean>): Unit? = open(state)

/** The tab order's dialog. */
fun onTabOrderClick(state: MutableState<Boolean>): Unit? = open(state)

/** The default tab's dialog. */
fun onDefaultTabClick(state: MutableState<Boolean>): Unit? = open(state)

/** Closes a dialog. */
fun closeDialog(state: MutableState<Boolean>): Unit? = setState(state, false)

/**
 * Every dialog and screen opener goes through here with true; closeDialog sets the same kind of
 * flag to false.
 */
private fun open(state: MutableState<Boolean>): Unit? = setState(state, true)

/** Launches a folder picker (add folder, export, import). */
fun onAddFolderClick(launcher: ManagedActivityResultLauncher<*, *>): Unit? = launchTree(launcher)

/**
 * Launches the export launcher's tree picker.
 */
fun onExportBackupClick(launcher: ManagedActivityResultLauncher<*, *>): Unit? = launchTree(launcher)

/**
 * Launches the import launcher's tree picker.
 */
fun onImportBackupClick(launcher: ManagedActivityResultLauncher<*, *>): Unit? = launchTree(launcher)

/**
 * The cast fixes the launcher's input type to Uri?, which for OpenDocumentTree is the picker's
 * starting folder; null leaves the start to the picker.
 */
private fun launchTree(launcher: ManagedActivityResultLauncher<*, *>): Unit? {
    @Suppress("UNCHECKED_CAST")
    (launcher as ManagedActivityResultLauncher<Uri?, Uri?>).launch(null)
    return Unit
}

// Dialog-local state

fun onThemeSelected(state: MutableState<String>, value: String): Unit? = set(state, value)

/**
 * Stores a language choice in dialog-local state.
 */
fun onLanguageSelected(state: MutableState<String>, value: String): Unit? = set(state, value)

/**
 * Stores a default tab choice in dialog-local state.
 */
fun onStartScreenSelected(state: MutableState<String>, value: String): Unit? = set(state, value)

/**
 * Stores a sort order choice in dialog-local state.
 */
fun onSortOrderSelected(state: MutableState<String>, value: String): Unit? = set(state, value)

/**
 * Stores a lyrics source choice in dialog-local state.
 */
fun onLyricsSourceSelected(state: MutableState<String>, value: String): Unit? = set(state, value)

/** The colour picker's hue. */
fun onHueChanged(state: MutableState<Float>, value: Float): Unit? = set(state, value)

/** The colour picker's saturation. */
fun onSaturationChanged(state: MutableState<Float>, value: Float): Unit? = set(state, value)

/** The colour picker's brightness. */
fun onBrightnessChanged(state: MutableState<Float>, value: Float): Unit? = set(state, value)

/**
 * Assigns the value to the state, so anything reading it recomposes; all the handlers above end
 * here.
 */
private fun <T> set(state: MutableState<T>, value: T): Unit? {
    state.value = value
    return Unit
}
