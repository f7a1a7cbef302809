package app.invite

import data.remote.ApiService

/** Handed to the screens with the api and the session token provider. */
class InviteRepository(
    val api: ApiService,
    val tokenProvider: suspend () -> String?,
)
