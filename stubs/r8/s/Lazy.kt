// Maps the R8 names of the compiled-form code in package s to the real Compose foundation lazy-list
// members. The compiled code uses a0_2 both as the LazyListScope type and for the static item(...)
// bridge, so a0_2 is a small wrapper around the real scope that the layer's LazyColumn (j4.f.f)
// hands to compiled content; h_2 (the interval content, whose items(...) it calls) is the same.
package s

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import h0.erasedCast

class a0_2(@JvmField val scope: LazyListScope) {
    /** items(count, key, contentType, itemContent); itemContent is a composable (LazyItemScope, Int) lambda. */
    fun R(count: Int, key: ((Int) -> Any)?, contentType: Any, itemContent: Any) =
        scope.items(count, key, contentType.erasedCast(), itemContent.erasedCast())

    companion object {
        /** item(key = null, contentType = null, content). */
        @JvmStatic
        fun a(scope: a0_2, content: Any) = scope.scope.item(content = content.erasedCast())
    }
}

typealias h_2 = a0_2
typealias b_2 = LazyItemScope
