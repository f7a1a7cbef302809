// Maps the R8 names of the compiled-form code in package m to the real Compose members: R8
// outlines of remember, rememberCoroutineScope and the inline Layout that the compiled code shares.
@file:Suppress("DEPRECATION")

package m

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import h0.t
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

object h_2 {
    /** Ends the previous remember group and opens the next one; returns its remembered value. */
    @JvmStatic
    fun i(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** As [i], opening two groups: rememberCoroutineScope's and its remember's. */
    @JvmStatic
    fun j(composer: Composer, isNode: Boolean, key: Int, rememberKey: Int): Any? {
        composer.t(isNode)
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }

    /** Remembers rememberCoroutineScope's holder of [scope]. */
    @JvmStatic
    fun h(scope: CoroutineScope, composer: Composer): RememberObserver {
        val holder = layer.PublishedApi.scopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** Materializes the node's modifier, then opens the group of the layout's content. */
    @JvmStatic
    fun p(changed: Int, materializer: (Any?, Composer, Int) -> Any?, updater: Any?, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** String concatenation. */
    @JvmStatic
    fun m(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e

    /**
     * Remembers the setter that a field hands its new value to: it writes the value into [state] (kinds 9 to 11 a
     * text, 12 a slider's Float).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(state: MutableState<Any?>, kind: Int, composer: Composer): (Any?) -> Unit {
        val setter: (Any?) -> Unit = { state.value = it }
        composer.updateRememberedValue(setter)
        return setter
    }
}
