package search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the search field. */
object SearchFieldIcons {
    /** The clear button's icon, shown while the field has text. */
    val ClearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "清除") }
}
