// Maps the R8 names of the compiled-form code in package app.util to material-icons members: R8
// renamed the icons' caches into this package.
package app.util

import androidx.compose.ui.graphics.vector.ImageVector

object s_2 {
    /** Icons.Filled.Search, once built (material icons keep it in a private field). */
    @JvmField var c: ImageVector? = null
}
