// Maps the R8 names of the compiled-form code in package t0 to the real Compose UI members:
// Modifier and Alignment.
package t0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier
typealias d_2 = Alignment
typealias e_2 = Alignment.Horizontal
typealias f = Alignment.Vertical

object l_2 {
    /** The Modifier companion: the empty modifier. */
    @JvmField val b: Modifier = Modifier
}

object a_2 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val i: Alignment = Alignment.Center
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
}
