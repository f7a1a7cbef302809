/*
 * Keeps the conversation state in step with the repository's conversation poll flow.
 */
package app.chat

import androidx.compose.runtime.MutableState
import chat.ChatRepository
import chat.pollConversationsFlow as PollConversationsFlow
import com.cdcn.data.model.Conversation
import kotlinx.coroutines.flow.FlowCollector

suspend fun ConversationListPoller(
    repository: ChatRepository,
    conversationsState: MutableState<List<Conversation>>
) {
    // Polls every 8000 ms; each emitted value replaces the conversations state directly.
    val collector = FlowCollector<List<Conversation>> { conversations ->
        run {
            conversationsState.value = conversations
        }
    }
    // Returns only when the poll flow completes, so callers run this in a scope they can cancel.
    PollConversationsFlow(repository, 8000L).collect(collector)
}
