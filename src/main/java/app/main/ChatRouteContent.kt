package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.trade.TradingScreens
import app.trade2.TradeFilter

/**
 * Kind 0 shows a post's detail; any other kind shows the publish page.
 */
class ChatRouteContent(
        private val chatRepository: TradeFilter,
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        val h = navController
        when {
            kind != 0 -> TradingScreens.PublishPage(
                    chatRepository = chatRepository,
                    onBack = NavigationAction(h, 6),
                    onPublishSuccess = NavigationAction(h, 7)
            )
            else -> TradingScreens.TradeDetailPage(
                    chatRepository = chatRepository,
                    postId = route.arguments?.getString("id") ?: "",
                    onBack = NavigationAction(h, 5)
            )
        }
    }
}
