/*
 * Returns a click handler that sets the given menu flag to true.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

internal fun expandMenuAction(menuExpanded: MutableState<Boolean>) = {
    setMenuExpanded(menuExpanded, true)
}
