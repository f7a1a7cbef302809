/*
 * Runs the daily sign-in and holds the loading flag true during the call. On success it shows the
 * streak, records the earned coins and runs onSuccess. On failure it shows a retryable error.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.ui.ComposeUtils

class SignInAction(
    private val repository: TaskRepository,
    private val loadingState: MutableState<Boolean>,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        loadingState.value = true
        repository.signIn().fold(
            onSuccess = { (earned, streak) ->
                ComposeUtils.showToast("签到成功！连续${streak}天")
                ComposeUtils.recordStreak(earned)
                onSuccess()
            },
            onFailure = { ComposeUtils.showError(it.message ?: "签到失败", retry = true) }
        )
        // If a callback in either branch throws, this line is skipped and loading stays true.
        loadingState.value = false
    }
}
