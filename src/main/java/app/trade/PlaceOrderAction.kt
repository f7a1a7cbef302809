/*
 * Places an order on one trade, following the same pattern as the receipt action: a toast and a
 * balanceFrozen update on either outcome, and a launched reload on success.
 */
package app.trade

import androidx.compose.runtime.MutableState
import app.ui.render.ComposeUtils as TradeTools
import app.trade2.TradeRepository
import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import kotlinx.coroutines.CoroutineScope

class PlaceOrderAction(
    private val repository: TradeRepository,
    private val trade: Trade,
    private val loading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val tradeId: String,
    private val reloading: MutableState<Boolean>,
    private val tradeState: MutableState<Trade?>,
    private val orderState: MutableState<TradeOrder?>
) {
    suspend fun run() {
        loading.value = true
        // loading is reset right after refreshTrade returns, because the reload runs in its own
        // coroutine under the reloading flag.
        repository.placeOrder(trade.id).onSuccess {
            TradeTools.balanceFrozen = false
            TradeTools.toast?.invoke("下单成功，资金进入托管", false)
            refreshTrade(scope, repository, tradeId, reloading, tradeState, orderState)
        }.onFailure { error ->
            val message = error.message ?: "下单失败"
            // Any failure marks the balance frozen, whatever the error message says.
            TradeTools.balanceFrozen = true
            TradeTools.toast?.invoke(message, true)
        }
        loading.value = false
    }
}
