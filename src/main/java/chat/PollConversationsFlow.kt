/*
 * Calls fetchConversations every intervalMillis while the collector is active and emits each
 * successful list. Failures are dropped and retried on the next cycle.
 */
package chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

fun pollConversationsFlow(
    repository: ChatRepository,
    intervalMillis: Long
): Flow<List<com.cdcn.data.model.Conversation>> = flow {
    while (currentCoroutineContext().isActive) {
        repository.fetchConversations().onSuccess { emit(it) }
        delay(intervalMillis)
    }
}
