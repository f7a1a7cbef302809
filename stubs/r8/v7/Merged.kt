// Maps the R8 names of the compiled-form code in package v7 to the real Compose runtime and material3
// members; R8 merged several library functions, and the app's message flag, into b_2.
package v7

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import h0.call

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

    /** HorizontalDivider(modifier, thickness, color); bits 0..2 of [defaults] keep their defaults. */
    @JvmStatic
    fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = composer.call {
        HorizontalDivider(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) DividerDefaults.Thickness else Dp(thickness),
            if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }

    /** Whether the app's last message is an error: ComposeUtils.isShowing, which the snackbar's colour follows. */
    @JvmStatic
    val d: Boolean get() = app.ui.render.ComposeUtils.isShowing
}
