package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.ComposeHelpers
import app.companion.post.PublishScreen
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.remote.FoodShopRepository
import app.util.Fail

/**
 * Kind selects which screen this destination shows; every kind shares the same repository and
 * controller.
 */
class RouteComposable(
        private val viewModel: FoodShopRepository,
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        val h = navController
        when (kind) {
            // Kinds 2, 3 and 4 of NavLambda handle the entry card, shop and community callbacks
            // from this screen.
            2 -> Fail.ExploreScreen(
                    viewModel = viewModel,
                    onEntryClick = NavLambda(h, 2),
                    onShopClick = NavLambda(h, 3),
                    onCommunityClick = NavLambda(h, 4)
            )
            3 -> ComposeHelpers.ShopListScreen(
                    viewModel = viewModel,
                    onShopClick = NavLambda(h, 7)
            )
            4 -> ComposeHelpers.CommunityListScreen(
                    viewModel = viewModel,
                    onNavigateTo = NavLambda(h, 8)
            )
            // A missing id argument becomes an empty string rather than null, so the detail screen
            // must handle an empty id.
            1 -> ComposeHelpers.DaziDetailScreen(
                    viewModel = viewModel,
                    itemId = route.arguments?.getString("id") ?: "",
                    onEdit = NavigationAction(h, 2),
                    onBack = NavigationAction(h, 3)
            )
            // Publish success uses NavLambda kind 5, which pops this form before opening the new
            // entry.
            0 -> PublishScreen(
                    repo = viewModel,
                    onBack = NavigationAction(h, 1),
                    onPublished = NavLambda(h, 5)
            )
            else -> Fail.DaziListScreen(
                    viewModel = viewModel,
                    onPublish = NavigationAction(h, 20),
                    onNavigateTo = NavLambda(h, 9)
            )
        }
    }
}
