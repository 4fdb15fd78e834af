/*
 * Stand-in for Compose Android's `stringResource` (StringResources.android.kt): the string is read
 * through the Context's resources. The facade keeps the Android name, which the Java
 * calls as `StringResources_androidKt.stringResource(int, Composer, int)`.
 */
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)
