// Maps the R8 names of the compiled-form code in package androidx.compose.ui.layout to the real
// Compose UI layout members.
package androidx.compose.ui.layout

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object a_2 {
    /** modifierMaterializerOf(modifier): the inline Layout's update of the node's modifier. */
    @JvmStatic
    fun i(modifier: Modifier): ComposableLambda = layer.PublishedApi.materializerOf(modifier) as ComposableLambda
}
