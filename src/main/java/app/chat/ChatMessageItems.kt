package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.MessageItemLambda
import app.ui.theme.CardBackground
import app.ui.theme.MutedBackground
import com.cdcn.data.model.ChatMessage

/**
 * The chat's rows for a list laid out from the bottom: [messages] come oldest first and are emitted newest first.
 * [me]'s own messages sit on the right without the sender's name, the others' on the left under it.
 */
fun LazyListScope.chatMessageItems(messages: List<ChatMessage>, me: String?) {
    // asReversed gives a view without copying. items has no key here, so rows are identified by
    // position.
    items(messages.asReversed()) { message ->
        val own = message.senderId == me
        // A null me matches only messages whose senderId is also null.
        Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = if (own) Arrangement.End else Arrangement.Start
        ) {
            Row(Modifier.background(if (own) CardBackground else MutedBackground, RoundedCornerShape(12.dp))) {
                MessageItemLambda(message, own, 1).MessageItem()
            }
        }
    }
}
