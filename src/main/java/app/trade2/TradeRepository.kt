/*
 * Puts this package's top-level trade functions behind one object. Each method passes this
 * repository, whose api and user-id provider those functions read, along with its own arguments,
 * and returns their Result unchanged.
 */
package app.trade2

import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder
import data.remote.ApiService

/** The second-hand market: the trade functions of this package, for the signed-in user. */
class TradeRepository(
    val api: ApiService,
    private val userIdProvider: suspend () -> String?
) {
    /**
     * This calls the provider on every use, so the id is never cached here.
     */
    suspend fun currentUserId(): String? = userIdProvider()

    /**
     * The extra receiver argument makes this resolve to the top-level fetchTrade, so the member
     * does not call itself.
     */
    suspend fun fetchTrade(tradeId: String): Result<Trade?> = fetchTrade(this, tradeId)

    suspend fun fetchOrder(tradeId: String): Result<TradeOrder?> = fetchLatestOrder(this, tradeId)

    suspend fun placeOrder(tradeId: String): Result<TradeOrder> = purchaseTrade(this, tradeId)

    suspend fun confirmReceipt(orderId: String): Result<Unit> = releaseEscrow(this, orderId)

    /**
     * As with fetchTrade, the two-argument call resolves to the top-level requestRefund.
     */
    suspend fun requestRefund(orderId: String, reason: String): Result<Unit> = requestRefund(this, orderId, reason)

    suspend fun publishTrade(title: String, description: String, category: String, price: Int, district: String): Result<Trade?> =
        publishTrade(this, title, description, category, price, district)
}
