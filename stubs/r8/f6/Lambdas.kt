// Maps the R8 names of the compiled-form code in package f6 to the app's own classes: the chat's and the
// conversation list's effects.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package f6

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.ConversationListLoader
import app.chat.ConversationListPoller
import app.chat.CurrentUserLoader
import app.chat.MessagePoller
import chat.ChatRepository
import com.cdcn.data.model.ChatMessage
import com.cdcn.data.model.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat's current user id (LaunchedEffect block): CurrentUserLoader; the continuation is the coroutine's own. */
fun c_2(repo: ChatRepository, userId: h0.f1_2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    CurrentUserLoader(repo, userId as MutableState<String?>)
}

/** The chat's 3 s poll with its notification (LaunchedEffect block): MessagePoller, arguments in its order. */
fun e_2(
    repo: ChatRepository, conversationId: String, context: Context, title: String, loading: h0.f1_2,
    listSize: MutableIntState, userId: h0.f1_2, messages: h0.f1_2, continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    MessagePoller(
        repo, conversationId, context, title, loading as MutableState<Boolean>, listSize,
        userId as MutableState<String?>, messages as MutableState<List<ChatMessage>>,
    )
}

/** The conversation list's first load (LaunchedEffect block): ConversationListLoader. */
fun h_2(repo: ChatRepository, conversations: h0.f1_2, loading: h0.f1_2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    ConversationListLoader(repo, conversations as MutableState<List<Conversation>>, loading as MutableState<Boolean>)
}

/** The conversation list's 8 s poll (LaunchedEffect block): ConversationListPoller. */
fun i_2(repo: ChatRepository, conversations: h0.f1_2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    ConversationListPoller(repo, conversations as MutableState<List<Conversation>>)
}
