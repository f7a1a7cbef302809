/*
 * Starts a quiz load at once by launching LoadQuizTask in the given scope and returns without
 * waiting for it; the launched coroutine later writes questions, progress, loading state and
 * errors into the state holders passed here.
 */
package app.verification

import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun QuizLoadLauncher(
    scope: CoroutineScope,
    repository: FoodShopRepository,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    questions: MutableState<List<QuizQuestion>>,
    index: MutableState<Int>,
    answers: MutableState<LinkedHashMap<String, Int>>,
    result: MutableState<QuizResult?>
) {
    scope.launch {
        LoadQuizTask(repository, loading, error, questions, index, answers, result)
    }
}
