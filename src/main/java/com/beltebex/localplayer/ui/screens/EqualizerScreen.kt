/*
 * Shows the audio equalizer. EqualizerScreen collects the view model's flows (presets, on/off,
 * band levels, current preset index, frequencies, level range, availability) as Compose state and
 * passes them down through equalizerScreenContent to EqualizerBody. EqualizerBody draws the top
 * bar, the availability warning and the switch, then renderEqualizerContent adds the preset card
 * and the bands card. Changes to the effect go to the view model through setEnabled, usePreset,
 * setBandLevel and resetBands. The screen itself holds only the preset menu's open flag and each
 * bar's live slider value. The small top-level functions at the end wrap those actions as plain
 * callbacks.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.components.VerticalSlider
import com.beltebex.localplayer.ui.setState
import com.beltebex.localplayer.viewmodel.EqualizerViewModel
import java.util.Locale

/*
 * Ecualizador: encendido, presets del efecto y una barra por banda. The close, "change" and reset
 * contents are drawn here in lambdas that capture, so this file gets no ComposableSingletons class of
 * its own (the Java ComposableSingletons$EqualizerScreenKt holds that name).
 */

/** The equalizer screen over the view model's effect; onBack closes it. */
@Composable
fun EqualizerScreen(equalizerViewModel: EqualizerViewModel, onBack: () -> Unit) {
    // Most of these are passed down as State objects and read further in, so only the composables
    // that read them recompose when a flow emits; presets is the exception, passed on as its
    // current value.
    val presets = equalizerViewModel.presets.collectAsState()
    val enabled = equalizerViewModel.enabled.collectAsState()
    val levels = equalizerViewModel.bandLevels.collectAsState()
    val preset = equalizerViewModel.currentPreset.collectAsState()
    // Open flag of the preset dropdown; it uses plain remember, so it starts closed again whenever
    // the screen re-enters composition.
    val presetMenu = remember { mutableStateOf(false) }
    val frequencies = equalizerViewModel.frequencies.collectAsState()
    val range = equalizerViewModel.levelRange.collectAsState()
    val available = equalizerViewModel.available.collectAsState()
    // Name of the active preset, found by looking up the current index in the list. An index out
    // of range, such as -1 or 5 with three presets, gives null, which PresetLabel then shows as an
    // empty name. derivedStateOf recomputes only when the presets or the index change.
    val presetName = remember { derivedStateOf { presets.value.getOrNull(preset.value) } }
    // System back runs onBack, the same as the close button in the top bar.
    BackHandler { onBack() }
    // The current Composer and 0 as the changed flags are passed, so the body is composed as part
    // of this call.
    equalizerScreenContent(
        onBack, presets.value, enabled, levels, preset, presetMenu, equalizerViewModel, frequencies, range, available,
        presetName, currentComposer, 0
    )
}

/** Restart body of EqualizerScreen. */
@Composable
fun recomposeEqualizerScreen(equalizerViewModel: EqualizerViewModel, onBack: () -> Unit, changed: Int): Unit? {
    // Composes the screen again with the same two arguments and reports Unit.
    EqualizerScreen(equalizerViewModel, onBack)
    return Unit
}

/**
 * The screen's body: the top bar with close, the switch, the presets and the bands. It takes the
 * Composer as the Java caller (ScreenBodyLambda) passes it.
 */
fun equalizerScreenContent(
    onBack: () -> Unit,
    presets: List<*>,
    enabled: State<*>,
    levels: State<*>,
    preset: State<*>,
    presetMenu: MutableState<Boolean>,
    equalizerViewModel: EqualizerViewModel,
    frequencies: State<*>,
    range: State<*>,
    available: State<*>,
    presetName: State<*>,
    composer: Composer,
    changed: Int
): Unit? {
    // The body captures all the state it needs. Frequencies and range are not handed on here,
    // because renderEqualizerContent collects them again from the view model.
    val body: @Composable () -> Unit = {
        EqualizerBody(onBack, presets, enabled, levels, preset, presetMenu, equalizerViewModel, available, presetName)
    }
    // The composable lambda is called as a two-argument function of the Composer and the changed
    // flags, so it runs in the composer passed in by the caller.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Any?>).invoke(composer, changed)
    return Unit
}

