/*
 * Registers an already known push token under the current session, like FcmRegistrar but without
 * fetching the token or falling back to polling; failures are only logged.
 */
package app.push

import app.auth.TokenStore

internal class FcmTokenRegistration(
    private val token: String
) {
    suspend operator fun invoke() {
        val sessionManager = com.cdcn.CDCNApp.instance.sessionManager
        val accessToken = sessionManager.getValidAccessToken() ?: return
        TokenStore.saveToken(accessToken)
        val repo = app.push.PushRepository(TokenStore.api, ValidTokenCall(sessionManager)::invoke)
        val r = repo.registerToken(token)
        r.exceptionOrNull()?.let { android.util.Log.w("CdcnFCM", "FCM token register failed: ${it.message}") }
    }
}
