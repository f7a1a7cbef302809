package app.util

import androidx.compose.runtime.MutableState
import app.main.SavedSessionClearer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.AuthRepository

/**
 * The profile's 退出登录 (kind 5, the one the route passes): in [scope], clears the saved session
 * ([SavedSessionClearer]), then sets the logged-in [state] to false, which brings back the login.
 */
class LogoutAction(
    private val scope: CoroutineScope,
    private val repository: AuthRepository,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The logged-in state turns false only after clear() returns, so the login appears with
        // the saved session already cleared.
        scope.launch {
            SavedSessionClearer(repository).clear()
            (state as MutableState<Any?>).value = false
        }
    }
}
