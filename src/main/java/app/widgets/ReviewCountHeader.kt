package app.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.invite.StateSlotContent

/** The shop reviews' heading with their count, "食客评价 N条真实评价": StateSlotContent's variant 6. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.ReviewCountHeader(reviews: MutableState<*>) {
    // The cast checks only that reviews is a MutableState; the held list's type is erased and not
    // checked.
    StateSlotContent(reviews as MutableState<Any?>, 6)(this, currentComposer, 0)
}
