/*
 * Body of the periodic message-poll worker: with a valid session it loads conversations and shows
 * a notification for the first conversation's last message.
 */
package app.push

import app.auth.TokenStore
import app.notification.MessageNotifier
import app.remote.SessionStore
import chat.ChatRepository

internal class MessagePollTask(
    private val worker: com.cdcn.feature.push.MessagePollWorker
) {
    suspend operator fun invoke(): androidx.work.ListenableWorker.Result {
        return try {
            val sessionManager = SessionStore(worker.applicationContext)
            val token = sessionManager.getValidAccessToken()
            // A missing session counts as success, so WorkManager doesn't keep retrying on a
            // logged-out device.
            if (token.isNullOrBlank()) return androidx.work.ListenableWorker.Result.success()
            TokenStore.saveToken(token)
            val repo = ChatRepository(TokenStore.api, UserIdCall(sessionManager)::invoke, null)
            // A failed fetch becomes null here and still ends in success; only thrown exceptions
            // lead to retry.
            val conversations = repo.fetchConversations().getOrNull()
            conversations?.firstOrNull()?.let { conv ->
                val content = conv.lastMessage ?: return@let
                if (content.isNotBlank()) {
                    val title = conv.title ?: "新消息"
                    // The notification id is derived from the conversation id, so one conversation
                    // always reuses the same id.
                    MessageNotifier.showMessageNotification(worker.applicationContext, title, content, conv.id, title, conv.id.hashCode())
                }
            }
            androidx.work.ListenableWorker.Result.success()
        } catch (e: Exception) {
            androidx.work.ListenableWorker.Result.retry()
        }
    }
}
