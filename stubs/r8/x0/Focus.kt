// Maps the R8 names of the compiled-form code in package x0 to the real Compose UI focus members.
package x0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias e_2 = FocusManager
/** The focus owner, which the compiled code casts its FocusManager to; the interface serves both calls. */
typealias f = FocusManager

/** moveFocus(direction): Next = 1, Previous, Left, Right, Up, Down = 6, Enter, Exit = 8. */
fun FocusManager.b(direction: Int): Boolean = moveFocus(
    listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right, FocusDirection.Up,
        FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit)[direction - 1],
)

/** clearFocus(force); the owner's second flag (refresh focus events) is its own default. */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.a(force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
