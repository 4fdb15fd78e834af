/*
 * Stand-in for Compose Android's `LocalContext` (AndroidCompositionLocals.android.kt), which the
 * desktop ui jar lacks. `setContent` (androidx.activity.compose) provides the activity.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
