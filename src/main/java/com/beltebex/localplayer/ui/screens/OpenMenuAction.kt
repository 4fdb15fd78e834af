package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Returns a lambda for onClick; nothing changes until it is invoked.
 */
fun openMenu(menuExpanded: MutableState<Boolean>) = { menuExpanded.value = true }
