/*
 * Starts loadFlagCoroutine in the given scope and returns without waiting for it, so both flags
 * change only when the session restore finishes.
 */
package app.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.AuthRepository

public suspend fun launchLoadCoroutine(isUserLoaded: MutableState<Boolean>, isLoading: MutableState<Boolean>, userRepository: AuthRepository, coroutineScope: CoroutineScope) {
  coroutineScope.launch {
      loadFlagCoroutine(userRepository, isUserLoaded, isLoading)
  }
}
