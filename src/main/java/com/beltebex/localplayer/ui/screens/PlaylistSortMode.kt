package com.beltebex.localplayer.ui.screens

/**
 * Orden de la lista de playlists; PlaylistsScreen guarda su nombre (valueOf lo lee).
 */
enum class PlaylistSortMode { TITLE_ASC, TITLE_DESC }
