/*
 * Refreshes the user's task list and referral info, each into its own state.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.ReferralInfo
import com.cdcn.data.model.User

class LoadRewardsAction(
    private val repository: TaskRepository,
    private val user: User,
    private val taskListState: MutableState<List<OnboardingTask>>,
    private val referralState: MutableState<ReferralInfo?>
) {
    suspend operator fun invoke() {
        repository.fetchTasksForUser(user).onSuccess { taskListState.value = it }
        // Runs after the task fetch completes, whatever its outcome. Each failure leaves only its
        // own state unchanged.
        repository.fetchReferralInfo().onSuccess { referralState.value = it }
    }
}
