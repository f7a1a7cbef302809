package m

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.route.ui.RouteHeader
import com.cdcn.data.model.GenRoute
import h0.call

/** The route generator list's header item: [RouteHeader] of [route] (the only kind called is 11). */
@Suppress("UNUSED_PARAMETER")
class RouteHeaderItem(kind: Int, private val route: GenRoute) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * kind and the item scope are never read; every instance draws RouteHeader of its captured
     * route alone.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call { RouteHeader(route) }
}
