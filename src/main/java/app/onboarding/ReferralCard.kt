/*
 * Renders the invite card with the user's invite code and referral counts. It offers a button that
 * copies the code to the system clipboard and, when allowed, a button that claims the referral
 * reward. The referral state is read-only here and may be null, in which case the counts show 0.
 * The claim runs in a scope supplied by the caller, so the caller decides how long it may outlive
 * this card. Only a claim the repository accepts calls `onClaimed`.
 */
package app.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.cdcn.data.model.ReferralInfo
import com.cdcn.data.model.User
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.CdcnGray
import app.theme.CdcnPrimary
import app.ui.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ReferralCard(
    inviteCode: String,
    referral: MutableState<ReferralInfo?>,
    user: User,
    context: Context,
    scope: CoroutineScope,
    repository: TaskRepository,
    onClaimed: () -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("邀请好友", fontWeight = FontWeight.Bold)
            Text("好友认证后双方各 +30 币", fontSize = 12.sp, color = CdcnGray)
            Spacer(Modifier.height(8.dp))
            Text("邀请码：$inviteCode", color = CdcnPrimary, fontWeight = FontWeight.SemiBold)
            // A null `referral.value` shows both counts as 0.
            val inviteCount = referral.value?.inviteCount ?: 0
            val verifiedCount = referral.value?.verifiedCount ?: 0
            Text(
                "已邀请 $inviteCount 人 · 已认证 $verifiedCount 人",
                fontSize = 12.sp,
                color = CdcnGray
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(
                    onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", inviteCode))
                    }
                ) { Text("复制邀请码") }
                val info = referral.value
                // The button shows only for a verified user whose reward is not marked rewarded. A
                // null `info` still counts as not rewarded. For example, null info with a verified
                // user shows the button, `rewarded = true` hides it, and an unverified user never
                // sees it.
                if ((info == null || !info.rewarded) && user.verified) {
                    Button(
                        onClick = {
                            scope.launch {
                                // There are two failure paths. A failed `Result` goes to
                                // `onFailure` with the exception message. A successful call whose
                                // `result.ok` is false shows the server's `msg`, or a fallback
                                // text.
                                repository.claimReward()
                                    .onSuccess { result ->
                                        if (result.ok) {
                                            Toast.show(result.msg ?: "领取成功")
                                            // The coin animation always shows 30, the same amount
                                            // as the caption above. It is not read from `result`.
                                            Toast.showCoinReward(30)
                                            // `onClaimed` runs only when `result.ok` is true, so
                                            // the caller's refresh is skipped for refused claims.
                                            onClaimed()
                                        } else {
                                            Toast.error(result.msg ?: "暂不可领")
                                        }
                                    }
                                    .onFailure { Toast.error(it.message ?: "失败") }
                            }
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = CdcnPrimary)
                    ) { Text("领取奖励") }
                }
            }
        }
    }
}
