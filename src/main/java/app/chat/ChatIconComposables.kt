/*
 * Draws one chat toolbar or input element, chosen by an integer switch.
 */
package app.chat

import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.ColorPalette
import app.util.Icons

class ChatIconComposables(private val switchId: Int) {

    @Composable
    fun render() {
        // Ids 0 and 1 show the back icon, 2 shows placeholder text, and any other id shows the
        // send icon in the accent colour.
        when (switchId) {
            0, 1 -> Icon(Icons.backIcon(), contentDescription = "返回")
            2 -> Text("发消息…")
            else -> Icon(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.Send,
                contentDescription = "发送",
                tint = ColorPalette.Accent
            )
        }
    }
}
