package t

import androidx.compose.runtime.Composer
import app.startup.ChatScreens
import app.startup.QuizScreens
import chat.ChatRepository
import com.cdcn.data.model.QuizResult

/**
 * Restarts a screen with the arguments it was first called with: kind 13 [QuizScreens.quizResultView], kind 9
 * [ChatScreens.conversationListScreen].
 */
@Suppress("ClassName")
class e0_2 private constructor(
    private val first: Any,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(result: QuizResult, onContinue: f9.a_2?, onRetry: f9.a_2?, changed: Int, kind: Int) :
        this(result as Any, onContinue, onRetry, changed, kind)

    constructor(repo: ChatRepository, onBack: f9.a_2, onOpenChat: f9.e_2, changed: Int, kind: Int) :
        this(repo as Any, onBack, onOpenChat, changed, kind)

    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        9 -> ChatScreens.conversationListScreen(
            first as ChatRepository, second as f9.a_2, third as f9.e_2, composer, h0.s_2.m(changed or 1),
        )
        else -> QuizScreens.quizResultView(
            first as QuizResult, second as f9.a_2?, third as f9.a_2?, composer, h0.s_2.m(changed or 1),
        )
    }
}
