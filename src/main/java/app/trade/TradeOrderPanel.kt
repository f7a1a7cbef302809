/*
 * Renders a form of code and amount fields plus a price slider, and on confirm creates a trade
 * through the repository in a launched coroutine. All inputs are caller-owned states; success
 * hides the dialog and calls onRefresh, while failure writes errorMessage.
 */
package app.trade

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.primaryButtonColors
import app.trade2.TradeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 下单面板 - 填写验证码和价格后下单
@Composable
private fun TradeOrderPanel(
    padding: PaddingValues,
    codeInput: MutableState<String>,
    amountInput: MutableState<String>,
    priceInput: MutableFloatState,
    scope: CoroutineScope,
    repository: TradeRepository,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    dialogVisible: MutableState<Boolean>,
    onRefresh: () -> Unit
) {
    // The caller's padding is applied before the extra 16dp inset.
    Column(modifier = Modifier.padding(padding).padding(16.dp)) {
        OutlinedTextField(
            value = codeInput.value,
            onValueChange = { codeInput.value = it },
            label = { Text("短信验证码") },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        OutlinedTextField(
            value = amountInput.value,
            onValueChange = { amountInput.value = it },
            label = { Text("下单金额") },
            modifier = Modifier.fillMaxWidth().height(80.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 价格滑块
        Text("价格 ¥${priceInput.floatValue.toInt()}")
        // The slider is bounded to 1..5000; the label above truncates with toInt, so 12.9 shows as
        // ¥12 while the full float is what createTrade receives.
        Slider(
            value = priceInput.floatValue,
            onValueChange = { priceInput.floatValue = it },
            valueRange = 1f..5000f
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button stays disabled while a request is in flight or the code has fewer than 4
        // characters; for example "123" disables it and "1234" enables it.
        Button(
            onClick = {
                scope.launch {
                    loading.value = true
                    // The amount is sent as the raw typed string, unparsed, while the price is the
                    // slider's float.
                    repository.createTrade(codeInput.value, amountInput.value, priceInput.floatValue)
                        .onSuccess {
                            dialogVisible.value = false
                            onRefresh()
                        }
                        .onFailure { error -> errorMessage.value = error.message }
                    // loading is reset after either outcome, which re-enables the button if the
                    // code length check still passes.
                    loading.value = false
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading.value && codeInput.value.length >= 4,
            colors = primaryButtonColors()
        ) {
            Text("确认下单", modifier = Modifier.padding(4.dp))
        }
    }
}
