/*
 * Loads the dashboard once per call, holding isLoadingState at true while the repository call runs
 * and storing a successful result in dashboardState.
 */
package app.dashboard

import app.coin.CoinRepository
import kotlinx.coroutines.CoroutineScope

class DashboardLoadCoroutine(
    val repository: CoinRepository,
    val isLoadingState: h0.f1_2,
    val dashboardState: h0.f1_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLoadingState.value = true
        val result = repository.loadDashboard()
        // Keep the current dashboard when loading fails
        result.onSuccess { dashboardState.value = it }
        isLoadingState.value = false
    }
}
