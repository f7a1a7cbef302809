/*
 * Posts a pending review by the signed-in user and, once the server accepts it, credits the author
 * coins scaled by the review's length.
 */
package app.remote

import com.cdcn.data.model.Review

internal suspend fun RemoteRepository.createReview(shopId: String, content: String, rating: Int, imageUrl: String?): Result<Review?> = try {
    val userId = userIdProvider() ?: return Result.failure(Exception("登录状态异常，请重新登录"))
    val payload = mutableMapOf<String, Any?>(
        "shop_id" to shopId, "user_id" to userId,
        "content" to content, "rating" to rating, "status" to "pending"
    )
    // A null or blank URL leaves the key out of the payload instead of sending an empty value.
    if (!imageUrl.isNullOrBlank()) payload["image_url"] = imageUrl
    val resp = api.createReview(payload)
    if (!resp.raw.isSuccessful) {
        return Result.failure(Exception(RemoteRepository.httpErrorMessage(resp.raw.code)))
    }
    val review = resp.body?.firstOrNull()
    // 发评价直接入账金币；100 字以上给长评奖励
    val reward = if (content.length >= 100) 50 else 20
    coinRepo.adjustCoins("review", "评价奖励 (${content.length}字)", reward)
    Result.success(review)
} catch (e: Exception) {
    Result.failure(e)
}
