/*
 * Returns a click handler that sets the given menu flag to false.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

internal fun collapseMenuAction(menuExpanded: MutableState<Boolean>) = {
    setMenuExpanded(menuExpanded, false)
}
