/*
 * Renders one of two card bodies, chosen by mode, from constructor arguments typed as Any?: a
 * daily sign-in row or a list of mall items under the user's coin balance. drawCard casts the four
 * untyped fields to concrete types, and what each field holds depends on mode. It then lays out
 * Compose rows and columns. Clicks go to ClickAction along with the scope, repository, callback
 * and an action code: 4 for signing and 5 for a mall item.
 */
package app.mall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import animation.ClickAction
import app.onboarding.SignCardSingletons
import app.onboarding.TaskRepository
import app.theme.BrandPrimary
import app.theme.CoinColor
import app.theme.MutedText
import app.theme.SignButtonColor
import com.cdcn.data.model.MALL_ITEMS
import com.cdcn.data.model.User
import kotlinx.coroutines.CoroutineScope

/** Body of a Card: the daily sign-in row (mode 4) or the coin mall list (any other mode).
 *  In mode 4 [first] is the coroutine scope and [second] the "signing" state;
 *  otherwise [first] is the user and [second] the coroutine scope. */
class CoinCardContent(
    val first: Any?,
    val second: Any?,
    val repo: Any?,
    val onCoin: Any?,
    val mode: Int,
) {
    /**
     * The layout depends only on mode and the cast fields, so each recomposition repeats the
     * casts.
     */
    @Composable
    fun drawCard(
        cardScope: ColumnScope,
    ) {
        val mod = Modifier.padding(16.dp)
        // Only 4 selects sign-in. Every other value, including 5, falls to the mall branch, and
        // the two branches read first and second in opposite order.
        when (mode) {
            4 -> {
                // If the mall-mode arguments are passed here, this cast throws ClassCastException
                // during composition.
                val scope = first as CoroutineScope
                val signing = second as MutableState<Boolean>
                val repository = repo as TaskRepository
                val onCoinChanged = onCoin as () -> Unit
                Row(modifier = mod, verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text("每日签到", fontWeight = FontWeight.Bold)
                        Text("连续签到最高 +70 币/天", color = MutedText, fontSize = 12.sp)
                    }
                    // The button is disabled while signing.value is true, so repeated taps cannot
                    // start another sign-in until the state goes back to false. Reading the state
                    // here makes the button recompose when it changes.
                    Button(
                        onClick = ClickAction(scope, signing, repository, onCoinChanged, 4),
                        enabled = !signing.value,
                        colors = ButtonDefaults.buttonColors(containerColor = SignButtonColor, contentColor = Color.White),
                        content = SignCardSingletons.signButtonContent,
                    )
                }
            }

            else -> {
                // Here first must be the User and second the scope, the reverse of mode 4.
                val user = first as User
                val scope = second as CoroutineScope
                val repository = repo as TaskRepository
                val onCoinChanged = onCoin as () -> Unit
                Column(modifier = mod) {
                    Text("成都币兑换商城", fontWeight = FontWeight.Bold)
                    Text("余额 ${user.chengduCoin} 币", color = CoinColor, fontSize = 12.sp)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Each MALL_ITEMS entry gets one clickable row, which builds its own
                    // ClickAction carrying that item and code 5.
                    for (item in MALL_ITEMS) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
                                .clickable(onClick = ClickAction(scope, repository, item, onCoinChanged, 5)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(item.emoji, fontSize = 20.sp)
                            Spacer(modifier = Modifier.width(8.dp))
                            Column(modifier = Modifier.weight(1f)) {
                                Text(item.title, fontSize = 13.sp)
                                Text("${item.cost} 币", color = CoinColor, fontSize = 11.sp)
                            }
                            // The label and colour compare balance with cost. With 30 coins, an
                            // item costing 30 gets the affordable label in BrandPrimary, and one
                            // costing 31 gets the shortfall label in MutedText. The row stays
                            // clickable either way.
                            Text(
                                text = if (user.chengduCoin >= item.cost) "兑换" else "不足",
                                color = if (user.chengduCoin >= item.cost) BrandPrimary else MutedText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        }
    }
}
