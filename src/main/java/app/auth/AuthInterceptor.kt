/*
 * Adds authentication to OkHttp calls through the shared TokenStore. Kind 0 rewrites each outgoing
 * request with headers read from the store, and any other kind passes the request through and
 * resets the stored token when a reply comes back unauthorised.
 */
package app.auth

import okhttp3.Interceptor
import okhttp3.Response

// Kind 0 attaches the API key and bearer token; any other kind clears the session on 401.
class AuthInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        return when (kind) {
            0 -> {
                val request = original.newBuilder()
                request.addHeader("apikey", TokenStore.anonKey)
                val token = TokenStore.token.get()
                // When no token is stored, the request carries only the apikey header.
                if (token != null) request.addHeader("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            else -> {
                val response = chain.proceed(original)
                if (response.code == 401) {
                    // The token is cleared before the callback runs, so the callback already sees
                    // a signed-out store.
                    TokenStore.token.set(null)
                    TokenStore.onUnauthorized?.invoke()
                }
                response
            }
        }
    }
}
