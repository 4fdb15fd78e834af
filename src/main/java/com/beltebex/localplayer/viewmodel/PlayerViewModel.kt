/*
 * Keeps whether the settings and about layers are open: each flag starts false, is exposed
 * read-only, and changes only through its show method.
 */
package com.beltebex.localplayer.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Estado de la interfaz: qué capas (ajustes, acerca de) están abiertas.
 */
class PlayerViewModel : ViewModel() {
    private val _settingsVisible = MutableStateFlow(false)
    val settingsVisible: StateFlow<Boolean> = _settingsVisible.asStateFlow()

    private val _aboutVisible = MutableStateFlow(false)
    val aboutVisible: StateFlow<Boolean> = _aboutVisible.asStateFlow()

    /**
     * False closes the layer; repeating the current value emits nothing, as StateFlow skips equal
     * values.
     */
    fun showSettings(show: Boolean) {
        _settingsVisible.value = show
    }

    fun showAbout(show: Boolean) {
        _aboutVisible.value = show
    }
}
