package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.media.audiofx.Equalizer
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.preferences.AppPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Ecualizador (android.media.audiofx.Equalizer) sobre la sesión de audio del reproductor, con el
 * estado guardado en AppPrefs: encendido, preset y nivel de cada banda.
 */
class EqualizerViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = AppPrefs(application)

    /** The effect on the player's session; null before attach or where the device has none. */
    var equalizer: Equalizer? = null
        private set
    private var sessionId: Int? = null

    private val _available = MutableStateFlow(false)
    val available: StateFlow<Boolean> = _available.asStateFlow()

    private val _enabled = MutableStateFlow(prefs.equalizerEnabled)
    val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    private val _presets = MutableStateFlow<List<String>>(emptyList())
    val presets: StateFlow<List<String>> = _presets.asStateFlow()

    /** The preset applied last, or -1 for the user's own levels. */
    private val _currentPreset = MutableStateFlow(prefs.equalizerPreset)
    val currentPreset: StateFlow<Int> = _currentPreset.asStateFlow()

    /** Each band's level in millibels. */
    private val _bandLevels = MutableStateFlow(prefs.equalizerBandLevels)
    val bandLevels: StateFlow<List<Int>> = _bandLevels.asStateFlow()

    /** Each band's centre frequency in Hz. */
    private val _frequencies = MutableStateFlow<List<Int>>(emptyList())
    val frequencies: StateFlow<List<Int>> = _frequencies.asStateFlow()

    /** The lowest and highest band level in millibels. */
    private val _levelRange = MutableStateFlow(DEFAULT_RANGE)
    val levelRange: StateFlow<IntRange> = _levelRange.asStateFlow()

    // A restore from a backup changes the stored equalizer: take it over.
    private val listener = prefs.observe {
        if (prefs.equalizerEnabled != _enabled.value || prefs.equalizerBandLevels != _bandLevels.value ||
            prefs.equalizerPreset != _currentPreset.value
        ) applyStored()
    }

    /**
     * Puts the equalizer on the player's audio session (PlaybackViewModel.audioSessionId) with the
     * stored state. Call it again when the session changes (a new song gets a new player).
     */
    fun attach(audioSessionId: Int) {
        if (audioSessionId == sessionId && equalizer != null) return
        equalizer?.release()
        equalizer = null
        sessionId = audioSessionId
        try {
            val eq = Equalizer(0, audioSessionId)
            equalizer = eq
            val bands = eq.numberOfBands.toInt()
            val range = eq.bandLevelRange
            // An effect that reports no range gets the usual ±15 dB.
            _levelRange.value = if (range[0] < range[1]) range[0].toInt()..range[1].toInt() else DEFAULT_RANGE
            _frequencies.value = List(bands) { eq.getCenterFreq(it.toShort()) / 1000 }
            _presets.value = List(eq.numberOfPresets.toInt()) { eq.getPresetName(it.toShort()) }
            _available.value = true
            applyStored()
        } catch (e: RuntimeException) {
            Log.e("EqualizerViewModel", "No hay ecualizador para la sesión $audioSessionId", e)
            _available.value = false
        }
    }

    fun setEnabled(enabled: Boolean) {
        _enabled.value = enabled
        prefs.equalizerEnabled = enabled
        equalizer?.enabled = enabled
    }

    /** Sets one band; the levels are then the user's own, no preset's. */
    fun setBandLevel(band: Int, level: Int) {
        val levels = bandLevels().toMutableList().also { it[band] = level }
        _currentPreset.value = -1
        prefs.equalizerPreset = -1
        saveLevels(levels)
    }

    /** Applies one of the effect's presets, and keeps the levels it sets. */
    fun usePreset(index: Int) {
        val eq = equalizer ?: return
        eq.usePreset(index.toShort())
        _currentPreset.value = index
        prefs.equalizerPreset = index
        saveLevels(List(eq.numberOfBands.toInt()) { eq.getBandLevel(it.toShort()).toInt() })
    }

    /** Every band back to 0 dB. */
    fun resetBands() {
        _currentPreset.value = -1
        prefs.equalizerPreset = -1
        saveLevels(List(bandLevels().size) { 0 })
    }

    /** The stored levels, one per band of the effect (0 for a band never set). */
    private fun bandLevels(): List<Int> {
        val stored = _bandLevels.value
        val bands = equalizer?.numberOfBands?.toInt() ?: stored.size
        return List(bands) { stored.getOrElse(it) { 0 } }
    }

    private fun saveLevels(levels: List<Int>) {
        _bandLevels.value = levels
        prefs.equalizerBandLevels = levels
        equalizer?.let { eq -> levels.forEachIndexed { band, level -> eq.setBandLevel(band.toShort(), level.toShort()) } }
    }

    /** Gives the effect the stored state. */
    private fun applyStored() {
        _enabled.value = prefs.equalizerEnabled
        _currentPreset.value = prefs.equalizerPreset
        _bandLevels.value = prefs.equalizerBandLevels
        val eq = equalizer ?: return
        val levels = bandLevels()
        _bandLevels.value = levels
        levels.forEachIndexed { band, level -> eq.setBandLevel(band.toShort(), level.toShort()) }
        eq.enabled = _enabled.value
    }

    override fun onCleared() {
        prefs.stopObserving(listener)
        equalizer?.release()
        equalizer = null
    }

    private companion object {
        val DEFAULT_RANGE = -1500..1500
    }
}
