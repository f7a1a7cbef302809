/*
 * Creates a listing for the signed-in seller with an id made on the client, status listing and no
 * images. It returns the created row, or a failure when nobody is signed in or the request fails.
 */
package app.trade2

import com.cdcn.data.model.Trade
import java.util.UUID

/**
 * 发布标的
 */
suspend fun publishTrade(
    repo: TradeRepository,
    title: String,
    description: String,
    category: String,
    price: Int,
    district: String
): Result<Trade?> {
    val sellerId = repo.currentUserId()
        ?: return Result.failure(Exception("请先登录"))

    return try {
        // The id is t_ followed by the first 13 hex digits of a UUID with its dashes removed, so
        // it is 15 characters long.
        val tradeId = "t_" + UUID.randomUUID().toString().replace("-", "").substring(0, 13)
        val resp = repo.api.createTrade(mapOf(
            "id" to tradeId,
            "title" to title.trim(),
            "desc" to description.trim(),
            "category" to category,
            "price" to price,
            "seller_id" to sellerId,
            "district" to district,
            "image_urls" to emptyList<String>(),
            "status" to "listing"
        ))
        if (resp.isSuccessful) {
            Result.success(resp.body()?.firstOrNull())
        } else {
            // The HTTP status message is put into the failure text.
            Result.failure(Exception("发布失败（${resp.message()}）"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
