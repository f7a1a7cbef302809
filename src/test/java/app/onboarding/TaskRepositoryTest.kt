/*
 * Each test signs a seeded user in through AuthRepository, which fills the shared session. It then
 * drives TaskRepository, ExchangeItemHandler or AchievementRepository through the same ApiService.
 * Results are checked against the balance re-read from the profile and the messages the calls
 * return. The repositories read the user id through lambdas on every call, so they always see the
 * latest session. BackendServer.unavailable makes a named endpoint fail, which lets the failure
 * paths run.
 */
package app.onboarding

import achievement.AchievementRepository
import app.auth.TokenStore
import app.coin.CoinRepository
import backend.BackendServer
import com.cdcn.CDCNApp
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository
import java.time.LocalDate

/** The rules under the profile's cards: check-in streaks, task claims, the mall's answers, achievements. */
@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server, and stop
     * closes it after the test.
     */
    private val server = BackendServer().start()
    private val api = ApiService.api
    private val session = CDCNApp.instance.sessionManager

    @After fun stop() = server.close()

    /**
     * Every seeded account shares this password. getOrThrow aborts the test at once if sign-in
     * fails.
     */
    private fun signedIn(email: String): TaskRepository {
        runBlocking { AuthRepository(api, session).signIn(email, "cdcn123456").getOrThrow() }
        return TaskRepository(api, CoinRepository(api) { session.getUserId() }) { session.getUserId() }
    }

    private fun balance() = runBlocking { api.getMyProfile().body()!!.chengduCoin }

    /**
     * Yesterday's record has streak 8 and earned 70, so today's check-in returns 70 coins and
     * streak 9. The balance goes from 100 to 170, and a second check-in on the same day is
     * refused.
     */
    @Test fun aStreakGoesOnFromYesterdayWithCoinsCappedAt70AndASecondCheckInIsRefused() = runBlocking {
        val tasks = signedIn("newbie@cdcn.local")
        val yesterday = LocalDate.now().minusDays(1).toString()
        api.createSignInRecord(mapOf("id" to "si_y", "user_id" to "u_new", "streak" to 8, "earned" to 70, "signed_at" to yesterday))
        assertEquals(70 to 9, tasks.signIn().getOrThrow())
        assertEquals("今日已签到", tasks.signIn().exceptionOrNull()?.message)
        assertEquals(170, balance())
    }

    @Test fun aCheckInWhoseCoinsAreNotCreditedFails() = runBlocking {
        val tasks = signedIn("newbie@cdcn.local")
        // With the coin endpoint down, the check-in must fail and the balance stay at the starting
        // 100.
        server.unavailable += "adjust_coins"
        assertEquals(true, tasks.signIn().isFailure)
        assertEquals(100, balance())
    }

    @Test fun aTaskPaysOnceWhenDoneAndItsClaimIsReadBackFromTheLedger() = runBlocking {
        val tasks = signedIn("demo@cdcn.local")
        val user = api.getMyProfile().body()!!
        val before = tasks.fetchTasksForUser(user).getOrThrow()
        // Four of demo's five tasks are done. Claiming the first pays +5, and after a reload only
        // that task reads as claimed. Claiming it again, or claiming the unfinished fifth, is
        // refused, and the balance ends at 525.
        assertEquals(listOf(true, true, true, true, false), before.map { it.done })
        assertEquals("+5 成都币到账！", tasks.claimTask(before[0]).getOrThrow())
        val after = tasks.fetchTasksForUser(user).getOrThrow()
        assertEquals(listOf(true, false, false, false, false), after.map { it.claimed })
        assertEquals("奖励已领取", tasks.claimTask(after[0]).exceptionOrNull()?.message)
        assertEquals("任务还没完成", tasks.claimTask(after[4]).exceptionOrNull()?.message)
        assertEquals(525, balance())
    }

    @Test fun anExchangeFailsWithTheServersReasonOrTheStatusWithoutABody() = runBlocking {
        val tasks = signedIn("newbie@cdcn.local")
        assertEquals("商品不存在", ExchangeItemHandler(tasks, "m_none").exchange().exceptionOrNull()?.message)
        // Clearing the token makes the next exchange unauthorised. The 401 has no body to give a
        // reason, so the message is built from the status code.
        TokenStore.clear()
        assertEquals("兑换失败（401）", ExchangeItemHandler(tasks, "m_tea").exchange().exceptionOrNull()?.message)
    }

    @Test fun achievementsMergeTheUsersUnlocksAndStayLockedWithoutAUser() = runBlocking {
        signedIn("demo@cdcn.local")
        val unlocked = AchievementRepository(api) { session.getUserId() }.loadAchievements().getOrThrow()
        assertEquals(listOf("verified", "first_dazi", "first_review"), unlocked.filter { it.unlocked }.map { it.id })
        // A lambda that yields no user still loads all six achievements, all of them locked.
        val none = AchievementRepository(api) { null }.loadAchievements().getOrThrow()
        assertEquals(6 to 0, none.size to none.count { it.unlocked })
    }
}
