// The R8 outline helpers under the readable names that app/dashboard calls them by.
package app.common

import androidx.compose.runtime.Composer

object InlineHelpers {
    /** Materializes the node's modifier, then opens the group of the layout's content (m.h_2.p). */
    @JvmStatic
    fun startSkippableContent(changed: Int, materializer: (Any?, Composer, Int) -> Any?, updater: Any?, composer: Composer, key: Int) =
        m.h_2.p(changed, materializer, updater, composer, key)

    /** String concatenation: [prefix], [count], [suffix]. */
    @JvmStatic
    fun joinCount(prefix: String, count: Int, suffix: String): String = prefix + count + suffix
}
