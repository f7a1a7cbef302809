/*
 * Stores the chosen option for the current question, then either moves to the next question or,
 * after the last one, launches the quiz submission in the given scope. The submitting flag is
 * passed to SubmitQuizTask as its loading flag.
 */
package app.verification

import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnswerSelectionHandler(
    private val scope: CoroutineScope,
    private val answers: MutableState<LinkedHashMap<String, Int>>,
    private val questions: MutableState<List<QuizQuestion>>,
    private val index: MutableState<Int>,
    private val repository: FoodShopRepository,
    private val submitting: MutableState<Boolean>,
    private val result: MutableState<QuizResult?>
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // Keyed by question id, so answering a question again replaces its earlier option; an
        // empty question list or an out-of-range index makes this lookup throw.
        answers.value[questions.value[index.value].id] = option
        // Advance to the next question, or submit once the last one is answered
        if (index.value < questions.value.lastIndex) {
            index.value = index.value + 1
        } else {
            scope.launch {
                SubmitQuizTask(
                    repository,
                    submitting,
                    answers,
                    result
                )
            }
        }
    }
}
