/*
 * Puts an order into dispute with two remote writes, first on the order and then on its escrow; it
 * returns a Result and does not throw.
 */
package app.trade2

/**
 * 申请退款：订单与托管转入争议处理，原因记在托管上
 */
suspend fun requestRefund(repo: TradeRepository, orderId: String, reason: String): Result<Unit> = try {
    // Looks the order up with an equality filter on its id; an empty or missing body becomes the
    // not-found failure.
    val orders = repo.api.getTradeOrderById("eq.$orderId", "*")
    orders.body()?.firstOrNull()
        ?: return Result.failure(Exception("订单不存在"))

    // 订单状态更新为 disputed
    if (!repo.api.updateTradeOrder("eq.$orderId", mapOf("status" to "disputed")).isSuccessful) {
        return Result.failure(Exception("退款申请失败"))
    }

    // 托管资金冻结，状态更新为 disputed，记录退款原因
    val escrowResp = repo.api.updateEscrow("eq.$orderId", mapOf(
        "status" to "disputed",
        "reason" to reason
    ))
    // A failure here leaves the order's earlier disputed status in place, and the Result still
    // reports failure.
    if (!escrowResp.isSuccessful) return Result.failure(Exception("退款申请失败"))

    Result.success(Unit)
} catch (e: Exception) {
    // Exceptions from any of the three calls also end up here as a failed Result.
    Result.failure(e)
}
