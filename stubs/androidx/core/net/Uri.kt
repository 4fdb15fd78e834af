/* Stand-in for androidx.core's `String.toUri()` (core-ktx): Uri.parse. */
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
