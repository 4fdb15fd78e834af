/*
 * Stand-in for androidx.activity's `ComponentActivity`, absent from the desktop jars: an Activity
 * that is a LifecycleOwner (driven by the Activity callbacks), a ViewModelStoreOwner (handed to the
 * recreated instance as its non-configuration instance, cleared when the activity finishes) whose
 * default factory builds AndroidViewModels with the Application, the keeper of its composition's
 * saveable state (saved in onSaveInstanceState, given back to a recreated instance), and the owner of
 * the back dispatch (a NavigationEventDispatcher, as the real activity's OnBackPressedDispatcher)
 * and of activity results for launchers. `setContent` (androidx.activity.compose) hosts the
 * composition in [composeScene], a phone-sized Compose desktop scene whose effects run on the
 * Android main looper (Dispatchers.Main from kotlinx-coroutines-android).
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.OnBackCompletedFallback
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KClass

open class ComponentActivity :
    Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, NavigationEventDispatcherOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore: ViewModelStore by lazy { lastNonConfigurationInstance as? ViewModelStore ?: ViewModelStore() }

    /** A recreated instance (a configuration change) takes over the view models. */
    override fun onRetainNonConfigurationInstance(): Any = viewModelStore

    /** The composition's saveable state (rememberSaveable, the NavHost's back stack), restored from the saved instance state. */
    internal lateinit var saveableStateRegistry: SaveableStateRegistry
        private set

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SAVEABLE_STATE, HashMap(saveableStateRegistry.performSave()))
    }

    /** Builds a view model through its (Application) constructor when it has one, else the no-arg one. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            val withApplication = type.constructors.find { it.parameterTypes.contentEquals(arrayOf(Application::class.java)) }
            return type.cast(withApplication?.newInstance(application) ?: type.getConstructor().newInstance())
        }
    }

    private val sceneHolder = lazy { ImageComposeScene(1080, 2340, Density(2.75f), Dispatchers.Main) }

    /** The screen: 1080 x 2340 px at density 2.75. Tests render it, read its semantics and send it input. */
    val composeScene: ImageComposeScene by sceneHolder

    // Back presses go to the innermost enabled handler (BackHandler, NavHost), else finish the activity.
    private var backFellThrough = false
    override val navigationEventDispatcher = NavigationEventDispatcher(OnBackCompletedFallback { backFellThrough = true })
    private val backInput = DirectNavigationEventInput().also { navigationEventDispatcher.addInput(it) }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        backFellThrough = false
        backInput.backCompleted()
        if (backFellThrough) @Suppress("DEPRECATION") super.onBackPressed()
    }

    // Activity results: each launcher registers a callback under its own request code.
    private val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 0x10000

    internal fun registerForResult(callback: (resultCode: Int, data: Intent?) -> Unit): Int =
        nextRequestCode++.also { resultCallbacks[it] = callback }

    internal fun unregisterForResult(requestCode: Int) {
        resultCallbacks.remove(requestCode)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks[requestCode]
        if (callback != null) callback(resultCode, data) else @Suppress("DEPRECATION") super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val data = Intent().putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        resultCallbacks[requestCode]?.invoke(RESULT_OK, data) ?: super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val restored = savedInstanceState?.getSerializable(SAVEABLE_STATE) as Map<String, List<Any?>>?
        saveableStateRegistry = SaveableStateRegistry(restored) { true }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (sceneHolder.isInitialized()) composeScene.close()
        if (!isChangingConfigurations) viewModelStore.clear()
        navigationEventDispatcher.dispose()
        super.onDestroy()
    }

    private companion object {
        const val SAVEABLE_STATE = "androidx.activity.compose.saveableState"
    }
}

/** The ComponentActivity behind a composition's LocalContext. */
internal tailrec fun Context.componentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.componentActivity()
    else -> error("$this is not hosted by a ComponentActivity")
}
