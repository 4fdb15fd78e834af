/*
 * Stand-in for Android's Bundle getters on a back stack entry's arguments: on Android
 * NavBackStackEntry.arguments is a Bundle, on the Compose desktop jars it is a SavedState without
 * them. Same package as NavGraph.kt, which calls them unqualified.
 */
package com.beltebex.localplayer.ui.navigation

import androidx.savedstate.SavedState
import androidx.savedstate.read

/** Bundle.getString: the value, or null when absent. */
fun SavedState.getString(key: String): String? = read { getStringOrNull(key) }

/** Bundle.getLong: the value, or 0 when absent. */
fun SavedState.getLong(key: String): Long = read { getLongOrNull(key) } ?: 0L
