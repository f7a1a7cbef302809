package t

import androidx.compose.runtime.Composer
import app.startup.QuizScreens
import com.cdcn.data.model.QuizResult

/**
 * Restarts [QuizScreens.quizResultView] with the arguments it was first called with (kind 13 is the only
 * one called).
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class e0_2(
    private val result: QuizResult,
    private val onContinue: f9.a_2?,
    private val onRetry: f9.a_2?,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        QuizScreens.quizResultView(result, onContinue, onRetry, composer, h0.s_2.m(changed or 1))
}
