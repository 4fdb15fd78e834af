package com.beltebex.localplayer.model

/**
 * Modelo que representa las configuraciones
 */
data class Settings(
    val theme: String = "sistema",
    val equalizerEnabled: Boolean = false,
    val playbackQuality: String = "auto",
    val dynamicColor: Boolean = false,
    /** The chosen accent colour (ARGB), or null for the theme's own. */
    val accentColor: Int? = null,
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
        val THEMES = listOf("sistema", "light", "dark")
        val TABS = listOf("songs", "albums", "artists", "genres", "playlists")
        val LANGUAGES = listOf("system", "es", "en", "it")
    }
}
