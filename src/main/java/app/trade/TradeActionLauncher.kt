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
    private val reference: String,
    private val errorState: MutableState<Boolean>,
    private val resultState: MutableState<Trade?>,
    private val balanceState: MutableState<TradeOrder?>,
    private val kind: Int
) : () -> Unit {

    /**
     * Kind 0 confirms receipt; every other value, including negatives, requests a refund.
     */
    override fun invoke() {
        when (kind) {
            // Each call launches a fresh action in the shared scope, so repeated invocations can
            // run concurrently and share the loading state.
            0 -> scope.launch {
                ConfirmReceiptAction(repository, order, loading, scope, reference, errorState, resultState, balanceState).run()
            }
            else -> scope.launch {
                RefundRequestAction(repository, order, loading, scope, reference, errorState, resultState, balanceState).run()
            }
        }
    }
}
