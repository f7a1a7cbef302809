package app.chat

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import chat.ChatRepository
import chat.pollMessagesFlow as PollMessagesFlow
import com.cdcn.data.model.ChatMessage

/**
 * context and title are only passed on to the collector. This function reads none of the states
 * itself.
 */
suspend fun MessagePoller(
    repository: ChatRepository,
    conversationId: String,
    context: Context,
    title: String,
    loadingState: MutableState<Boolean>,
    listSizeStore: MutableIntState,
    currentUserState: MutableState<String?>,
    messagesState: MutableState<List<ChatMessage>>
) {
    // Polls this conversation every 3000 ms; suspends until the caller's scope is cancelled.
    // One collector keeps its size comparison across all polls of this flow.
    val collector = MessageListCollector(
        context,
        title,
        conversationId,
        loadingState,
        listSizeStore,
        currentUserState,
        messagesState
    )
    PollMessagesFlow(repository, conversationId, 3000L).collect(collector)
}
