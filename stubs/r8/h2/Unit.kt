// Maps the R8 names of the compiled-form code in package h2 to the real Compose UI unit members.
package h2

import androidx.compose.ui.unit.IntOffset

object i_2 {
    /** IntOffset.Zero, packed. */
    @JvmField val b: Long = IntOffset.Zero.run { (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL) }
}
