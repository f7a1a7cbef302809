// Maps the R8 names of the compiled-form code in package p1 to the real Compose UI members:
// the Android composition locals and the unit constructors (results packed as Long).
package p1

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object a1_2 {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}

object s0_2 {
    /** Int.sp, packed as TextUnit packs it: the unit type (Sp = 1) in the high word, the value's float bits low. */
    @JvmStatic
    fun k0(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
