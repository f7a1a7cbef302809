// Maps the R8 names of the compiled-form code in package w to the real Compose foundation shapes.
package w

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

typealias e_2 = RoundedCornerShape

object f {
    /** RoundedCornerShape(size). */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
