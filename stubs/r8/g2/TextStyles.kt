// Maps the R8 names of the compiled-form code in package g2 to the real Compose text style members.
package g2

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): Left = 1, Right, Center, Justify, Start, End = 6, in the order of TextAlign.values(). */
fun i_2(value: Int): TextAlign = TextAlign.values()[value - 1]
