/*
 * Stand-in for androidx.activity.compose's `BackHandler`: while in composition and enabled, onBack
 * takes the activity's back presses (ComponentActivity.onBackPressed) before outer handlers do.
 */
package androidx.activity.compose

import androidx.activity.componentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInfo

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val handler = remember {
        object : NavigationEventHandler<NavigationEventInfo.None>(NavigationEventInfo.None, enabled) {
            override fun onBackCompleted() = currentOnBack()
        }
    }
    SideEffect { handler.isBackEnabled = enabled }
    val dispatcher = LocalContext.current.componentActivity().navigationEventDispatcher
    DisposableEffect(dispatcher) {
        dispatcher.addHandler(handler)
        onDispose { handler.remove() }
    }
}
