/*
 * Entry point for push-related backend calls; it holds the API client and a suspend token
 * provider, which the request classes read back through the internal properties.
 */
package app.push

import data.remote.ApiService
import kotlinx.coroutines.withContext

class PushRepository(
    internal val api: ApiService,
    internal val tokenProvider: suspend () -> String?
) {
    suspend fun sendPushNotification(
        conversationId: String,
        content: String,
        senderNickname: String,
        conversationTitle: String?
    ): Result<Unit> = withContext(kotlinx.coroutines.Dispatchers.IO) {
        // Runs on IO because PushNotifyRequest makes a blocking HTTP call.
        PushNotifyRequest(this@PushRepository, conversationId, content, senderNickname, conversationTitle)()
    }

    suspend fun registerToken(token: String): Result<Unit> =
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            TokenRegistrationRequest(this@PushRepository, token)()
        }
}
