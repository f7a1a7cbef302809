/*
 * Exposes the session's user id as a suspend function for ChatRepository.
 */
package app.push

import app.remote.SessionStore

internal class UserIdCall(
    private val sessionManager: SessionStore
) {
    suspend operator fun invoke(): String? = sessionManager.getUserId()
}
