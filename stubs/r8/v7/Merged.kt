// Maps the R8 names of the compiled-form code in package v7 to the real Compose runtime members;
// R8 merged several library functions into b_2.
package v7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf

object b_2 {
    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun b0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** composableLambda(composer, key, tracked = true, block): the remembered wrapper of a composable lambda. */
    @JvmStatic
    fun N(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** Updater.set(value, block): applies [block] to the current node when [value] is new. */
    @JvmStatic
    fun j0(composer: Composer, value: Any?, block: (Any?, Any?) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
