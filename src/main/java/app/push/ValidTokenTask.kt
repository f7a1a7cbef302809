/*
 * Supplies the valid access token as FcmRegistrar's token provider.
 */
package app.push

import app.remote.SessionStore

internal class ValidTokenTask(
    private val sessionManager: SessionStore
) {
    suspend operator fun invoke(): String? = sessionManager.getValidAccessToken()
}
