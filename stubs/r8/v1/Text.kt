// Maps the R8 names of the compiled-form code in package v1 to the real Compose UI text members.
package v1

import androidx.compose.ui.text.TextStyle

typealias d0_2 = TextStyle
