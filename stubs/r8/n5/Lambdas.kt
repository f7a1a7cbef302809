// Maps the R8 names of the compiled-form code in package n5 to the app's own classes: the chat's body.
@file:Suppress("UNCHECKED_CAST")

package n5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.onboarding.ChatContent
import chat.ChatRepository
import com.cdcn.data.model.ChatMessage
import h0.call
import kotlinx.coroutines.CoroutineScope

/** The chat's Scaffold content (padding, composer, changed): ChatContent with the padding, the states in its order. */
fun w_2(
    loading: h0.f1_2, messages: h0.f1_2, userId: h0.f1_2, input: h0.f1_2, scope: CoroutineScope, repo: ChatRepository,
    conversationId: String,
): (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
    composer.call {
        ChatContent(
            padding, loading as MutableState<Boolean>, messages as MutableState<List<ChatMessage>>,
            userId as MutableState<String?>, input as MutableState<String>, scope, repo, conversationId,
        )
    }
}
