package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.coin.CoinRepository
import app.compose.TabScreens
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.remote.FoodShopRepository
import app.startup.StartupScreens
import app.trade.TradeListPage
import app.trade2.TradeRepository
import upload.StorageUploader
import com.cdcn.data.model.User

/**
 * viewModel and userState are untyped; each kind casts them to what its screen needs, so a wrong
 * pairing throws at composition time.
 */
class UserRouteContent(
        private val viewModel: Any,
        private val userState: Any,
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        when (kind) {
            // Any kind outside 0..1 shows the shop detail, with userState used as the uploader.
            !in 0..1 -> StartupScreens.ShopDetailScreen(
                    viewModel = viewModel as FoodShopRepository,
                    shopId = route.arguments?.getString("id") ?: "",
                    onBack = NavigationAction(navController, 17),
                    uploader = userState as StorageUploader
            )
            1 -> {
                // This read of tabs has no use of its value; it is kept ahead of the profile
                // screen.
                tabs
                TabScreens.DataDashboardScreen(
                        coinRepository = viewModel as CoinRepository,
                        user = (userState as MutableState<User?>).value,
                        onBack = NavigationAction(navController, 12)
                )
            }
            // In kind 0 userState is the trade repository and detail taps go through NavLambda kind 6,
            // to "trade/" plus the id.
            0 -> TradeListPage(
                    repo = viewModel as FoodShopRepository,
                    tradingRepo = userState as TradeRepository,
                    onItemClick = NavLambda(navController, 6),
                    onPublish = NavigationAction(navController, 4)
            )
        }
    }
}
