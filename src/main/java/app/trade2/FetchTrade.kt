/*
 * Loads one trade with its seller's profile embedded; a missing row gives success with null, and
 * an unsuccessful response gives a failure.
 */
package app.trade2

import com.cdcn.data.model.Trade

/**
 * 获取单个标的
 */
suspend fun fetchTrade(repo: TradeRepository, tradeId: String): Result<Trade?> = try {
    val resp = repo.api.getTradeById("eq.$tradeId", "*,seller:users!trades_seller_id_fkey(id,nickname,avatar_url,verified)")
    if (resp.isSuccessful) Result.success(resp.body()?.firstOrNull())
    else Result.failure(Exception("加载失败"))
} catch (e: Exception) {
    Result.failure(e)
}
