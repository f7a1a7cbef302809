/*
 * Submits the collected answers and stores the repository's outcome in result, showing two toasts
 * when the quiz is passed. The loading flag stays set while the request runs and is cleared after
 * either outcome.
 */
package app.verification

import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import app.ui.render.ComposeUtils
import com.cdcn.data.model.QuizResult

suspend fun SubmitQuizTask(
    repository: FoodShopRepository,
    loading: MutableState<Boolean>,
    answers: MutableState<LinkedHashMap<String, Int>>,
    result: MutableState<QuizResult?>
) {
    loading.value = true
    // toMap makes a separate read-only map, so changes to the shared answers map after this point
    // do not change what is submitted.
    val current = answers.value.toMap()
    repository.submitQuizAnswers(current).fold(
        onSuccess = { outcome ->
            result.value = outcome
            if (outcome.passed) {
                ComposeUtils.showToast("认证通过！")
                // With coinsEarned 20, this toast starts with +20.
                ComposeUtils.showToast("+${outcome.coinsEarned} 成都币")
            }
        },
        onFailure = { error ->
            // A failed submission is shown as a failed result with the error text
            result.value = QuizResult(
                alreadyVerified = false,
                message = error.message ?: "验证失败"
            )
            ComposeUtils.showToast(error.message ?: "验证失败", true)
        }
    )
    loading.value = false
}
