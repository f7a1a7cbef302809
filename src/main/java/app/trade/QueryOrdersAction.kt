/*
 * Fetches trade listings into resultState, searching by keyword only when the trade filter is on
 * and the keyword has text, and records any failure message in errorState.
 */
package app.trade

import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository

class QueryOrdersAction(
    private val useTradeFilter: Boolean,
    private val repository: RemoteRepository,
    private val loading: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val keywordState: MutableState<String>,
    private val resultState: MutableState<List<*>>
) {
    suspend fun run() {
        // If loading is already set it stays set; otherwise busy is raised instead, and both are
        // cleared at the end either way.
        if (loading.value) {
            loading.value = true
        } else {
            busy.value = true
        }
        errorState.value = null
        val result = if (useTradeFilter && !keywordState.value.isBlank()) {
            repository.searchTradeListings(keywordState.value)
        } else {
            repository.fetchTrades()
        }
        result.onSuccess { list ->
            resultState.value = list
        }.onFailure { error ->
            errorState.value = error.message
        }
        loading.value = false
        busy.value = false
    }
}
