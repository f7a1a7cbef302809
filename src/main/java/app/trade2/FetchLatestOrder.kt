/*
 * Returns the signed-in buyer's newest order on one trade, or success with null when nobody is
 * signed in.
 */
package app.trade2

import com.cdcn.data.model.TradeOrder

/**
 * 获取最新订单
 */
suspend fun fetchLatestOrder(repo: TradeRepository, tradeId: String): Result<TradeOrder?> {
    val buyerId = repo.currentUserId()
        ?: return Result.success(null)
    return try {
        // Sorting by created_at descending with a limit of 1 makes firstOrNull the latest order.
        val resp = repo.api.getTradeOrders("eq.$tradeId", "eq.$buyerId", "created_at.desc", 1)
        if (resp.isSuccessful) {
            Result.success(resp.body()?.firstOrNull())
        } else {
            Result.failure(Exception("加载订单失败"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
