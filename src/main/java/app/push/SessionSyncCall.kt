package app.push

import app.remote.SessionStore

internal class SessionSyncCall(
    private val sessionManager: SessionStore
) {
    /**
     * Returns the user id rather than an access token.
     */
    suspend operator fun invoke(): String? = sessionManager.getUserId()
}
