/*
 * Confirms receipt of one buyer order through the repository, then reports the outcome through the
 * shared ComposeUtils hooks and, on success, starts a background reload of the trade and order.
 */
package app.trade

import androidx.compose.runtime.MutableState
import app.ui.render.ComposeUtils as TradeTools
import app.trade2.TradeRepository
import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import kotlinx.coroutines.CoroutineScope

class ConfirmReceiptAction(
    private val repository: TradeRepository,
    private val order: TradeOrder,
    private val loading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val tradeId: String,
    private val reloading: MutableState<Boolean>,
    private val tradeState: MutableState<Trade?>,
    private val orderState: MutableState<TradeOrder?>
) {
    suspend fun run() {
        loading.value = true
        // On success the frozen flag is cleared and refreshTrade launches a separate coroutine
        // that tracks reloading, so loading drops back to false before that reload finishes.
        repository.confirmReceipt(order.id).onSuccess {
            TradeTools.balanceFrozen = false
            TradeTools.toast?.invoke("已确认收货，托管资金已释放", false)
            refreshTrade(scope, repository, tradeId, reloading, tradeState, orderState)
        }.onFailure { error ->
            val message = error.message ?: "确认失败"
            TradeTools.balanceFrozen = true
            TradeTools.toast?.invoke(message, true)
        }
        loading.value = false
    }
}
