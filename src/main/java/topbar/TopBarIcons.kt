/*
 * Keeps top bar icon content as shared composable values.
 */
package topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the screens' top bars. */
object TopBarIcons {
    /**
     * A back arrow that mirrors in right-to-left layouts, labelled 返回 for accessibility.
     */
    val BackIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
}
