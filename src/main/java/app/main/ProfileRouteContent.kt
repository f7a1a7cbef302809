package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import remote.AuthRepository
import app.remote.FoodShopRepository
import app.util.LogoutAction
import app.util.Icons
import achievement.AchievementRepository
import app.onboarding.TaskRepository
import kotlinx.coroutines.CoroutineScope

/**
 * This destination has a single screen with no kind switch.
 */
class ProfileRouteContent(
        private val viewModel: AuthRepository,
        private val session: FoodShopRepository,
        private val filter: TaskRepository,
        private val config: AchievementRepository,
        private val scope: CoroutineScope,
        private val flowState: MutableState<*>,
        private val navController: NavHostController
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        // The same repository is used both by the page and by the logout action.
        Icons.ProfileScreen(
                authRepo = viewModel,
                session = session,
                filter = filter,
                viewModel = config,
                onLoadData = LogoutAction(this.scope, viewModel, flowState, 5),
                onContactAuthor = NavigationAction(navController, 15),
                onEdit = NavigationAction(navController, 16)
        )
    }
}
