/*
 * This setContent ignores parent, which activity-compose makes the content's parent composition.
 */
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

/** Stand-in for androidx.activity.compose.setContent (activity-compose): hosts the content offscreen. */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    composeHost?.close()
    composeHost = OffscreenComposeHost(this, content)
}
