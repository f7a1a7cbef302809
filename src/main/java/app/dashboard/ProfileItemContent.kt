/*
 * Shows the profile's reward cards for a loaded user and keeps them fresh. Tasks and referral info
 * live in states remembered here, while the user and its transactions live in states the caller
 * passes in. A single reload lambda goes to every card, so any action that changes coins or tasks
 * refreshes both sets of data.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.mall.CoinCardContent
import app.onboarding.LoadRewardsAction
import app.onboarding.OnboardingTasksCard
import app.onboarding.ReferralCard
import app.onboarding.TaskRepository
import app.remote.FoodShopRepository
import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.ReferralInfo
import com.cdcn.data.model.User
import dralador.ProfileLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.AuthRepository

/**
 * The profile's cards under the user card, once the user is loaded: 新手五步走 (its 去验证 is
 * [onVerify]), 邀请好友, 每日签到 and the coin mall. Tasks and referral load with the user; a claim,
 * check-in or exchange reloads the user with the ledger ([ProfileLoader]) and them.
 */
@Composable
fun ProfileItemContent(
    taskRepository: TaskRepository,
    onVerify: () -> Unit,
    userState: MutableState<User?>,
    scope: CoroutineScope,
    repository: AuthRepository,
    dataSource: FoodShopRepository,
    loadingState: MutableState<Boolean>,
    transactionsState: MutableState<List<Any>>,
) {
    // With no user this draws nothing and returns before any remember. The states below start only
    // once a user exists.
    val user = userState.value ?: return
    val tasks = remember { mutableStateOf<List<OnboardingTask>>(emptyList()) }
    val referral = remember { mutableStateOf<ReferralInfo?>(null) }
    val signing = remember { mutableStateOf(false) }
    // Keyed on user.id, so signing in as another user loads again, but a refreshed copy of the
    // same user does not.
    LaunchedEffect(user.id) { LoadRewardsAction(taskRepository, user, tasks, referral)() }
    // ProfileLoader reloads the user and its transactions into the caller's states. A separate
    // coroutine reloads tasks and referral for the user captured in this composition, and the two
    // run in no set order.
    val reload: () -> Unit = {
        ProfileLoader(scope, repository, dataSource, loadingState, userState, transactionsState).start()
        scope.launch { LoadRewardsAction(taskRepository, user, tasks, referral)() }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OnboardingTasksCard(tasks, onVerify, taskRepository, reload, user)
        ReferralCard(user.referralCode ?: "", referral, user, LocalContext.current, scope, taskRepository, reload)
        // The two coin cards call the same constructor with different arguments: this one gets the
        // signing flag remembered here, so it lasts across recompositions.
        Card(Modifier.fillMaxWidth()) { CoinCardContent(scope, signing, taskRepository, reload, 4).drawCard(this) }
        // This card gets the user in place of the signing flag.
        Card(Modifier.fillMaxWidth()) { CoinCardContent(user, scope, taskRepository, reload, 5).drawCard(this) }
    }
}
