/*
 * Signs in through AuthRepository and drives TradeRepository's orders, receipts and refunds.
 * TradeRepository reads the user id lazily from the session. row reads the stored trade_orders and
 * escrows rows straight from the backend's REST path with the current token, so the tests check
 * what was written and not only what the repository returns. Making "escrows" unavailable checks
 * that each step fails when its escrow write fails.
 */
package app.trade2

import app.auth.TokenStore
import backend.BackendServer
import com.cdcn.CDCNApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository

@RunWith(RobolectricTestRunner::class)
class TradeRepositoryTest {
    private val server = BackendServer().start()
    private val api = ApiService.api

    @After fun stop() = server.close()

    /**
     * Signs in as demo unless another email is given.
     */
    private fun signedIn(email: String = "demo@cdcn.local"): TradeRepository = runBlocking {
        val session = CDCNApp.instance.sessionManager
        AuthRepository(api, session).signIn(email, "cdcn123456").getOrThrow()
        TradeRepository(api) { session.getUserId() }
    }

    /**
     * Gives the failure's message, or null on success.
     */
    private fun <T> Result<T>.error() = exceptionOrNull()?.message

    /** A row of [table] as the backend holds it, read with the signed-in token. */
    private fun row(table: String, filter: String): JsonObject {
        val request = Request.Builder().url("${TokenStore.baseUrl}/rest/v1/$table?$filter")
            .header("apikey", TokenStore.anonKey).header("Authorization", "Bearer ${TokenStore.token.get()}").build()
        // [0] throws if no row matches, which fails the test.
        return TokenStore.http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray[0].asJsonObject }
    }

    @Test fun ordersAreRefusedWithoutAUserForOwnAndForBookedTrades() = runBlocking {
        // Without a user, the order is refused before anything is looked up.
        assertEquals("请先登录", TradeRepository(api) { null }.placeOrder("t_1").error())
        val demo = signedIn()
        assertEquals("不能购买自己发布的标的", demo.placeOrder("t_4").error())
        // The refused order on demo's own trade t_4 leaves no order row.
        assertEquals(emptyList<Any>(), api.getTradeOrders("eq.t_4", "eq.u_demo", "created_at.desc", 1).body())
        demo.placeOrder("t_1").getOrThrow()
        // Once demo has booked t_1, newbie's order for it is refused.
        assertEquals("该标的已被预订", signedIn("newbie@cdcn.local").placeOrder("t_1").error())
    }

    @Test fun confirmingReleasesOrderAndEscrowAndCompletesTheTrade() = runBlocking {
        val demo = signedIn()
        val order = demo.placeOrder("t_1").getOrThrow()
        assertEquals(Result.success(Unit), demo.confirmReceipt(order.id))
        // After the receipt is confirmed, the order is released and the escrow is released with
        // buyer_confirm true. The trade then reads as completed.
        assertEquals("released", row("trade_orders", "id=eq.${order.id}").get("status").asString)
        val escrow = row("escrows", "order_id=eq.${order.id}")
        assertEquals(listOf("released", "true"), listOf(escrow.get("status").asString, escrow.get("buyer_confirm").asString))
        assertEquals("completed", demo.fetchTrade("t_1").getOrThrow()!!.status)
    }

    @Test fun refundPutsOrderAndEscrowIntoDisputeWithTheReason() = runBlocking {
        val demo = signedIn()
        val order = demo.placeOrder("t_3").getOrThrow()
        // A refund request puts the order and its escrow into dispute with the given reason, while
        // the trade stays in_escrow.
        assertEquals(Result.success(Unit), demo.requestRefund(order.id, "买家申请退款"))
        assertEquals("disputed", demo.fetchOrder("t_3").getOrThrow()!!.status)
        val escrow = row("escrows", "order_id=eq.${order.id}")
        assertEquals(listOf("disputed", "买家申请退款"), listOf(escrow.get("status").asString, escrow.get("reason").asString))
        assertEquals("in_escrow", demo.fetchTrade("t_3").getOrThrow()!!.status)
    }

    @Test fun aFailedEscrowWriteFailsTheOrderTheConfirmAndTheRefund() = runBlocking {
        val demo = signedIn()
        server.unavailable += "escrows"
        // Placing an order fails when its escrow cannot be created. t_3 is then ordered with
        // escrows available, so confirm and refund each fail with their own message.
        assertEquals("创建托管失败", demo.placeOrder("t_1").error())
        server.unavailable.clear()
        val order = demo.placeOrder("t_3").getOrThrow()
        server.unavailable += "escrows"
        assertEquals("确认收货失败", demo.confirmReceipt(order.id).error())
        assertEquals("退款申请失败", demo.requestRefund(order.id, "买家申请退款").error())
    }

    @Test fun anUnknownOrderIsRefused() = runBlocking {
        val demo = signedIn()
        // An order id that does not exist is refused for both confirm and refund.
        assertEquals("订单不存在", demo.confirmReceipt("ord_none").error())
        assertEquals("订单不存在", demo.requestRefund("ord_none", "买家申请退款").error())
    }
}
