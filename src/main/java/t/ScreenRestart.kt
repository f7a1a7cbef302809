/*
 * One restart lambda serves two screens. The public constructors store their three arguments
 * untyped, and at invoke kind picks which screen gets them cast back.
 */
package t

import androidx.compose.runtime.Composer
import app.startup.ChatScreens
import app.startup.QuizScreens
import chat.ChatRepository
import com.cdcn.data.model.QuizResult
import layer.PublishedApi.updateChangedFlags

/**
 * Restarts a screen with the arguments it was first called with: kind 13 [QuizScreens.quizResultView], kind 9
 * [ChatScreens.conversationListScreen].
 */
class ScreenRestart private constructor(
    private val first: Any,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * This is the quiz result form. Any kind other than 9 draws quizResultView.
     */
    constructor(result: QuizResult, onContinue: Function0<*>?, onRetry: Function0<*>?, changed: Int, kind: Int) :
        this(result as Any, onContinue, onRetry, changed, kind)

    /**
     * This is the conversation list form, and it needs kind 9 to reach conversationListScreen;
     * with any other kind the QuizResult cast fails.
     */
    constructor(repo: ChatRepository, onBack: Function0<*>, onOpenChat: Function2<*, *, *>, changed: Int, kind: Int) :
        this(repo as Any, onBack, onOpenChat, changed, kind)

    /**
     * The flags handed in go unused; both branches pass the saved changed value with its lowest
     * bit set.
     */
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        9 -> ChatScreens.conversationListScreen(
            first as ChatRepository, second as Function0<*>, third as Function2<*, *, *>, composer,
            updateChangedFlags(changed or 1),
        )
        else -> QuizScreens.quizResultView(
            first as QuizResult, second as Function0<*>?, third as Function0<*>?, composer,
            updateChangedFlags(changed or 1),
        )
    }
}
