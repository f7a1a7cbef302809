package dralador

import achievement.AchievementCardContent
import achievement.AchievementItem
import achievement.AchievementRepository
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coins.CoinLogRows
import app.invite.StateSlotContent
import app.onboarding.LoadAchievementsAction
import app.peltetix.ui.DaziContent
import com.cdcn.data.model.CoinLog
import com.cdcn.data.model.User
import h0.erasedCast

/** The user card: [onVerify] is its 成都人轻认证 button, [onMessages] its 消息中心 →. */
@Composable
fun LazyItemScope.ProfileHeader(onVerify: () -> Unit, onMessages: () -> Unit, user: MutableState<User?>) =
    DaziContent(onVerify, onMessages, user, 4).drawUserCard(this, currentComposer, 0)

/** The achievements, three to a row, each unlocked one marked; they load when shown. */
@Composable
fun AchievementGrid(achievementRepository: AchievementRepository) {
    val achievements = remember { mutableStateOf<List<AchievementItem>>(emptyList()) }
    LaunchedEffect(achievementRepository) { LoadAchievementsAction(achievementRepository, achievements)() }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        achievements.value.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { item -> Box(Modifier.weight(1f)) { AchievementCardContent(item)(currentComposer, 0) } }
                repeat(3 - row.size) { Box(Modifier.weight(1f)) {} }
            }
        }
    }
}

/** The ledger's heading: 成都币流水 and the count of rows. */
@Composable
fun LazyItemScope.TransactionsTitle(transactions: MutableState<List<Any>>) =
    StateSlotContent(transactions.erasedCast(), 11).drawItemContent(this)

/** One ledger row (a coin_logs row). */
@Composable
fun TransactionRow(transaction: Any) = CoinLogRows.CoinLogRow(transaction as CoinLog)
