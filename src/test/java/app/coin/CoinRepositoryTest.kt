/*
 * Runs CoinRepository against a local BackendServer under Robolectric, signing in through
 * AuthRepository first. It then checks balances, coin logs, dashboard figures and ledger rewards
 * through ApiService. JUnit builds a new instance per test, so each test starts its own server and
 * stop closes it.
 */
package app.coin

import androidx.compose.runtime.mutableStateOf
import app.auth.TokenStore
import app.dashboard.DashboardLoadCoroutine
import backend.BackendServer
import com.cdcn.CDCNApp
import com.cdcn.data.model.DataDashboard
import data.remote.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository

@RunWith(RobolectricTestRunner::class)
class CoinRepositoryTest {
    private val server = BackendServer().start()

    @After fun stop() = server.close()

    @Test fun anAdjustmentLogsTheAmountAndRaisesTheBalance() = runBlocking {
        val session = CDCNApp.instance.sessionManager
        AuthRepository(ApiService.api, session).signIn("demo@cdcn.local", "cdcn123456").getOrThrow()
        val before = ApiService.api.getMyProfile().body()!!.chengduCoin

        // The user id lambda is read at call time, so it follows whoever the session holds.
        val coins = CoinRepository(ApiService.api) { session.getUserId() }
        assertEquals(Result.success(Unit), coins.adjustCoins("review", "评价奖励 (20字)", 20))

        // Exactly one log row with this reason is expected, holding 20 and type review.
        val logs = ApiService.api.getCoinLogs("eq.u_demo", "eq.评价奖励 (20字)", "*", 5).body()!!
        assertEquals(listOf(20 to "review"), logs.map { it.amount to it.type })
        assertEquals(before + 20, ApiService.api.getMyProfile().body()!!.chengduCoin)
    }

    @Test fun adjustmentsAtTheSameTimeAllCount() = runBlocking {
        val coins = signedIn("newbie@cdcn.local")
        (1..10).map { async(Dispatchers.IO) { coins.adjustCoins("signin", "同时", 1) } }.awaitAll().forEach { it.getOrThrow() }
        // Ten parallel +1 calls on IO threads must all count: newbie goes from 100 (as the ledger
        // test also shows) to 110, with ten log rows.
        assertEquals(110, ApiService.api.getMyProfile().body()!!.chengduCoin)
        assertEquals(10, ApiService.api.getCoinLogs("eq.u_new", "eq.同时", "*", 50).body()!!.size)
    }

    private fun signedIn(email: String): CoinRepository {
        val session = CDCNApp.instance.sessionManager
        runBlocking { AuthRepository(ApiService.api, session).signIn(email, "cdcn123456").getOrThrow() }
        return CoinRepository(ApiService.api) { session.getUserId() }
    }

    @Test fun theDashboardsKeysFillTheFigures() = runBlocking {
        val d = signedIn("demo@cdcn.local").loadDashboard().getOrThrow()
        assertEquals(listOf(11.0, 107.5, 12000.0, 3000.0, 88000.0),
            listOf(d.entryCount.toDouble(), d.hotpotAvg, d.salaryMedian, d.childcareAvg, d.marriageMedian))
        assertEquals(DataDashboard.Industry("互联网", 13500.0, 2), d.industries.first())
        assertEquals(DataDashboard.DistrictHeat("武侯区", 77.5, 2), d.districts.first())
    }

    @Test fun aFailedLoadSays401AndKeepsTheFiguresShown() = runBlocking {
        val coins = signedIn("demo@cdcn.local")
        // Clearing the token makes the next load fail with the expired-login message.
        TokenStore.clear()
        assertEquals("登录已过期，请重新登录", coins.loadDashboard().exceptionOrNull()?.message)
        val shown = DataDashboard(entryCount = 5)
        val loading = mutableStateOf<Any?>(true)
        val dashboard = mutableStateOf<Any?>(shown)
        // After that failure, the load coroutine must end loading yet keep the dashboard already
        // shown.
        coroutineScope { DashboardLoadCoroutine(coins, loading, dashboard)(this) }
        assertEquals(listOf(false, shown), listOf(loading.value, dashboard.value))
    }

    @Test fun aVerifiedUsersFirstLedgerEntryOfTheMonthEarnsCoinsOnce() = runBlocking {
        val demo = signedIn("demo@cdcn.local")
        // Each pair is the coins paid and the balance after. Demo's first entry of the month pays
        // 100 and leaves 620, and the second pays nothing; newbie, at 100, is paid nothing.
        assertEquals(100 to 620, demo.submitLedgerEntry("food", "火锅", 200.0, "锦江区", null).getOrThrow())
        assertEquals(0 to 620, demo.submitLedgerEntry("food", "串串", 80.0, "武侯区", "周末").getOrThrow())
        assertEquals(2, demo.ledgerVersion)
        val newbie = signedIn("newbie@cdcn.local")
        assertEquals(0 to 100, newbie.submitLedgerEntry("salary", "教育", 6000.0, "青羊区", null).getOrThrow())
        // The three new entries from both users join the dashboard: the 11 seen before plus 3
        // gives 14.
        assertEquals(14, demo.loadDashboard().getOrThrow().entryCount)
    }
}
