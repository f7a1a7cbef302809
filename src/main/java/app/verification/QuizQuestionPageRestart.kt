/*
 * Keeps the arguments of one quizQuestionPage call so the page can be called again later with a
 * fresh Composer.
 */
package app.verification

import androidx.compose.runtime.Composer
import app.startup.QuizScreens.quizQuestionPage as QuizScreen
import h0.s_2.m as updateChangedFlags
import com.cdcn.data.model.QuizQuestion
import t0.o_2

/** Restarts [QuizScreen] with the arguments it was first called with. */
class QuizQuestionPageRestart(
    private val navigator: o_2,
    private val questions: List<QuizQuestion>,
    private val index: Int,
    private val total: Int,
    private val onSubmit: (Int) -> Unit,
    private val showDialog: Boolean,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed value passed in is ignored: the stored flags, with bit 1 set, go through
     * updateChangedFlags and are used for the new call.
     */
    override fun invoke(composer: Composer, changed: Int) = QuizScreen(
        navigator,
        questions,
        index,
        total,
        onSubmit,
        showDialog,
        composer,
        updateChangedFlags(changedFlags or 1)
    )
}
