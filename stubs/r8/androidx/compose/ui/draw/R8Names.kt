// Maps the R8 names of the compiled-form code in package androidx.compose.ui.draw to the real
// Compose UI draw modifiers.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.alpha(alpha). */
    @JvmStatic
    fun a(modifier: Modifier?, alpha: Float): Modifier = modifier!!.alpha(alpha)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier?, shape: Shape): Modifier = modifier!!.clip(shape)
}
