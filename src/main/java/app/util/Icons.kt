package app.util

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons that screens take by name, from the material icon set. */
object Icons {
    /** The publish action (a plus). */
    fun publishIcon(): ImageVector = androidx.compose.material.icons.Icons.Default.Add

    /** The back arrow of a top bar. */
    fun backIcon(): ImageVector = androidx.compose.material.icons.Icons.Default.ArrowBack
}
