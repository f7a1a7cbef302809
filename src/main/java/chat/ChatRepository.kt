/*
 * Reads the signed-in user's conversations and a conversation's recent messages through
 * ApiService, and posts text messages. Every public call switches to Dispatchers.IO and reports
 * through Result rather than throwing. currentUserProvider is invoked on each call that needs the
 * user id, and a null from it fails that call before any request. Sending inserts the message
 * first, then updates the conversation's last-message fields and, when a notifier is given,
 * requests a push.
 */
package chat

import com.cdcn.data.model.ChatMessage

import data.remote.ApiService

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.push.PushRepository

class ChatRepository(
    private val api: ApiService,
    val currentUserProvider: suspend () -> String?,
    private val notifier: PushRepository?
) {
    suspend fun fetchConversations(): Result<List<com.cdcn.data.model.Conversation>> = withContext(Dispatchers.IO) {
        val userId = currentUserProvider() ?: return@withContext Result.failure(Exception("请先登录"))
        try {
            val participants = api.getConversationParticipants(
                "eq.$userId",
                "conversation_id,unread_count"
            ).body().orEmpty()
            if (participants.isEmpty()) return@withContext Result.success(emptyList())

            // Builds the in-list from the participant rows, e.g. ids a and b give the filter
            // "in.(a,b)"; duplicate ids are kept.
            val ids = participants.joinToString(",") { it.conversationId }
            val conversations = api.getConversations(
                "in.($ids)",
                "last_message_at.desc"
            )
            // Only the response status is checked; a successful response with no body yields an
            // empty list.
            if (conversations.raw().isSuccessful) {
                Result.success(conversations.body().orEmpty())
            } else {
                Result.failure(Exception("加载会话失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchMessages(conversationId: String): Result<List<ChatMessage>> = withContext(Dispatchers.IO) {
        try {
            val response = api.getMessages(
                "eq.$conversationId",
                "*,sender:users(id,nickname,avatar_url)",
                "created_at.desc",
                50
            )
            if (response.raw().isSuccessful) {
                // The request returns the 50 newest messages by created_at descending, and
                // reversing puts them oldest first, so t3,t2,t1 becomes t1,t2,t3.
                Result.success(response.body().orEmpty().reversed())
            } else {
                Result.failure(Exception("加载消息失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun sendMessage(conversationId: String, content: String): Result<ChatMessage> = withContext(Dispatchers.IO) {
        val senderId = currentUserProvider() ?: return@withContext Result.failure(Exception("请先登录"))
        val text = content.trim()
        // Blank or whitespace-only content fails here without any request.
        if (text.isEmpty()) return@withContext Result.failure(Exception("消息不能为空"))
        return@withContext try {
            // The id is "msg_" plus the first 13 hex digits of a random UUID with its dashes
            // removed, 17 characters in all.
            val payload = mapOf(
                "id" to ("msg_" + UUID.randomUUID().toString().replace("-", "").take(13)),
                "conversation_id" to conversationId,
                "sender_id" to senderId,
                "content" to text,
                "type" to "text"
            )
            val inserted = api.createMessage(payload)
            val message = inserted.body()?.firstOrNull()
            if (inserted.raw().isSuccessful && message != null) {
                // The update's response is not checked. An exception from it or from the push is
                // caught below, so the send reports failure although the message row was already
                // inserted.
                api.updateConversation(
                    "eq.$conversationId",
                    mapOf(
                        "last_message" to text,
                        "last_message_at" to java.time.Instant.now().toString()
                    )
                )
                notifier?.sendPushNotification(
                    conversationId = conversationId,
                    content = text,
                    senderNickname = message.sender?.nickname ?: "我",
                    conversationTitle = null
                )
                Result.success(message)
            } else {
                Result.failure(Exception("发送失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
