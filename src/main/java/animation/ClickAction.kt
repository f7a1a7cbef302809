package animation

import androidx.compose.runtime.MutableState
import app.onboarding.ExchangeItemHandler
import app.onboarding.SignInAction
import app.onboarding.TaskRepository
import app.ui.render.ComposeUtils
import com.cdcn.data.model.MallItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A coin card's click, run in [scope]; [mode] picks the job. 4: the daily sign-in ([SignInAction]
 * with [second] the signing state and [third] the repository). 5: the mall's exchange of the item
 * [third] through the repository [second], its answer shown. Both then call [onDone].
 */
class ClickAction(
    private val scope: CoroutineScope,
    private val second: Any?,
    private val third: Any?,
    private val onDone: () -> Unit,
    private val mode: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every click launches a new coroutine, so repeated clicks can run their jobs at the same
        // time.
        scope.launch {
            when (mode) {
                // The casts are unchecked. Mode 4 expects the repository in third and the state in
                // second, which is the reverse of the else branch.
                4 -> SignInAction(third as TaskRepository, second as MutableState<Boolean>, onDone)()
                else -> {
                    ExchangeItemHandler(second as TaskRepository, (third as MallItem).id).exchange().fold(
                        onSuccess = { ComposeUtils.showToast(it) },
                        onFailure = { ComposeUtils.showToast(it.message ?: "兑换失败", true) },
                    )
                    // onDone runs after the toast on both success and failure. Mode 4 hands onDone
                    // to SignInAction instead.
                    onDone()
                }
            }
        }
    }
}
