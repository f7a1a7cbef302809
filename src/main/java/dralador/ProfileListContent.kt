/*
 * Lays out the profile screen as one LazyColumn: the header, the task content and the achievement
 * grid, followed by the coin ledger and a logout button. The state holders and repositories are
 * passed through to the child composables instead of being held here.
 */
package dralador

import achievement.AchievementRepository
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cdcn.data.model.User
import kotlinx.coroutines.CoroutineScope
import app.dashboard.ProfileItemContent
import remote.AuthRepository
import app.remote.FoodShopRepository
import app.onboarding.TaskRepository

@Composable
fun ProfileListContent(
    onVerify: () -> Unit,
    onMessages: () -> Unit,
    userState: MutableState<User?>,
    taskRepository: TaskRepository,
    scope: CoroutineScope,
    repository: AuthRepository,
    dataSource: FoodShopRepository,
    loadingState: MutableState<Boolean>,
    transactionsState: MutableState<List<Any>>,
    achievementRepository: AchievementRepository,
    onLogout: () -> Unit
) {
    LazyColumn {
        item { ProfileHeader(onVerify, onMessages, userState) }
        item {
            ProfileItemContent(
                taskRepository,
                onVerify,
                userState,
                scope,
                repository,
                dataSource,
                loadingState,
                transactionsState
            )
        }
        item {
            AchievementGrid(achievementRepository)
        }
        // The shared slot lambda is passed as item content, which gives an 8dp gap before the
        // ledger title.
        item(content = ButtonSlots.SPACER_ITEM)
        item { TransactionsTitle(transactionsState) }
        // Reading transactionsState.value here ties the list to that state, so when a load writes
        // new transactions, the empty hint is replaced by rows.
        if (transactionsState.value.isEmpty()) {
            item(content = ButtonSlots.EMPTY_LEDGER_ITEM)
        } else {
            // Rows are keyed by position, because no key is given.
            items(transactionsState.value) { transaction ->
                TransactionRow(transaction)
            }
        }
        // The logout button only calls onLogout; whatever it does depends on what the caller
        // passes in.
        item { OutlinedButton(onClick = onLogout, content = ButtonSlots.LOGOUT_BUTTON) }
    }
}
