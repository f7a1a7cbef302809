/*
 * Builds the profile destination by handing four repositories and three callbacks to the profile
 * screen. Logout is wired to a coroutine scope and the shared loggedIn state, while the verify and
 * messages taps become navigation actions.
 */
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
 * loggedIn is a star-projected state, so this class only passes it on and never reads it.
 */
class ProfileRouteContent(
        private val authRepository: AuthRepository,
        private val shopRepository: FoodShopRepository,
        private val taskRepository: TaskRepository,
        private val achievementRepository: AchievementRepository,
        private val scope: CoroutineScope,
        private val loggedIn: MutableState<*>,
        private val navController: NavHostController
) {
    /**
     * The render parameter named scope shadows the CoroutineScope field, so the logout action must
     * use this.scope to get the coroutine scope and not the composable one.
     */
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        // The same repository is used both by the page and by the logout action.
        Icons.ProfileScreen(
                authRepo = authRepository,
                shopRepository = shopRepository,
                taskRepository = taskRepository,
                achievementRepository = achievementRepository,
                onLogout = LogoutAction(this.scope, authRepository, loggedIn, 5),
                onVerify = NavigationAction(navController, 15),
                onMessages = NavigationAction(navController, 16)
        )
    }
}
