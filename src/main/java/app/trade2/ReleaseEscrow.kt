/*
 * Confirms receipt of an order. It marks the order released, marks the escrow released with the
 * buyer's confirmation, and then sets the trade to completed. It stops at the first failed write,
 * and every failed write gives the same message.
 */
package app.trade2

import java.time.Instant

/**
 * 确认收货，释放托管资金给卖家
 */
suspend fun releaseEscrow(repo: TradeRepository, orderId: String): Result<Unit> = try {
    val orders = repo.api.getTradeOrderById("eq.$orderId", "*")
    // The order is read only to learn its trade id for the final update.
    val order = orders.body()?.firstOrNull()
        ?: return Result.failure(Exception("订单不存在"))

    // 状态更新为 released，记录释放时间
    val orderResp = repo.api.updateTradeOrder("eq.$orderId", mapOf(
        "status" to "released",
        "released_at" to Instant.now().toString()
    ))
    if (!orderResp.isSuccessful) return Result.failure(Exception("确认收货失败"))

    // 买家确认，状态更新为 released，记录处理时间
    val escrowResp = repo.api.updateEscrow("eq.$orderId", mapOf(
        "buyer_confirm" to true,
        "status" to "released",
        "resolved_at" to Instant.now().toString()
    ))
    if (!escrowResp.isSuccessful) return Result.failure(Exception("确认收货失败"))

    // 更新 trade 为 completed
    if (!repo.api.updateTrade("eq.${order.tradeId}", mapOf("status" to "completed")).isSuccessful) {
        return Result.failure(Exception("确认收货失败"))
    }

    Result.success(Unit)
} catch (e: Exception) {
    Result.failure(e)
}