/**
 * The opt-in is needed for Material3's TopAppBar. The content column takes the Scaffold's inner
 * padding before the vertical scroll, and another 16 dp inside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EqualizerBody(
    onBack: () -> Unit,
    presets: List<*>,
    enabled: State<*>,
    levels: State<*>,
    preset: State<*>,
    presetMenu: MutableState<Boolean>,
    equalizerViewModel: EqualizerViewModel,
    available: State<*>,
    presetName: State<*>
) {
    val title = stringResource(R.string.equalizer_title)
    val close = stringResource(R.string.action_close)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                actions = {
                    IconButton(onClick = onBack) {
                        // contentDescription gives screen readers the action_close text for the
                        // icon-only button; a tap runs onBack.
                        Icon(Icons.Filled.Close, contentDescription = close, tint = MaterialTheme.colorScheme.onBackground)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(R.string.equalizer_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The warning shows whenever availability is not exactly true, so it also shows while
            // the value is false or null. The switch and the bands below are still drawn.
            if (available.value != true) {
                Text(stringResource(R.string.no_equalizer_available), color = MaterialTheme.colorScheme.error)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.settings_equalizer_enable_label), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                // The switch is checked only when enabled is exactly true. A toggle sends the new
                // value to setEnabled, and the switch moves only once the enabled flow emits that
                // value.
                Switch(checked = enabled.value == true, onCheckedChange = { equalizerViewModel.setEnabled(it) })
            }
            // The Column's scope is passed so the two section cards join this same scrolling
            // column.
            renderEqualizerContent(presets, enabled, levels, presetName, presetMenu, equalizerViewModel, this)
        }
    }
}

/** The presets section (the active one, "change" and its menu) and the bands section. */
@Composable
fun renderEqualizerContent(
    presets: List<*>,
    enabled: State<*>,
    levels: State<*>,
    presetName: State<*>,
    presetMenu: MutableState<Boolean>,
    equalizerViewModel: EqualizerViewModel,
    scope: ColumnScope
): Unit? {
    // Collected here straight from the view model rather than taken from the caller; both values
    // feed only the bands card.
    val frequencies = equalizerViewModel.frequencies.collectAsState()
    val range = equalizerViewModel.levelRange.collectAsState()
    // The button labels are resolved once here and then read inside the button contents below.
    val change = stringResource(R.string.cambiar)
    val reset = stringResource(R.string.resetear_bandas)
    SectionCard(stringResource(R.string.equalizer_section_presets_title), stringResource(R.string.equalizer_section_presets_subtitle)) { column ->
        if (presets.isEmpty()) {
            // With no presets, only this message shows: there is no label, no change button and no
            // menu.
            Text(stringResource(R.string.no_presets_available), color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            // A null or out-of-range preset name shows as an empty name. The label is dimmed
            // unless enabled is exactly true.
            PresetLabel(enabled.value == true, presetName.value as String? ?: "")
            // The Box anchors the DropdownMenu to the change button's position.
            Box {
                TextButton(onClick = { openPresetMenu(presetMenu) }) {
                    Icon(Icons.Filled.GraphicEq, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                    Text(change)
                }
                // expanded follows presetMenu. Tapping outside the menu or pressing back closes it
                // through closePresetMenu without choosing a preset.
                DropdownMenu(expanded = presetMenu.value, onDismissRequest = { closePresetMenu(presetMenu) }) {
                    equalizerListContent(presets, equalizerViewModel, presetMenu, this)
                }
            }
        }
    }
    // The bands card is shown even when there are no presets: the bars come first, then the reset
    // button.
    SectionCard(stringResource(R.string.equalizer_section_bands_title), stringResource(R.string.equalizer_section_bands_subtitle)) { column ->
        equalizerColumnContent(equalizerViewModel, enabled, levels, frequencies, range, column)
        // Reset only calls the view model. The bars then move to the new levels because each bar's
        // remembered value is keyed on the level it was given.
        Button(onClick = { onEqualizerAction(equalizerViewModel) }) {
            Icon(Icons.Filled.RestartAlt, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(reset)
        }
    }
    return Unit
}

/** The preset menu's items: each applies its preset and closes the menu. */
@Composable
fun equalizerListContent(presets: List<*>, equalizerViewModel: EqualizerViewModel, presetMenu: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // index is the preset's position in the list, the same index presetName uses to find the
    // active name. The preset is applied first and the menu is closed after.
    presets.forEachIndexed { index, name ->
        DropdownMenuItem(
            text = { Text(name.toString()) },
            onClick = {
                equalizerViewModel.usePreset(index)
                closePresetMenu(presetMenu)
            }
        )
    }
    return Unit
}

/** One vertical bar per band, its level in dB above and its frequency below; dimmed while off. */
@Composable
fun equalizerColumnContent(
    equalizerViewModel: EqualizerViewModel,
    enabled: State<*>,
    levels: State<*>,
    frequencies: State<*>,
    range: State<*>,
    scope: ColumnScope
): Unit? {
    // The casts expect a list of Int levels, an IntRange and a list of Int frequencies. A value of
    // another type throws ClassCastException here, or at the hz cast below.
    val bandLevels = levels.value as List<*>
    val levelRange = range.value as IntRange
    val freqs = frequencies.value as List<*>
    // The whole row is drawn at half opacity while enabled is not exactly true; the bars still
    // respond to drags.
    Row(
        modifier = Modifier.fillMaxWidth().alpha(if (enabled.value == true) 1f else 0.5f),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The frequency list sets the band count. A band with no Int level in bandLevels, because
        // its index is past the end or the entry is null, starts at 0.
        freqs.forEachIndexed { band, hz ->
            val level = (bandLevels.getOrNull(band) as Int? ?: 0).toFloat()
            // Local bar value. It resets whenever the view model's level for this band changes,
            // and between emits it holds the dragged position so the bar follows the finger.
            val slider = remember(level) { mutableFloatStateOf(level) }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The level is divided by 100 and shown with a sign and one decimal: 350 shows as
                // +3.5 dB and -1200 as -12.0 dB. Locale.ROOT keeps the decimal separator a dot in
                // every language.
                Text(String.format(Locale.ROOT, "%+.1f dB", slider.value / 100f), style = MaterialTheme.typography.labelSmall)
                // The bar spans the view model's level range. Each move goes through
                // onSliderChange, which stores the float and sends it on truncated to Int, so
                // 150.7 becomes 150.
                VerticalSlider(
                    value = slider.value,
                    onValueChange = { onSliderChange({ v -> equalizerViewModel.setBandLevel(band, v.toInt()) }, slider, it) },
                    valueRange = levelRange.first.toFloat()..levelRange.last.toFloat(),
                    modifier = Modifier.height(200.dp).width(40.dp)
                )
                Text(frequencyLabel(hz as Int), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
    return Unit
}

/**
 * From 1000 Hz up the label shows whole kilohertz by integer division: 14000 gives 14 kHz and 3600
 * gives 3 kHz, while 910 gives 910 Hz.
 */
private fun frequencyLabel(hz: Int): String = if (hz >= 1000) "${hz / 1000} kHz" else "$hz Hz"

/** The active preset's name, dimmed while the equalizer is off. */
@Composable
private fun PresetLabel(enabled: Boolean, name: String) {
    // The text is the preset_activo string, a colon, a space and the name; with an empty name it
    // ends in the colon and the space.
    Text(
        stringResource(R.string.preset_activo) + ": " + name,
        modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
        fontWeight = FontWeight.SemiBold
    )
}

/** Restart body of PresetLabel. */
@Composable
fun recomposePresetLabel(enabled: Boolean, name: String): Unit? {
    PresetLabel(enabled, name)
    return Unit
}

/** A section card's column (SectionCard). */
@Composable
fun renderEqualizerSection(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit, scope: ColumnScope): Unit? =
    SectionCardBody(title, subtitle, content, scope)

/** Restart body of a section card. */
@Composable
fun recomposeSectionCard(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit, changed: Int): Unit? {
    SectionCard(title, subtitle, content)
    return Unit
}

/**
 * Opening and closing both go through setState on the same flag that DropdownMenu reads as
 * expanded.
 */
fun openPresetMenu(state: MutableState<Boolean>): Unit? = setState(state, true)

fun closePresetMenu(state: MutableState<Boolean>): Unit? = setState(state, false)

/** Every band back to 0 dB. */
fun onEqualizerAction(equalizerViewModel: EqualizerViewModel): Unit? {
    equalizerViewModel.resetBands()
    return Unit
}

/** A band's bar moved: the bar shows value, and setLevel sets the band. */
fun onSliderChange(setLevel: (Float) -> Unit, slider: MutableState<Float>, value: Float): Unit? {
    // The local value is written before the view model call, so the bar and its dB label move on
    // this frame whatever the view model then does with the level.
    slider.value = value
    setLevel(value)
    return Unit
}
