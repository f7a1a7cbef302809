package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** Body of auth/v1/signup; sign-in sends the same shape, without options. */
data class SignUpRequest(
    val email: String,
    val password: String,
    val options: Map<String, String>? = null,
)

/** Sign-in sends the sign-up request type (see ApiService.signIn). */
typealias SignInRequest = SignUpRequest

/** Answer of sign-up and sign-in. The token is absent while the e-mail is unconfirmed. */
data class AuthResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    val user: AuthUser? = null,
)

/**
 * Only the id is read from the answer's user object; Gson ignores any other fields it carries.
 */
data class AuthUser(val id: String = "")
