// Maps the R8 names of the compiled-form code in package app.util to the real members: R8 merged
// material-icons caches and small helpers into s_2.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object s_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack, the back arrow of the top bars. */
    @JvmStatic
    fun w(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.Search, once built (material icons keep it in a private field). */
    @JvmField var c: ImageVector? = null
}
