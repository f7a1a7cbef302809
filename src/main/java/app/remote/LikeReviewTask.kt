/*
 * Increments a review's like count without any login check, then credits 2 coins to the review's
 * author rather than to the liker.
 */
package app.remote

internal suspend fun RemoteRepository.likeReview(reviewId: String, authorId: String): Result<Unit> = try {
    val resp = api.incrementReviewLikes(mapOf("review_id" to reviewId))
    if (!resp.raw.isSuccessful) {
        Result.failure(Exception("点赞失败"))
    } else {
        // 被赞也给金币：记给评价的作者
        coinRepo.adjustCoins("like", "评价被点赞", 2, authorId)
        Result.success(Unit)
    }
} catch (e: Exception) {
    Result.failure(e)
}
