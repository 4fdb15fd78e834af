/*
 * Stand-in for androidx.activity.compose's `rememberLauncherForActivityResult` and
 * `ManagedActivityResultLauncher`: launching starts the contract's Intent for a result from the
 * activity (an IntentSender request through startIntentSenderForResult, a permission request through
 * requestPermissions), and the activity's onActivityResult (or onRequestPermissionsResult) hands (resultCode, data) through the contract's parseResult to onResult.
 */
package androidx.activity.compose

import android.content.IntentSender
import androidx.activity.ComponentActivity
import androidx.activity.componentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current.componentActivity()
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember(activity) { ManagedActivityResultLauncher(activity, currentContract) }
    DisposableEffect(launcher) {
        launcher.requestCode = activity.registerForResult { resultCode, data ->
            currentOnResult.value(currentContract.value.parseResult(resultCode, data))
        }
        onDispose { activity.unregisterForResult(launcher.requestCode) }
    }
    return launcher
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {
    internal var requestCode = -1

    override fun launch(input: I) {
        check(requestCode != -1) { "Launcher used outside composition" }
        val intent = contract.value.createIntent(activity, input)
        if (intent.action == RequestPermission.ACTION_REQUEST_PERMISSIONS) {
            activity.requestPermissions(intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS)!!, requestCode)
        } else if (intent.action == StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST) {
            val sender = intent.getParcelableExtra(StartIntentSenderForResult.EXTRA_INTENT_SENDER, IntentSender::class.java)
            // The sender is started with no fill-in Intent and all flags at 0, unlike the
            // library's registry, which passes the request's fill-in Intent and flags.
            activity.startIntentSenderForResult(sender, requestCode, null, 0, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
