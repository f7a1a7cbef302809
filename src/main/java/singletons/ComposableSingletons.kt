package singletons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Composable contents that hold no state, shared by every call. */
object ComposableSingletons {
    /** The floating button's content: the pen of writing a review. */
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "写评价") }
}
