// Maps the R8 names of the compiled-form code in package app.work2 to the real material3 members
// that R8 placed there.
package app.work2

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import h0.value

object i0_2 {
    /** ButtonDefaults.buttonColors(containerColor); bit 1 of [defaults] keeps the default container colour. */
    @JvmStatic
    fun L(containerColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors = composer.value {
        if (defaults and 1 != 0) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
    }
}
