/*
 * Publishes owner reviews through OwnerReviewService against an in-process BackendServer, after
 * signing in the demo account so that session.getUserId(), which the service and CoinRepository
 * read through lambdas, has a user. Results are checked as Result values and their messages, then
 * against what the backend holds: the reviews of cm_3 and the coin log rows. The last test drives
 * MarkHelpfulAction on a review id the backend does not have, and captures the message it passes
 * to ComposeUtils.onShowMessage.
 */
package owner.review

import androidx.compose.runtime.mutableStateOf
import app.coin.CoinRepository
import app.community.review.MarkHelpfulAction
import app.remote.FoodShopRepository
import app.ui.render.ComposeUtils
import backend.BackendServer
import com.cdcn.CDCNApp
import com.cdcn.data.model.OwnerReview
import com.cdcn.data.model.User
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository

/** The owner review rules: who may publish, the length, the reward and its ledger row, and a failed helpful mark. */
@RunWith(RobolectricTestRunner::class)
class OwnerReviewServiceTest {
    /**
     * Starting the server in a field initialiser gives each test instance (JUnit makes one per
     * test) its own backend, which stop closes afterwards.
     */
    private val server = BackendServer().start()
    private val session = CDCNApp.instance.sessionManager
    private val auth = AuthRepository(ApiService.api, session)
    private val coins = CoinRepository(ApiService.api) { session.getUserId() }
    private val service = OwnerReviewService(ApiService.api, coins) { session.getUserId() }
    /**
     * This owner passes every check except length, and the refusals below change one field at a
     * time.
     */
    private val owner = User(id = "u_demo", verified = true, verifyMethod = "house")

    @Before fun signIn() { runBlocking { auth.signIn("demo@cdcn.local", "cdcn123456").getOrThrow() } }

    @After fun stop() = server.close()

    private fun input(length: Int) = OwnerReviewInput("cm_3", 2, "花园里的日子", "好".repeat(length), mapOf("property" to 4f))

    private fun reviewsOfCm3() = runBlocking { ApiService.api.getOwnerReviews("eq.cm_3", "*", "created_at.desc", 30).body()!! }

    @Test fun signedOutUnverifiedOtherMethodAndShortReviewsAreRefusedAndNothingIsPosted() = runBlocking {
        // Each call fails at a different check: no user id, unverified, another verification
        // method, and 19 characters, one under the 20 minimum.
        val refusals = listOf(
            OwnerReviewService(ApiService.api, coins) { null }.publishOwnerReview(owner, input(30)),
            service.publishOwnerReview(owner.copy(verified = false), input(30)),
            service.publishOwnerReview(owner.copy(verifyMethod = "id_card"), input(30)),
            service.publishOwnerReview(owner, input(19)),
        )
        assertEquals(
            listOf("请先登录", "请先完成成都人认证后再发业主评价", "业主评价需完成「房产/租房」认证（L3）", "评价至少 20 字"),
            refusals.map { it.exceptionOrNull()?.message },
        )
        // No refused call may leave a review behind.
        assertEquals(0, reviewsOfCm3().size)
    }

    @Test fun rewardIs20Below100CharactersAnd50FromThereWithItsLedgerRow() = runBlocking {
        assertEquals(Result.success(20), service.publishOwnerReview(owner, input(99)))
        assertEquals(Result.success(50), service.publishOwnerReview(owner, input(100)))
        assertEquals(2, reviewsOfCm3().size)
        // These are the coin logs of u_demo whose text names the 100-character reward, so only the
        // second publish's row should match.
        val ledger = ApiService.api.getCoinLogs("eq.u_demo", "eq.业主评价奖励 (100字)", "*", 5).body()!!
        assertEquals(listOf(50 to "review"), ledger.map { it.amount to it.type })
    }

    @Test fun helpfulOnAReviewGoneFromTheBackendSaysOperationFailed() = runBlocking {
        var shown: Pair<String, Boolean>? = null
        ComposeUtils.onShowMessage = { message, isError -> shown = message to isError }
        val repository = FoodShopRepository(ApiService.api, null, coins) { session.getUserId() }
        val states = List(4) { mutableStateOf<Any?>(null) }
        MarkHelpfulAction(
            service, OwnerReview(id = "or_gone"), this, repository, "cm_1", auth, states[0], states[1], states[2], states[3]
        ).invoke(this)
        assertEquals("操作失败" to true, shown)
    }
}
