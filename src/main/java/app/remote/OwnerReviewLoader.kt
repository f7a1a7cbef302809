/*
 * Runs one query through the repository's API and reports the outcome as a Result, so the caller
 * gets success or failure rather than an exception.
 */
package app.remote

import com.cdcn.data.model.OwnerReview

/**
 * Loads a community's owner reviews, newest-first, capped at 30.
 */
class OwnerReviewLoader(private val repository: FoodShopRepository, private val communityId: String) {
    suspend operator fun invoke(): Result<List<OwnerReview>> {
        return try {
            val response = repository.api.getOwnerReviews(
                "eq.$communityId",
                "*,user:users!owner_reviews_user_id_fkey(id,nickname,avatar_url,verified)",
                "created_at.desc",
                30
            )
            if (response.isSuccessful) {
                // A successful response with no body counts as success with an empty list, not as
                // a failure.
                Result.success(response.body() ?: emptyList())
            } else {
                Result.failure(Exception(repository.httpErrorMessage(response.code())))
            }
        } catch (e: Exception) {
            // Any Exception thrown during the request is returned as a failure.
            Result.failure(e)
        }
    }
}
