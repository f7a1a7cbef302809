// Maps the R8 names of the compiled-form code in package a2 to the real Compose text members:
// FontWeight's constants.
package a2

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField val i_3: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
}
