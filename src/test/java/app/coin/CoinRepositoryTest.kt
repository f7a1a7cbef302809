package app.coin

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

@RunWith(RobolectricTestRunner::class)
class CoinRepositoryTest {
    private val server = BackendServer().start()

    @After fun stop() = server.close()

    @Test fun anAdjustmentLogsTheAmountAndRaisesTheBalance() = runBlocking {
        val session = CDCNApp.instance.sessionManager
        AuthRepository(ApiService.api, session).signIn("demo@cdcn.local", "cdcn123456").getOrThrow()
        val before = ApiService.api.getMyProfile().body()!!.chengduCoin

        val coins = CoinRepository(ApiService.api) { session.getUserId() }
        assertEquals(Result.success(Unit), coins.adjustCoins("review", "评价奖励 (20字)", 20))

        val logs = ApiService.api.getCoinLogs("eq.u_demo", "eq.评价奖励 (20字)", "*", 5).body()!!
        assertEquals(listOf(20 to "review"), logs.map { it.amount to it.type })
        assertEquals(before + 20, ApiService.api.getMyProfile().body()!!.chengduCoin)
    }
}
