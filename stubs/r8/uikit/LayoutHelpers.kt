// The R8 outline of package m (stubs/r8/m/Outlines.kt) under the readable name that some compiled
// files call it by (uikit.LayoutHelpers).
package uikit

import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** m.h_2.p: materializes the node's modifier, then opens the group of the layout's content. */
    @JvmStatic
    fun startContent(changed: Int, materializer: (Any?, Composer, Int) -> Any?, updater: Any?, composer: Composer, key: Int) =
        m.h_2.p(changed, materializer, updater, composer, key)
}
