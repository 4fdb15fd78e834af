package com.beltebex.localplayer.ui.components

/** Posición y duración de la canción, en ms, para la barra de progreso. */
data class ProgressBarState(val currentPosition: Float, val duration: Float)
