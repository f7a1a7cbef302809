/*
 * A function object that, when invoked, launches either a receipt confirmation or a refund request
 * for one order in the given scope, so it can be passed wherever a plain () -> Unit is expected.
 */
package app.trade

import androidx.compose.runtime.MutableState
import app.trade2.TradeRepository
import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TradeActionLauncher(
    private val scope: CoroutineScope,
    private val repository: TradeRepository,
    private val order: TradeOrder,
    private val loading: MutableState<Boolean>,
    private val tradeId: String,
    private val reloading: MutableState<Boolean>,
    private val tradeState: MutableState<Trade?>,
    private val orderState: MutableState<TradeOrder?>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // kind 0 selects confirmation; every other value, including negatives, selects the refund
        // request.
        when (kind) {
            0 -> scope.launch {
                ConfirmReceiptAction(repository, order, loading, scope, tradeId, reloading, tradeState, orderState).run()
            }
            else -> scope.launch {
                RefundRequestAction(repository, order, loading, scope, tradeId, reloading, tradeState, orderState).run()
            }
        }
    }
}
