/*
 * Fills a lazy list with one clickable row per conversation, read from a state that holds a list
 * of Conversation. The callback is cast to a two-string function and gets the row's id and title.
 */
package p3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.TextSecondary
import com.cdcn.data.model.Conversation

/**
 * The conversation list's content ([kind] 2): a row per conversation in [conversations], its title above
 * its last message; a tap hands the conversation's id and title to [onClick].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ConversationList(private val kind: Int, private val conversations: MutableState<*>, private val onClick: Function2<*, *, *>) : (s.a0_2) -> Unit {
    override fun invoke(scope: s.a0_2) {
        // The cast is unchecked, so the callback's parameter types are not checked here.
        val open = onClick as (String, String) -> Unit
        // Rows are keyed by id so each row's state follows its conversation when the list changes;
        // ids must be unique, because the lazy list rejects duplicate keys.
        scope.scope.items(conversations.value as List<Conversation>, key = { it.id }) { conversation ->
            val title = conversation.title ?: ""
            // The tap hands over the title after the null-to-empty fallback, so onClick never gets
            // a null title.
            Column(Modifier.fillMaxWidth().clickable { open(conversation.id, title) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // A null last message shows as empty text, cut to one line with an ellipsis.
                Text(conversation.lastMessage ?: "", color = TextSecondary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            HorizontalDivider()
        }
    }
}
