/*
 * Stand-in for androidx.activity.compose's `ComponentActivity.setContent`: the content is composed
 * in the activity's ImageComposeScene, with the activity as LocalContext, LocalLifecycleOwner,
 * LocalViewModelStoreOwner (so `viewModel()` builds AndroidViewModels), back-event dispatcher
 * owner (so BackHandler and NavHost's back handling take the activity's back presses), saveable
 * state registry (kept across a recreation) and system theme (night mode of its configuration, which
 * `isSystemInDarkTheme()` reads).
 */
package androidx.activity.compose

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.LocalSystemTheme
import androidx.compose.ui.SystemTheme
import androidx.compose.ui.backhandler.LocalCompatNavigationEventDispatcherOwner
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// NavHost's back handling reads the (internal) LocalCompatNavigationEventDispatcherOwner.
@OptIn(InternalComposeUiApi::class)
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    require(parent == null) { "The activity's scene has no parent composition" }
    val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    composeScene.setContent {
        CompositionLocalProvider(
            LocalContext provides this,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            LocalCompatNavigationEventDispatcherOwner provides this,
            LocalSaveableStateRegistry provides saveableStateRegistry,
            LocalSystemTheme provides if (night) SystemTheme.Dark else SystemTheme.Light,
            content = content,
        )
    }
}
