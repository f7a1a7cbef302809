package app.main

import app.remote.SessionStore

/**
 * Returns the user id from the given SessionStore, typed as Any?.
 */
public suspend fun suspendCallCoroutine(userRepository: SessionStore): Any? {
    return userRepository.getUserId()
}
