/*
 * Draws one conversation: a message list above an input row, with a loading indicator in place of
 * the list while loading is true. All state lives in the MutableStates passed in, so the caller
 * owns it. The send button only checks for non-blank text and then hands the input state itself to
 * MessageSendCoroutine on the given scope.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatIconComposables
import app.chat.MessageSendCoroutine
import chat.ChatRepository
import com.cdcn.data.model.ChatMessage
import app.chat.chatMessageItems
import app.ui.LoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ChatContent(
    padding: PaddingValues,
    loading: MutableState<Boolean>,
    messages: MutableState<List<ChatMessage>>,
    currentUserId: MutableState<String?>,
    input: MutableState<String>,
    scope: CoroutineScope,
    repository: ChatRepository,
    conversationId: String
) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Only the list depends on loading. The input row below is drawn in both cases, so text
        // can be typed before the messages arrive.
        if (loading.value) {
            LoadingIndicator()
        } else {
            // Newest messages sit at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                reverseLayout = true
            ) {
                // The messages and the current user id are read here, so a new list or a changed
                // id recomposes this scope.
                chatMessageItems(messages.value, currentUserId.value)
            }
        }
        // The list above takes the remaining height through weight(1f), which keeps this row at
        // the bottom; the text field takes the width the send button leaves.
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { ChatIconComposables(2).render() },
                singleLine = true
            )
            // Whitespace-only input is ignored, while text such as "  hi " passes the check. The
            // coroutine receives the input state, not this trimmed copy.
            IconButton(
                onClick = {
                    val text = input.value.trim()
                    if (text.isNotEmpty()) {
                        // The field is cleared once the message is stored; a failed send keeps the
                        // text and shows the error.
                        scope.launch { MessageSendCoroutine(repository, conversationId, input) }
                    }
                }
            ) { ChatIconComposables(3).render() }
        }
    }
}
