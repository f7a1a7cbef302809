/*
 * Loads a trade and its order by one id into Compose states; refreshTrade wraps this in a new
 * coroutine so the other trade actions can request a reload without suspending.
 */
package app.trade

import androidx.compose.runtime.MutableState
import app.trade2.TradeRepository
import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadTradeAction(
    private val repository: TradeRepository,
    private val tradeId: String,
    private val loading: MutableState<Boolean>,
    private val tradeState: MutableState<Trade?>,
    private val orderState: MutableState<TradeOrder?>
) {
    suspend fun run() {
        loading.value = true
        // The two fetches run one after the other; a failure of either is ignored and leaves that
        // state holding its previous value, while the other fetch still runs.
        repository.fetchTrade(tradeId).onSuccess { trade ->
            tradeState.value = trade
        }
        repository.fetchOrder(tradeId).onSuccess { order ->
            orderState.value = order
        }
        loading.value = false
    }
}

/** Reloads the trade and the buyer's order of [tradeId] into the states, in [scope]. */
fun refreshTrade(
    scope: CoroutineScope,
    repository: TradeRepository,
    tradeId: String,
    loading: MutableState<Boolean>,
    tradeState: MutableState<Trade?>,
    orderState: MutableState<TradeOrder?>
) {
    scope.launch { LoadTradeAction(repository, tradeId, loading, tradeState, orderState).run() }
}
