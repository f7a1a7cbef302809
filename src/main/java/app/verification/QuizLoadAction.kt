/*
 * Wraps a quiz reload as a no-argument callback, so a caller can hold the load as a plain function
 * value; invoking it launches LoadQuizTask in the given scope with the shared state holders and
 * returns at once.
 */
package app.verification

import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuizLoadAction(
    private val scope: CoroutineScope,
    private val repository: FoodShopRepository,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val questions: MutableState<List<QuizQuestion>>,
    private val index: MutableState<Int>,
    private val answers: MutableState<LinkedHashMap<String, Int>>,
    private val result: MutableState<QuizResult?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches launch the same task with the same arguments, so every value of mode, not
        // only 0, loads the quiz in the same way.
        when (mode) {
            0 -> scope.launch {
                LoadQuizTask(repository, loading, error, questions, index, answers, result)
            }

            else -> scope.launch {
                LoadQuizTask(repository, loading, error, questions, index, answers, result)
            }
        }
    }
}
