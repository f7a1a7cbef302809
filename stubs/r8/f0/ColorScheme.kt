// Maps the R8 names of material3's ColorScheme in package f0 (its colours as packed Long values).
package f0

import androidx.compose.material3.ColorScheme

typealias l0_2 = ColorScheme

/** ColorScheme.onPrimary. */
val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** ColorScheme.onBackground. */
val ColorScheme.o: Long get() = onBackground.value.toLong()

/** ColorScheme.surface. */
val ColorScheme.p: Long get() = surface.value.toLong()

/** ColorScheme.onSurface. */
val ColorScheme.q: Long get() = onSurface.value.toLong()
