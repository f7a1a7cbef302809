/*
 * Registers every destination of the main navigation graph on a NavGraphBuilder, mapping each
 * route string to a screen composable and giving it the repositories it uses and the shared
 * navController. The class is itself a (NavGraphBuilder) -> Unit, so an instance can be passed
 * straight to NavHost as its builder, and invoke is called with that builder when the graph is
 * built. Routes with {id} or {title} segments declare them as string arguments and pass the whole
 * back stack entry to the screen. Of the shared states, isLoading reaches only the data screen,
 * and currentUser and coroutineScope reach only the profile screen.
 */
package app.main

import account.AccountRepository
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import dataview.DataRepository
import app.remote.FoodShopRepository
import housing.HousingRepository
import kotlinx.coroutines.CoroutineScope
import message.MessageRepository
import profile.ProfileRepository
import remote.AuthRepository
import repository.UserRepository
import trading.TradingRepository
import verify.VerifyRepository

// Route table of the main NavHost.
class AppNavGraph(
    private val isLoading: MutableState<Boolean>,

    private val currentUser: MutableState<Boolean>,
    private val navController: NavHostController,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val dataRepository: DataRepository,
    private val profileRepository: ProfileRepository,
    private val housingRepository: HousingRepository,
    private val messageRepository: MessageRepository,
    private val verifyRepository: VerifyRepository,
    private val foodRepository: FoodShopRepository,
    private val tradingRepository: TradingRepository,
    private val coroutineScope: CoroutineScope,
) : (NavGraphBuilder) -> Unit {

    /**
     * A destination is reached only by navigating to a string that matches one of these patterns,
     * so renaming a route breaks any navigate call that still uses the old string.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable("home") {
            HomeScreen(userRepository, navController)
        }
        navGraphBuilder.composable("data") {
            DataScreen(dataRepository, isLoading, navController)
        }

        navGraphBuilder.composable("food") {
            FoodScreen(userRepository, navController)
        }
        // Navigating to "food/123" matches this pattern and puts "123" into the entry's "id"
        // argument, while plain "food" matches the list route above.
        navGraphBuilder.composable(
            route = "food/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
        ) { backStackEntry ->
            FoodShopScreen(backStackEntry, userRepository, foodRepository, navController)
        }

        navGraphBuilder.composable("housing") {
            HousingScreen(userRepository, navController)
        }
        navGraphBuilder.composable(
            route = "housing/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
        ) { backStackEntry ->
            HousingDetailScreen(backStackEntry, userRepository, authRepository, housingRepository, navController)
        }

        navGraphBuilder.composable("people") {
            PeopleScreen(userRepository, navController)
        }
        navGraphBuilder.composable("people/new") {
            NewPeopleScreen(userRepository, navController)
        }
        navGraphBuilder.composable(
            route = "dazi/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
        ) { backStackEntry ->
            DaziDetailScreen(backStackEntry, userRepository, navController)
        }

        navGraphBuilder.composable("trading") {
            TradingScreen(userRepository, tradingRepository, navController)
        }
        navGraphBuilder.composable(
            route = "trade/{id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType }),
        ) { backStackEntry ->
            TradeDetailScreen(backStackEntry, tradingRepository, navController)
        }
        // Detail pages use the "trade/" prefix, so "trading/new" is never read as a trade id, but
        // "trade/new" would be.
        navGraphBuilder.composable("trading/new") {
            NewTradeScreen(tradingRepository, navController)
        }
        navGraphBuilder.composable("play") {
            PlayScreen(navController)
        }
        navGraphBuilder.composable("play/route") {
            PlayRouteScreen(navController)
        }

        navGraphBuilder.composable("verify") {
            VerifyScreen(userRepository, verifyRepository, foodRepository, navController)
        }

        navGraphBuilder.composable("messages") {
            MessagesScreen(messageRepository, navController)
        }
        // Both segments are required: "chat/7/Team" gives id "7" and title "Team", while "chat/7"
        // matches no route.
        navGraphBuilder.composable(
            route = "chat/{id}/{title}",
            arguments = listOf(
                navArgument("id") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            ChatScreen(backStackEntry, messageRepository, navController)
        }
        // ProfileScreen gets the same currentUser MutableState that the creator of this graph
        // holds, so any change the screen makes to it is seen outside the graph.
        navGraphBuilder.composable("profile") {
            ProfileScreen(
                authRepository,
                userRepository,
                profileRepository,
                accountRepository,
                coroutineScope,
                currentUser,
                navController,
            )
        }
    }

}
