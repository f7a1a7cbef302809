package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

data class ChatMessage(
    val content: String = "",
    @SerializedName("sender_id") val senderId: String? = null,
    val sender: User? = null,
)

data class Conversation(
    val id: String = "",
    val title: String? = null,
    @SerializedName("last_message") val lastMessage: String? = null,
)

data class ConversationParticipant(
    @SerializedName("conversation_id") val conversationId: String = "",
)
