package app.util

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons that the screens name by their job. */
object Icons {
    /** A top bar's back arrow. */
    fun back(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack

    /** The button that starts a new dazi. */
    fun launch(): ImageVector = androidx.compose.material.icons.Icons.Filled.Add
}
