// The app's composables that compiled-form code calls under ui.ComposeHelpers, with the composer
// and changed flags it passes: each runs the readable composable.
package ui

import androidx.compose.runtime.Composer
import common.EmptyHint
import h0.call

object ComposeHelpers {
    /** EmptyHint(text): the hint of an empty list. */
    @JvmStatic
    fun emptyText(changed: Int, composer: Composer, text: String) = composer.call { EmptyHint(text) }
}
