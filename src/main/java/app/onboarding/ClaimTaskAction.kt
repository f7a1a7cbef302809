/*
 * Claims one onboarding task through the repository. On success it shows the returned message
 * without a retry option, runs onClaimed, and then reloads the user's task list into the shared
 * state. On failure it shows the error with a retry option.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.ui.ComposeUtils
import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.User

class ClaimTaskAction(
    private val repository: TaskRepository,
    private val task: OnboardingTask,
    private val onClaimed: () -> Unit,
    private val user: User,
    private val taskListState: MutableState<List<OnboardingTask>>
) {
    suspend operator fun invoke() {
        // If the refetch after a successful claim fails, the failure is ignored: the list keeps
        // its old value even though onClaimed has already run.
        repository.claimTask(task).fold(
            onSuccess = { msg ->
                ComposeUtils.showError(msg, retry = false)
                onClaimed()
                repository.fetchTasksForUser(user).onSuccess { taskListState.value = it }
            },
            onFailure = { ComposeUtils.showError(it.message ?: "领取失败", retry = true) }
        )
    }
}
