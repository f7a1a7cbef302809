package app.community.section

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.widgets.ReviewCountHeader
import h0.call

/**
 * The reviews' heading item, as the compiled list wraps it (scope, composer, changed): [ReviewCountHeader] of the list
 * in [reviews] (kind 8 is the only one called).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun StateItemContent(reviews: MutableState<Any?>, kind: Int): (Any?, Composer, Int) -> Unit =
    { _, composer, _ -> composer.call { ReviewCountHeader(reviews as MutableState<List<Any>>) } }
