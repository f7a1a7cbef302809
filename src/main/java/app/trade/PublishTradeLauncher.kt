/*
 * Implements a plain no-argument function that, when invoked, launches a coroutine to publish a
 * trade from Compose form state. The coroutine reads the current title, description, category,
 * price and district values and passes them to the repository. On success it shows a toast and
 * runs the success callback; on failure it shows the error message as a toast.
 */
package app.trade

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.trade2.TradeRepository
import app.ui.render.ComposeUtils.showToast as showGlobalToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 发布交易逻辑封装
 */
class PublishTradeLauncher(
    private val scope: CoroutineScope,
    private val tradeRepository: TradeRepository,
    private val isLoading: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val category: MutableState<String>,
    private val price: MutableFloatState,
    private val district: MutableState<String>,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isLoading.value = true
            // Price is truncated toward zero, so 19.9 is sent as 19.
            tradeRepository.publishTrade(
                title = title.value,
                description = description.value,
                category = category.value,
                price = price.floatValue.toInt(),
                district = district.value
            ).onSuccess {
                showGlobalToast("发布成功")
                onSuccess()
            }.onFailure { error ->
                showGlobalToast(error.message ?: "发布失败", true)
            }
            // Runs after either outcome, so the loading flag covers the whole request.
            isLoading.value = false
        }
    }
}
