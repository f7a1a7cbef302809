/*
 * Shows the trade publish page or the trade detail page for a destination, chosen by a kind set at
 * construction, with both pages backed by the same trade repository.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.trade.TradeDetailPage
import app.trade.TradePublishPage
import app.trade2.TradeRepository

class TradeRouteContent(
        private val tradeRepository: TradeRepository,
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        when {
            // Any non-zero kind shows the publish page. Kind 0 shows the detail page, reading the
            // trade id from the route arguments and using an empty string when it is missing.
            kind != 0 -> TradePublishPage(
                    tradingRepo = tradeRepository,
                    onBack = NavigationAction(navController, 6),
                    onPublished = NavigationAction(navController, 7)
            )
            else -> TradeDetailPage(
                    tradingRepo = tradeRepository,
                    tradeId = route.arguments?.getString("id") ?: "",
                    onBack = NavigationAction(navController, 5)
            )
        }
    }
}
