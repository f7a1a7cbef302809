/*
 * Files a refund request for one order with a fixed reason string, then follows the same toast,
 * balanceFrozen and launched-reload steps as the other trade actions.
 */
package app.trade

import androidx.compose.runtime.MutableState
import app.ui.render.ComposeUtils as TradeTools
import app.trade2.TradeRepository
import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import kotlinx.coroutines.CoroutineScope

class RefundRequestAction(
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
        // The order comes from the constructor, not from orderState, so a reload after success
        // does not change which order a later run of this instance targets.
        repository.requestRefund(order.id, "买家申请退款").onSuccess {
            TradeTools.balanceFrozen = false
            TradeTools.toast?.invoke("退款申请已提交，资金冻结中", false)
            refreshTrade(scope, repository, tradeId, reloading, tradeState, orderState)
        }.onFailure { error ->
            val message = error.message ?: "申请失败"
            TradeTools.balanceFrozen = true
            TradeTools.toast?.invoke(message, true)
        }
        loading.value = false
    }
}
