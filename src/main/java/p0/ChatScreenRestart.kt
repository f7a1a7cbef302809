package p0

import androidx.compose.runtime.Composer
import app.startup.ChatScreens
import chat.ChatRepository

/** Restarts [ChatScreens.chatScreen] with the arguments it was first called with (kind 3 is the only one called). */
@Suppress("ClassName", "UNUSED_PARAMETER")
class b_2(
    private val repo: ChatRepository,
    private val conversationId: String,
    private val title: String,
    private val onBack: f9.a_2,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ChatScreens.chatScreen(repo, conversationId, title, onBack, composer, h0.s_2.m(changed or 1))
}
