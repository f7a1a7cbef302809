// Maps the R8 names of the compiled-form code in package b4 to their members: R8 merged library
// functions and the app's button colours into i0_2.
package b4

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.components.appButtonColors
import app.ui.theme.Primary
import h0.value

object i0_2 {
    /** The app's appButtonColors(containerColor); bit 0 of [defaults] keeps the primary colour. */
    @JvmStatic
    fun L(containerColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        composer.value { appButtonColors(if (defaults and 1 != 0) Primary else Color(containerColor.toULong())) }
}
