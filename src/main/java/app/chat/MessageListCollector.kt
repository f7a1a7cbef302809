/*
 * Applies each polled message list to the UI state. It raises a notification only when the list
 * has grown past a known earlier size and the newest message came from someone other than the
 * current user. Every emission, including the first, replaces the stored list, records its size
 * and clears the loading flag. The next poll is then compared against this one.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.notification.MessageNotifier
import com.cdcn.data.model.ChatMessage
import kotlinx.coroutines.flow.FlowCollector

class MessageListCollector(
    private val context: Context,
    private val title: String,
    private val conversationId: String,
    private val loadingState: MutableState<Boolean>,
    private val listSizeStore: MutableIntState,
    private val currentUserState: MutableState<String?>,
    private val messagesState: MutableState<List<ChatMessage>>
) : FlowCollector<List<ChatMessage>> {
    override suspend fun emit(value: List<ChatMessage>) {
        // No notification while the first load is still pending.
        if (!this.loadingState.value) {
            val size = value.size
            if (size > this.listSizeStore.intValue) {
                // A stored size of zero means there is nothing to compare against yet, so nothing
                // is announced. Example: stored size 5 and a new list of 7 whose last sender is
                // not the current user gives one notification.
                if (this.listSizeStore.intValue > 0) {
                    val newest = value.lastOrNull()
                    // With a null current user, any non-null sender counts as someone else.
                    if (newest != null && newest.senderId != this.currentUserState.value) {
                        run {
                            // The id is the conversation id's hash, so notifications for the same
                            // conversation share one id.
                            MessageNotifier.showMessageNotification(
                                this.context,
                                this.title,
                                newest.content,
                                this.conversationId,
                                this.title,
                                this.conversationId.hashCode()
                            )
                        }
                    }
                }
            }
        }
        this.messagesState.value = value
        // Stored after the check so the next emission compares against this list.
        this.listSizeStore.intValue = value.size
        this.loadingState.value = false
    }
}
