/*
 * Stand-in for androidx.lifecycle's `AndroidViewModel`, absent from the desktop lifecycle jars:
 * a ViewModel that holds the Application. ComponentActivity's default factory builds such view
 * models through their (Application) constructor.
 */
package androidx.lifecycle

import android.app.Application

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
