/*
 * One class plays several roles, chosen by kind. findDelimiter finds the next delimiter as a
 * (start index, length) pair, using a char array for kind 2 and a string list otherwise.
 * MessageItem draws a back-button header for kind 0 and a chat message for any other kind. The
 * untyped delimiters value is cast per kind, so pairing the wrong kind and value throws
 * ClassCastException. What ignoreCase means also depends on the role.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cdcn.data.model.ChatMessage
import app.ui.render.ColorPalette

internal class MessageItemLambda(
    private val delimiters: Any,
    private val ignoreCase: Boolean,
    private val kind: Int
) {
    /**
     * This secondary constructor takes the first two parameters in swapped order and forwards them
     * to the primary constructor.
     */
    constructor(ignoreCase: Boolean, delimiters: Any, kind: Int) : this(delimiters, ignoreCase, kind)

    @Suppress("UNCHECKED_CAST")
    fun findDelimiter(
        input: CharSequence,
        startIndex: Int
    ): Pair<Int, Int>? = when (kind) {
        // With char delimiters the length is always 1. For example, ',' searched in "a,b" from
        // index 0 gives Pair(1, 1).
        2 -> (delimiters as CharArray).let {
            input.indexOfAny(it, startIndex, ignoreCase).let { result ->
                if (result >= 0) Pair(result, 1) else null
            }
        }

        else -> {
            val strings = delimiters as List<String>
            // A single case-sensitive string takes the direct indexOf path.
            val found: Pair<Int, String>? = if (!ignoreCase && strings.size == 1) {
                strings.single().let {
                    input.indexOf(it, startIndex, ignoreCase = false).let { result ->
                        if (result >= 0) Pair(result, it) else null
                    }
                }
            } else {
                // Every start position from max(startIndex, 0) up to input.length inclusive is
                // tried. At each position, the first string in list order that matches wins. So
                // ["ab", "a"] on "xab" yields (1, "ab"), giving length 2. An empty delimiter
                // matches at the first position tried.
                val indices = startIndex.coerceAtLeast(minimumValue = 0)..input.length
                var match: Pair<Int, String>? = null
                if (input is String) {
                    for (index in indices) {
                        val matching = strings.firstOrNull { it.regionMatches(0, input, index, it.length, ignoreCase) }
                        if (matching != null) {
                            match = Pair(index, matching)
                            break
                        }
                    }
                } else {
                    for (index in indices) {
                        val matching = strings.firstOrNull { it.regionMatches(0, input, index, it.length, ignoreCase) }
                        if (matching != null) {
                            match = Pair(index, matching)
                            break
                        }
                    }
                }
                match
            }
            // The matched string becomes its length, and the result is null when nothing matched.
            found?.let {
                Pair(it.first, it.second.length)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun MessageItem() {
        val modifier = Modifier
        // For kind 0 a header appears only when ignoreCase is true, and delimiters must then be
        // the back button's click callback.
        when (kind) {
            0 -> {
                if (ignoreCase) {
                    Row(
                        modifier.fillMaxWidth(1.0f).height(48.dp).padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(
                            onClick = delimiters as () -> Unit,
                            content = FormLabelLambda.returnLabel
                        )
                        Text(
                            "数据索引",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }

            else -> {
                (delimiters as ChatMessage).let { chatMessage ->
                    Column(
                        modifier.padding(10.dp)
                    ) {
                        // The nickname line appears only when ignoreCase is false. It falls back
                        // to a default label when either the sender or its nickname is null.
                        if (!ignoreCase) Text(
                            chatMessage.sender?.nickname ?: "用户",
                            color = ColorPalette.nicknameColor,
                            fontSize = 11.sp
                        )
                        Text(
                            chatMessage.content
                        )
                    }
                }
            }
        }
    }
}
