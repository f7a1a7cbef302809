// Maps the R8 names of the compiled-form code in package m1 to the real Compose ui-layout members.
package m1

import androidx.compose.ui.layout.MeasurePolicy

typealias k0_2 = MeasurePolicy
