/*
 * Each public method runs its remote call on the IO dispatcher and turns any thrown exception into
 * a failed Result. Task loading is delegated to OnboardingTaskLoader, which receives this
 * repository. Sign-in checks for a record dated today, derives the streak from the latest record,
 * stores a new record and credits coins.
 */
package app.onboarding

import com.cdcn.data.model.RpcResult
import data.remote.ApiService
import app.coin.CoinRepository
import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.ReferralInfo
import com.cdcn.data.model.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRepository(
    val api: ApiService,
    val coinRepo: CoinRepository,
    private val userIdProvider: suspend () -> String?
) {

    /**
     * Resolves the user from the profile endpoint, then loads tasks the same way fetchTasksForUser
     * does.
     */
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
        // A null user id returns a failure before any network call is made.
        val userId = userIdProvider() ?: return@withContext Result.failure(Exception("请先登录"))
        runCatching {
            val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
            // Check already signed in today
            val todayResp = api.getSignInRecords("eq.$userId", "eq.$today", 1)
            // An unsuccessful query counts as not yet signed in, so the check passes.
            if (todayResp.isSuccessful && !todayResp.body().isNullOrEmpty()) {
                throw Exception("今日已签到")
            }
            // Get yesterday's streak
            val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
            // Only the newest record matters. If it is dated yesterday, the streak continues;
            // otherwise it restarts at 1. ISO dates are compared as strings.
            val lastResp = api.getSignInRecordsOrdered("eq.$userId", "signed_at.desc", 1)
            val lastRecord = lastResp.body()?.firstOrNull()
            // Example: if yesterday's record has streak 3, the new streak is 4 and earned = min(10
            // + 3*10, 70) = 40. Any streak of 7 or more earns 70.
            val streak = if (lastRecord?.signedAt == yesterday) (lastRecord?.streak ?: 0) + 1 else 1
            // 10 coins more per consecutive day, capped at 70
            val earned = minOf(10 + (streak - 1) * 10, 70)
            // Record sign-in
            val signId = "si_${userId}_${today.replace("-", "")}"
            api.createSignInRecord(mapOf(
                "id" to signId, "user_id" to userId,
                "streak" to streak, "earned" to earned, "signed_at" to today
            ))
            // Credit coins; a failed credit fails the check-in
            coinRepo.adjustCoins("signin", "每日签到 (连续${streak}天)", earned).getOrThrow()
            // The record is written before coins are credited, so a failed credit still leaves
            // today's record in place.
            earned to streak
        }
    }

    private suspend fun fetchTaskListRemote(): Result<List<OnboardingTask>> {
        // A null profile body, which includes an unsuccessful response, becomes a login-required
        // failure.
        val user = api.getMyProfile().body() ?: return Result.failure(Exception("请先登录"))
        return fetchTasksForUserRemote(user)
    }

    private suspend fun fetchTasksForUserRemote(user: User): Result<List<OnboardingTask>> {
        return OnboardingTaskLoader(user, this).load()
    }

    private suspend fun fetchReferralInfoRemote(): Result<ReferralInfo> {
        val info = api.getMyReferral(emptyMap()).body() ?: return Result.failure(Exception("加载邀请信息失败"))
        return Result.success(info)
    }

    private suspend fun submitReferralCodeRemote(code: String): Result<Unit> {
        // The code is trimmed and uppercased before it is sent. Success requires ok to be true. A
        // missing body or missing message falls back to the invalid-code failure.
        val rpc: RpcResult? = api.applyReferral(mapOf("p_code" to code.trim().uppercase())).body()
        return if (rpc?.ok == true) Result.success(Unit) else Result.failure(Exception(rpc?.msg ?: "邀请码无效"))
    }

    private suspend fun claimTaskRemote(task: OnboardingTask): Result<String> {
        return claimTaskReward(task)
    }

    val taskTitlePrefix = "新手任务·"
}
