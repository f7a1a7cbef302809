/*
 * A suspend lambda that starts collecting the repository's data index. It copies each index into
 * Compose state and reruns any non-blank search.
 */
package app.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LaunchSuspendLambda(
    private val scope: CoroutineScope,
    private val store: DashboardRepository,
    private val indexState: MutableState<Int>,
    private val searchState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The collector is launched in the captured scope, not the coroutineScope parameter, so it
        // lives on after invoke returns until that scope is cancelled.
        scope.launch {
            store.dataIndex.collectLatest { index ->
                indexState.value = index
                if (searchState.value.isNotBlank()) store.search(searchState.value)
            }
        }
    }
}
