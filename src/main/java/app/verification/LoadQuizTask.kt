/*
 * Fetches the quiz questions with the loading flag set while it runs. On success it resets
 * progress to the first question with no answers and no result; on failure it only records the
 * error message and keeps the earlier questions.
 */
package app.verification

import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult

suspend fun LoadQuizTask(
    repository: FoodShopRepository,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    questions: MutableState<List<QuizQuestion>>,
    index: MutableState<Int>,
    answers: MutableState<LinkedHashMap<String, Int>>,
    result: MutableState<QuizResult?>
) {
    loading.value = true
    // Cleared first, so a message from an earlier failed load does not stay visible during this
    // request.
    error.value = null
    repository.fetchQuizQuestions().fold(
        onSuccess = { loaded ->
            questions.value = loaded
            index.value = 0
            answers.value = linkedMapOf()
            result.value = null
        },
        onFailure = { loadError ->
            error.value = loadError.message
        }
    )
    loading.value = false
}
