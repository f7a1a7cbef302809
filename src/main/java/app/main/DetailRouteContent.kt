package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import remote.AuthRepository
import app.remote.FoodShopRepository
import app.util.DetailLoadAction
import app.util.Icons
import achievement.AchievementRepository
import app.onboarding.TaskRepository
import kotlinx.coroutines.CoroutineScope

/**
 * This destination has a single screen with no kind switch.
 */
class DetailRouteContent(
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
        // The same repository is used both by the page and by the load action.
        val e1 = viewModel
        val l = navController
        Icons.ProfileScreen(
                authRepo = e1,
                session = session,
                filter = filter,
                viewModel = config,
                onLoadData = DetailLoadAction(this.scope, e1, flowState, 5),
                onContactAuthor = NavigationAction(l, 15),
                onEdit = NavigationAction(l, 16)
        )
    }
}
