/*
 * Copies the repository's current user into a state holder.
 */
package app.chat

import androidx.compose.runtime.MutableState
import chat.ChatRepository

suspend fun CurrentUserLoader(
    source: ChatRepository,
    target: MutableState<String?>
) {
    // A null user is stored as null.
    target.value = source.currentUserProvider()
}
