/*
 * Sends the typed text and either clears the input or shows an error message.
 */
package app.chat

import androidx.compose.runtime.MutableState
import chat.ChatRepository
import app.ui.render.ComposeUtils

suspend fun MessageSendCoroutine(
    repository: ChatRepository,
    conversationId: String,
    inputState: MutableState<String>
) {
    // The text is read once, before the send suspends.
    val currentInput = inputState.value
    repository.sendMessage(conversationId, currentInput).onSuccess {
        inputState.value = ""
    }.onFailure {
        ComposeUtils.isShowing = true
        // Falls back to a fixed text when the exception has no message.
        ComposeUtils.onShowMessage?.invoke(it.message ?: "发送失败", true)
    }
}
