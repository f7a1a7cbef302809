/*
 * Starts the profile load from a caller that does not suspend, by launching
 * loadUserAndTransactions in the given scope with the shared state holders it updates.
 */
package dralador

import androidx.compose.runtime.MutableState
import com.cdcn.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.AuthRepository
import app.remote.FoodShopRepository

class ProfileLoader(
    private val scope: CoroutineScope,
    private val repository: AuthRepository,
    private val dataSource: FoodShopRepository,
    private val loadingState: MutableState<Boolean>,
    private val userState: MutableState<User?>,
    private val transactionsState: MutableState<List<Any>>
) {
    fun start() {
        // Each call launches a separate load, and cancelling the scope cancels any load that is
        // still running.
        scope.launch {
            loadUserAndTransactions(
                repository,
                dataSource,
                loadingState,
                userState,
                transactionsState
            )
        }
    }
}
