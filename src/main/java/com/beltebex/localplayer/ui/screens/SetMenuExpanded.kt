package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

/** Abre o cierra el menú que guarda menuExpanded. */
fun setMenuExpanded(menuExpanded: MutableState<Boolean>, expanded: Boolean) {
    menuExpanded.value = expanded
}

/** La misma acción, llamada sobre el estado. */
@JvmName("setMenuExpandedOn")
fun MutableState<Boolean>.setMenuExpanded(expanded: Boolean) {
    value = expanded
}
