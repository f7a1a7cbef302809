package app.onboarding

import app.api.ApiService
import app.coin.CoinRepository
import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.ReferralInfo
import com.cdcn.data.model.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRepository(
    private val api: ApiService,
    private val coinRepo: CoinRepository,
    private val userIdProvider: suspend () -> String?
) {

    suspend fun fetchTaskList(): Result<List<OnboardingTask>> = withContext(Dispatchers.IO) {
        runCatching { fetchTaskListRemote().getOrThrow() }
    }

    suspend fun fetchTasksForUser(user: User): Result<List<OnboardingTask>> = withContext(Dispatchers.IO) {
        runCatching { fetchTasksForUserRemote(user).getOrThrow() }
    }

    suspend fun fetchReferralInfo(): Result<ReferralInfo> = withContext(Dispatchers.IO) {
        runCatching { fetchReferralInfoRemote().getOrThrow() }
    }

    suspend fun submitReferralCode(code: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { submitReferralCodeRemote(code).getOrThrow() }
    }

    suspend fun claimTask(task: OnboardingTask): Result<String> = withContext(Dispatchers.IO) {
        runCatching { claimTaskRemote(task).getOrThrow() }
    }

    /** Returns (earned coins, streak days). */
    suspend fun signIn(): Result<Pair<Int, Int>> = withContext(Dispatchers.IO) {
        val userId = userIdProvider() ?: return@withContext Result.failure(Exception("请先登录"))
        runCatching {
            val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
            // Check already signed in today
            val todayResp = api.queryCheckIns("eq.$userId", "eq.$today", 1)
            if (todayResp.isSuccessful && !todayResp.body().isNullOrEmpty()) {
                throw Exception("今日已签到")
            }
            // Get yesterday's streak
            val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
            val lastResp = api.queryLastSignIn("eq.$userId", "signed_at.desc", 1)
            val lastRecord = lastResp.body()?.firstOrNull()
            val streak = if (lastRecord?.signedAt == yesterday) (lastRecord?.streak ?: 0) + 1 else 1
            // 10 coins more per consecutive day, capped at 70
            val earned = minOf(10 + (streak - 1) * 10, 70)
            // Record sign-in
            val signId = "si_${userId}_${today.replace("-", "")}"
            api.insertSignIn(mapOf(
                "id" to signId, "user_id" to userId,
                "streak" to streak, "earned" to earned, "signed_at" to today
            ))
            // Credit coins
            coinRepo.adjustCoins("signin", "每日签到 (连续${streak}天)", earned)
            earned to streak
        }
    }

    private suspend fun fetchTaskListRemote(): Result<List<OnboardingTask>> {
        TODO()
    }

    private suspend fun fetchTasksForUserRemote(user: User): Result<List<OnboardingTask>> {
        TODO()
    }

    private suspend fun fetchReferralInfoRemote(): Result<ReferralInfo> {
        TODO()
    }

    private suspend fun submitReferralCodeRemote(code: String): Result<Unit> {
        TODO()
    }

    private suspend fun claimTaskRemote(task: OnboardingTask): Result<String> {
        TODO()
    }

    private val taskTitlePrefix = "新手任务·"
}
