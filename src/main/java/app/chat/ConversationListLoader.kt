/*
 * Loads the conversation list once and then clears the loading flag.
 */
package app.chat

import androidx.compose.runtime.MutableState
import chat.ChatRepository
import com.cdcn.data.model.Conversation

suspend fun ConversationListLoader(
    repository: ChatRepository,
    conversationsState: MutableState<List<Conversation>>,
    loadingState: MutableState<Boolean>
) {
    val result = repository.fetchConversations()
    // On failure the existing list is kept as it is.
    result.onSuccess { list -> conversationsState.value = list }
    // Runs whether the fetch succeeds or fails, so the loading indicator always ends.
    loadingState.value = false
}
