/*
 * Restores the session, stores whether that succeeded in isUserLoaded, and then clears isLoading.
 * If restoreSession throws, neither state is written.
 */
package app.main

import androidx.compose.runtime.MutableState
import remote.AuthRepository

public suspend fun loadFlagCoroutine(userRepository: AuthRepository, isUserLoaded: MutableState<Boolean>, isLoading: MutableState<Boolean>) {
  val restored = userRepository.restoreSession()
    isUserLoaded.value = restored
    isLoading.value = false
}
