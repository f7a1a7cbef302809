/*
 * Fetches one conversation's latest messages in a loop and emits each successful oldest-first
 * list, skipping failures. The delay starts only after each fetch ends, so every cycle lasts
 * longer than intervalMillis.
 */
package chat

import com.cdcn.data.model.ChatMessage

import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

fun pollMessagesFlow(
    repository: ChatRepository,
    conversationId: String,
    intervalMillis: Long
): Flow<List<ChatMessage>> = flow {
    while (currentCoroutineContext().isActive) {
        repository.fetchMessages(conversationId).onSuccess { emit(it) }
        delay(intervalMillis)
    }
}
