package com.beltebex.localplayer.ui.navigation

import android.net.Uri

/**
 * Names travel encoded in routes, so that "/" or "?" in a name doesn't break the route.
 */
object RouteParams {
    fun encode(value: String): String = Uri.encode(value)

    /** A missing argument gives "". */
    fun decode(value: String?): String = value?.let { Uri.decode(it) } ?: ""
}
