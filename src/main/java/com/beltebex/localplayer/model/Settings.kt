package com.beltebex.localplayer.model

/**
 * Modelo que representa las configuraciones
 */
data class Settings(
    val theme: String = "system",
    val equalizerEnabled: Boolean = false,
    val playbackQuality: String = "auto",
    val dynamicColor: Boolean = false,
    /** The chosen accent colour (ARGB), or null for the theme's own. */
    val accentColor: Int? = null,
    val playPauseStyle: String = "filled",
    val transportStyle: String = "default",
    val progressBarStyle: String = "wavy",
    val albumArtShape: String = "rounded_8",
    /** The main screen's tabs in order, as route names. */
    val tabOrder: List<String> = TABS,
    val hiddenTabs: Set<String> = emptySet(),
    val defaultTab: String = "songs",
    /** "system" or a language tag ("es", "en", "it"). */
    val language: String = "system",
    val showAudioInfo: Boolean = true,
    val autoScan: Boolean = true
) {
    /** The tabs the main screen shows, in order. */
    val visibleTabs: List<String> get() = tabOrder.filter { it !in hiddenTabs }

    /** The tab shown at start: the default tab, or the first one shown when it is hidden. */
    val startTab: String get() = defaultTab.takeIf { it in visibleTabs } ?: visibleTabs.firstOrNull() ?: defaultTab

    companion object {
        val THEMES = listOf("system", "light", "dark")
        val TABS = listOf("songs", "albums", "artists", "genres", "playlists")
        val LANGUAGES = listOf("system", "es", "en", "it")
        val PLAY_PAUSE_STYLES = listOf("filled", "icon_only", "outlined")
        val TRANSPORT_STYLES = listOf("default", "lune")
        val PROGRESS_BAR_STYLES = listOf("wavy", "squiggly", "material")
        val ALBUM_ART_SHAPES = listOf("rounded_8", "rounded_22", "circle")
    }
}
