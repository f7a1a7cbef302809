/*
 * Maps a kind set at construction to one of the food-shop screens in the navigation graph. Each
 * screen's callbacks are wired to NavigationAction or NavLambda instances that share the same
 * NavHostController.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.TabScreens
import app.companion.post.PublishScreen
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.remote.FoodShopRepository
import app.util.Fail

class RouteComposable(
        private val viewModel: FoodShopRepository,
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        // Kinds 0 to 4 each pick a screen. Any other kind falls through to the list screen, whose
        // taps go through NavLambda kind 9 and so open "dazi/" plus the tapped id.
        when (kind) {
            // Kinds 2, 3 and 4 of NavLambda handle the entry card, shop and community callbacks
            // from this screen.
            2 -> Fail.ExploreScreen(
                    viewModel = viewModel,
                    onEntryClick = NavLambda(navController, 2),
                    onShopClick = NavLambda(navController, 3),
                    onCommunityClick = NavLambda(navController, 4)
            )
            // NavLambda kind 7 prefixes the shop id, so id "12" opens "food/12".
            3 -> TabScreens.ShopListScreen(
                    viewModel = viewModel,
                    onShopClick = NavLambda(navController, 7)
            )
            // NavLambda kind 8 opens "housing/" plus the chosen id.
            4 -> TabScreens.CommunityListScreen(
                    viewModel = viewModel,
                    onNavigateTo = NavLambda(navController, 8)
            )
            1 -> TabScreens.DaziDetailScreen(
                    viewModel = viewModel,
                    itemId = route.arguments?.getString("id") ?: "",
                    onEdit = NavigationAction(navController, 2),
                    onBack = NavigationAction(navController, 3)
            )
            // After publishing, NavLambda kind 5 pops this screen and opens "dazi/" plus the new
            // id, or only pops if the id is blank.
            0 -> PublishScreen(
                    repo = viewModel,
                    onBack = NavigationAction(navController, 1),
                    onPublished = NavLambda(navController, 5)
            )
            else -> Fail.DaziListScreen(
                    viewModel = viewModel,
                    onPublish = NavigationAction(navController, 20),
                    onNavigateTo = NavLambda(navController, 9)
            )
        }
    }
}
