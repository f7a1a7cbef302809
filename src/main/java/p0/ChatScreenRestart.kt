package p0

import androidx.compose.runtime.Composer
import app.startup.ChatScreens
import chat.ChatRepository
import layer.PublishedApi.updateChangedFlags

/** Restarts [ChatScreens.chatScreen] with the arguments it was first called with (kind 3 is the only one called). */
@Suppress("UNUSED_PARAMETER")
class ChatScreenRestart(
    private val repo: ChatRepository,
    private val conversationId: String,
    private val title: String,
    private val onBack: Function0<*>,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays the captured arguments. The incoming flags go unused, and changed gets its low bit
     * set to force the rerun.
     */
    override fun invoke(composer: Composer, flags: Int) =
        ChatScreens.chatScreen(repo, conversationId, title, onBack, composer, updateChangedFlags(changed or 1))
}
