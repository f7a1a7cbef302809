package app.chat

import androidx.compose.runtime.MutableState
import chat.ChatRepository
import com.cdcn.data.model.Conversation

suspend fun MessageListLoader(
    repository: ChatRepository,
    messagesState: MutableState<List<Conversation>>,
    loadingState: MutableState<Boolean>
) {
    val result = repository.fetchConversations()
    result.onSuccess { list -> messagesState.value = list }
    // Loading ends even when fetching fails, leaving the previous list shown.
    loadingState.value = false
}
