/*
 * Builds list content for a route screen as a one-argument function over a list scope. It always
 * adds a filter header built from four state holders and a generator. When the fifth holder's
 * value is a GenRoute, it also adds a route header item and one item per stop.
 */
package app.ui.render

import app.chat2.RouteGenerator
import app.dashboard.DashboardItemRenderer
import app.route.ui.NullResultAction
import app.route.ui.RouteFilterContent
import com.cdcn.data.model.GenRoute
import com.cdcn.data.model.RouteStop
import h0.f1_2
import app.peltetix.ui.IndexedMapper
import kotlin.jvm.internal.Lambda
import s.a0_2

@Suppress("UNCHECKED_CAST")
class RenderTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The when has only an else branch, so kind does not change the result.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        else -> {
            val listScope = p as a0_2
            val routeState = fifth as f1_2
            val header = RouteFilterContent(
                first as f1_2,
                second as f1_2,
                third as f1_2,
                fourth as RouteGenerator,
                routeState,
                0,
            )
            // The header is added before the route check, so it appears even when no route is set.
            a0_2.a(listScope, p0.d_2(header, true, -1665729287))
            // A null value skips the rest, leaving only the header.
            val route = routeState.value as GenRoute?
            if (route != null) {
                a0_2.a(listScope, p0.d_2(m.RouteHeaderItem(11, route), true, 806754001))
                val stops: List<RouteStop> = route.stops
                val contentType = NullResultAction.instance
                // The count, type mapper and item renderer all take the same stops list, so their
                // indices agree.
                val size = stops.size
                val types = IndexedMapper(11, stops, contentType)
                val itemContent = p0.d_2(DashboardItemRenderer(3, stops), true, -632812321)
                (listScope as s.h_2).R(size, null, types, itemContent)
            }
            Unit
        }
    }
}
