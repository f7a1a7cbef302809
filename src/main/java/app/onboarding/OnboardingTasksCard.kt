/*
 * Renders the onboarding checklist as a card with a completion count and one row per task, and
 * lets the user claim each task's coin reward. It only reads `tasks.value`, so any replacement of
 * that state by the caller recomposes the card. Each row picks its trailing control from the
 * task's `claimed`, `done` and `id` fields. A claim runs `repository.claimTask` in a coroutine
 * tied to this composition. Only a successful claim shows a toast and calls `onRewardClaimed`,
 * leaving the refresh to the caller.
 */
package app.onboarding

import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.User
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.CdcnAccent
import app.theme.CdcnGray
import app.theme.CdcnGreen
import app.ui.Toast
import kotlinx.coroutines.launch

@Composable
fun OnboardingTasksCard(
    tasks: MutableState<List<OnboardingTask>>,
    onVerify: () -> Unit,
    repository: TaskRepository,
    onRewardClaimed: () -> Unit,
    user: User
) {
    // The scope is remembered with this composition, so a claim still in flight is cancelled if
    // the card leaves the screen.
    val scope = rememberCoroutineScope()
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("新手五步走", fontWeight = FontWeight.Bold)
            val doneCount = tasks.value.count { it.done }
            // The done count is shown against a fixed total of 5, not against `tasks.value.size`.
            Text("$doneCount/5 已完成", fontSize = 12.sp, color = CdcnGray)
            Spacer(Modifier.height(8.dp))
            tasks.value.forEach { task ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        if (task.done) "✓" else "○",
                        color = if (task.done) CdcnGreen else CdcnGray
                    )
                    Spacer(Modifier.width(8.dp))
                    // Weight 1 gives the title and reward column all the leftover width, which
                    // pushes the label or button to the row's right edge.
                    Column(Modifier.weight(1f)) {
                        Text(task.title, fontSize = 13.sp)
                        Text("+${task.reward} 币", fontSize = 11.sp, color = CdcnAccent)
                    }
                    // The checks run in order. A claimed task shows only the label even though it
                    // is also done. A done but unclaimed task gets the claim button. An unfinished
                    // task with id "verify" gets the verify button, and any other unfinished task
                    // gets nothing.
                    if (task.claimed) {
                        Text("已领", fontSize = 11.sp, color = CdcnGray)
                    } else if (task.done) {
                        TextButton(
                            onClick = {
                                scope.launch {
                                    // `getOrThrow` turns a failed `Result` from `claimTask` into
                                    // an exception, so it lands in `onFailure` below. An exception
                                    // thrown by `Toast.show` or `onRewardClaimed` would also be
                                    // reported there as a failure.
                                    runCatching {
                                        repository.claimTask(task).getOrThrow()
                                        Toast.show("领取成功")
                                        onRewardClaimed()
                                    }.onFailure { Toast.error(it.message ?: "失败") }
                                }
                            }
                        ) { Text("领取", fontSize = 11.sp) }
                    } else if (task.id == "verify") {
                        TextButton(onClick = onVerify) { Text("去验证", fontSize = 11.sp) }
                    }
                }
            }
        }
    }
}
