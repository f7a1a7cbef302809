package app.auth

import q9.j0_2
import q9.v_2
import v9.f

// Kind 0 attaches the API key and bearer token; any other kind clears the session on 401.
class AuthInterceptor(val kind: Int) : v_2 {
    /**
     * Kind 0 rebuilds the request, adding the apikey always and the bearer header only when a
     * token is stored.
     */
    override fun a(chain: f): j0_2 {
        val original = chain.e
        return when (kind) {
            0 -> {
                val request = original.e()
                request.a("apikey", TokenStore.anonKey)
                val token = TokenStore.token.get()
                if (token != null) request.a("Authorization", "Bearer $token")
                chain.b(request.b())
            }
            else -> {
                val response = chain.b(original)
                // The token is cleared before the callback runs, so the callback sees a signed-out
                // state; the 401 response still goes back to the caller.
                if (response.i == 401) {
                    TokenStore.token.set(null)
                    TokenStore.onUnauthorized?.invoke()
                }
                response
            }
        }
    }
}
