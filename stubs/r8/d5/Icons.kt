// Maps the R8 names of the compiled-form code in package d5 to material-icons members: the cache
// of a built icon, which material icons keep in a private field.
package d5

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Filled.Visibility, once built. */
    @JvmField var b: ImageVector? = null
}
