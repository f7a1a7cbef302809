/*
 * Hosts the app's navigation inside a scaffold's content area. drawContent builds a NavHost that
 * starts at "home" and is inset by the padding the scaffold passes in. It hands every held state
 * and repository, unchanged, to AppNavGraph, which registers the routes. The navController given
 * here serves both as the host's controller and as the one each screen receives for navigating.
 */
package app.main

import account.AccountRepository
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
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

/**
 * The constructor takes the same values in the same order as AppNavGraph, which receives them
 * positionally. Keep the two lists in step, because swapping two parameters of the same type, such
 * as isLoading and currentUser, would still compile.
 */
class MainScaffoldContent(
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
) {
    @Composable
    public fun drawContent(padding: PaddingValues) {
        // A new AppNavGraph instance is created each time drawContent recomposes, and NavHost
        // builds the graph from it.
        NavHost(
            navController = navController,
            startDestination = "home",
            modifier = Modifier.padding(padding),
            builder = AppNavGraph(
                isLoading,
                currentUser,
                navController,
                authRepository,
                userRepository,
                accountRepository,
                dataRepository,
                profileRepository,
                housingRepository,
                messageRepository,
                verifyRepository,
                foodRepository,
                tradingRepository,
                coroutineScope,
            ),
        )
    }
}
