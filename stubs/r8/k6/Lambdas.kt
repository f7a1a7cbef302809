// Maps the R8 names of the compiled-form code in package k6 to the app's own classes: the verification
// quiz's load, its question page's restart and its result buttons' labels.
@file:Suppress("UNCHECKED_CAST")

package k6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import app.verification.ButtonContent
import app.verification.QuizLoadLauncher
import app.verification.QuizQuestionPageRestart
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The quiz's load (LaunchedEffect block): QuizLoadLauncher, whose states come in its order; the continuation is the
 * coroutine's own.
 */
@Suppress("UNUSED_PARAMETER")
fun j_2(
    scope: CoroutineScope, repo: FoodShopRepository, loading: h0.f1_2, error: h0.f1_2, questions: h0.f1_2,
    index: h0.f1_2, answers: h0.f1_2, result: h0.f1_2, continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    QuizLoadLauncher(
        scope, repo, loading as MutableState<Boolean>, error as MutableState<String?>,
        questions as MutableState<List<QuizQuestion>>, index as MutableState<Int>,
        answers as MutableState<LinkedHashMap<String, Int>>, result as MutableState<QuizResult?>,
    )
}

/** The question page's restart: QuizQuestionPageRestart. */
fun i_2(
    modifier: t0.o_2?, questions: List<*>, index: Int, selectedIndex: Int, onSelect: f9.c_2?, isSubmitting: Boolean,
    changed: Int,
) = QuizQuestionPageRestart(
    modifier!!, questions as List<QuizQuestion>, index, selectedIndex, onSelect as (Int) -> Unit, isSubmitting, changed,
)

/** The result buttons' labels: 完成 (d) and 再试一次 (e), ButtonContent 1 and 2. */
object d_2 {
    @JvmField val d: @Composable RowScope.() -> Unit = { ButtonContent.DONE(this) }
    @JvmField val e: @Composable RowScope.() -> Unit = { ButtonContent.RETRY(this) }
}
