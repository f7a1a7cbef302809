/*
 * Renders the actions for a trade from the current trade and its order. Nothing is drawn until the
 * trade has loaded. An order in escrow gets confirm-receipt and refund buttons, and any other
 * order gets a centred status text. With no order, a listing trade gets a place-order button and
 * any other trade gets a muted note. The buttons hand work to launcher and action objects given
 * the same trade and order states this bar reads. actionLoading or booking disables them while
 * set.
 */
package app.companion.post

import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import app.trade.PlaceOrderAction
import app.trade.TradeActionLauncher
import app.trade.TradeButtonContent
import app.trade2.TradeRepository as SecondhandRepository
import app.ui.components.appButtonColors
import app.ui.theme.ColorPalette
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TradeActionBar(
    tradeState: MutableState<Trade?>,
    tradeOrder: MutableState<TradeOrder?>,
    scope: CoroutineScope,
    repository: SecondhandRepository,
    actionLoading: MutableState<Boolean>,
    tradeId: String,
    reloading: MutableState<Boolean>,
    booking: MutableState<Boolean>
) {
    // Both values are read into locals so that the null and status checks below can smart-cast
    // them.
    val trade = tradeState.value
    val order = tradeOrder.value
    if (trade == null) return
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // When an order exists, it decides what is shown. The trade's own status is checked only
        // when there is no order. The two escrow buttons build the same launcher and differ only
        // in its last argument, 0 or 1.
        if (order != null && order.status == "in_escrow") {
            // An order held in escrow offers two actions
            Button(
                onClick = {
                    TradeActionLauncher(scope, repository, order, actionLoading, tradeId, reloading, tradeState, tradeOrder, 0)()
                },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !actionLoading.value,
                colors = appButtonColors(),
                content = TradeButtonContent.confirmReceiptLabel
            )
            // Like confirm, refund is disabled while either request is in flight.
            OutlinedButton(
                onClick = {
                    TradeActionLauncher(scope, repository, order, actionLoading, tradeId, reloading, tradeState, tradeOrder, 1)()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !actionLoading.value,
                content = TradeButtonContent.applyRefundLabel
            )
        } else if (order != null) {
            // Unknown statuses are shown as raw text after a fixed prefix.
            val label = when (order.status) {
                "released" -> "交易已完成"
                "disputed" -> "退款争议处理中"
                else -> "订单状态：${order.status}"
            }
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.disabled,
                textAlign = TextAlign.Center
            )
        } else if (trade.status == "listing") {
            // The click launches a coroutine that runs PlaceOrderAction. The button stays disabled
            // while booking is true.
            Button(
                onClick = {
                    scope.launch { PlaceOrderAction(repository, trade, booking, scope, tradeId, reloading, tradeState, tradeOrder).run() }
                },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !booking.value,
                colors = appButtonColors(),
                content = TradeButtonContent.placeOrderLabel
            )
        } else {
            // Covers every non-listing trade that has no order.
            Text(
                "已被预订或已完成",
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.muted,
                textAlign = TextAlign.Center
            )
        }
    }
}
