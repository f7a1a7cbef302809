// Maps the R8 names of the compiled-form code in package b4 to the real material3 members; R8
// merged several library functions into i0_2.
package b4

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import h0.value

object i0_2 {
    /** ButtonDefaults.buttonColors(containerColor); bit 0 of [defaults] keeps the theme's colours. */
    @JvmStatic
    fun L(containerColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors = composer.value {
        if (defaults and 1 != 0) ButtonDefaults.buttonColors()
        else ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
    }
}
