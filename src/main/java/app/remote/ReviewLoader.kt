package app.remote

/**
 * Loads reviews for an owner, newest-first, capped at 30.
 */
class ReviewLoader(private val repository: FoodShopRepository, private val ownerId: String) {
    /**
     * Every outcome comes back as a Result; exceptions from the call are caught rather than thrown
     * to the caller.
     */
    suspend operator fun invoke(): Result<List<RemoteReviewDto>> {
        return try {
            val response = repository.api.getReviews(
                ownerFilter    = "eq.$ownerId",
                selectFields   = "*,user:users!owner_reviews_user_id_fkey(id,nickname,avatar_url,verified)",
                orderBy        = "created_at.desc",
                limit          = 30
            )
            if (response.raw().isSuccessful()) {
                // A successful response with no body counts as an empty list, not a failure.
                Result.success(response.body() ?: emptyList())
            } else {
                Result.failure(Exception(repository.httpErrorMessage(response.raw().code())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
