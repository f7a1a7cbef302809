package app.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.route.ui.RouteStopContent
import com.cdcn.data.model.RouteStop
import h0.call

/** The content of a list row's card; kind 12 (the only one called) is a generated route's stop. */
@Suppress("UNUSED_PARAMETER")
class ItemCardContent(kind: Int, private val item: Any?) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * kind is ignored and the item is cast to RouteStop without a check. Any other item type
     * throws ClassCastException here.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        composer.call { RouteStopContent(item as RouteStop) }
}
