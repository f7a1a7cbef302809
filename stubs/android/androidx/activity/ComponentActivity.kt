package androidx.activity

import android.os.Bundle
import androidx.activity.compose.OffscreenComposeHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Stand-in for androidx.activity.ComponentActivity (activity, Google Maven only): a real
 * android.app.Activity whose lifecycle Robolectric drives, and a Lifecycle/ViewModelStore owner
 * for the Compose content that the stand-in setContent hosts offscreen.
 */
open class ComponentActivity : android.app.Activity(), LifecycleOwner, ViewModelStoreOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /** The offscreen composition set by setContent; the launcher and the tests render its frames. */
    var composeHost: OffscreenComposeHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }
    override fun onStart() { super.onStart(); registry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        composeHost?.close(); composeHost = null
        // This stub clears the store on every destroy. androidx keeps it across a configuration
        // change.
        viewModelStore.clear()
        super.onDestroy()
    }
}
