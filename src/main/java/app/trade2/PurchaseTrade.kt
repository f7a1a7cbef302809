/*
 * Buys a listed trade for the signed-in user in three writes: an order in in_escrow, an escrow in
 * holding that links the buyer, the seller and the amount, then the trade set to in_escrow. Each
 * write runs only after the one before it succeeds, and the first failing step ends the call with
 * its own message.
 */
package app.trade2

import com.cdcn.data.model.TradeOrder
import java.time.Instant
import java.util.UUID

/**
 * 购买标的：创建订单与托管
 */
suspend fun purchaseTrade(repo: TradeRepository, tradeId: String): Result<TradeOrder> {
    val buyerId = repo.currentUserId()
        ?: return Result.failure(Exception("请先登录"))

    return try {
        // 查询标的
        val trades = repo.api.getTradeById("eq.$tradeId", "*,seller:users!trades_seller_id_fkey(id,nickname,avatar_url,verified)")
        // An unsuccessful lookup has no body, so it is reported as not found.
        val trade = trades.body()?.firstOrNull()
            ?: return Result.failure(Exception("标的不存在"))

        // Only a trade that is still listing can be bought, judged by the state read just above.
        if (trade.status != "listing") {
            return Result.failure(Exception("该标的已被预订"))
        }
        if (trade.sellerId == buyerId) {
            return Result.failure(Exception("不能购买自己发布的标的"))
        }

        val orderId = "ord_" + UUID.randomUUID().toString().replace("-", "").substring(0, 13)
        // Both ids use the same 13-hex-digit UUID slice as listing ids, each with its own prefix.
        val escrowId = "esc_" + UUID.randomUUID().toString().replace("-", "").substring(0, 13)
        // The order and the escrow both carry the trade's price.
        val amount = trade.price
        val now = Instant.now().toString()

        // 创建订单
        val orderResp = repo.api.createTradeOrder(mapOf(
            "id" to orderId,
            "trade_id" to tradeId,
            "buyer_id" to buyerId,
            "amount" to amount,
            "status" to "in_escrow",
            "paid_at" to now
        ))
        if (!orderResp.isSuccessful) {
            return Result.failure(Exception("下单失败"))
        }

        // 创建托管
        val escrowResp = repo.api.createEscrow(mapOf(
            "id" to escrowId,
            "order_id" to orderId,
            "buyer_id" to buyerId,
            "seller_id" to trade.sellerId,
            "amount" to amount,
            "status" to "holding",
            "buyer_confirm" to false,
            "seller_confirm" to false
        ))
        if (!escrowResp.isSuccessful) {
            return Result.failure(Exception("创建托管失败"))
        }

        // 更新 trade 状态
        if (!repo.api.updateTrade("eq.$tradeId", mapOf("status" to "in_escrow")).isSuccessful) {
            return Result.failure(Exception("更新标的状态失败"))
        }

        // The result is built from the values that were sent, not from the order response.
        Result.success(TradeOrder(orderId, tradeId, buyerId, amount))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
