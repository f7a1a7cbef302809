/*
 * Runs one user query through the repository's API and wraps the outcome in a Result, returning
 * any Exception from the request as a failure.
 */
package app.remote

import com.cdcn.data.model.User

/**
 * Loads verified users, capped at 10.
 */
class VerifiedUserLoader(private val repository: FoodShopRepository) {
    suspend operator fun invoke(): Result<List<User>> {
        return try {
            val response = repository.api.getUsers(
                "eq.true",
                "id,nickname,avatar_url,verified,verify_method,level,title",
                10
            )
            if (response.isSuccessful) {
                // A successful response with no body gives an empty list.
                Result.success(response.body() ?: emptyList())
            } else {
                // Non-success codes become a message from httpErrorMessage.
                Result.failure(Exception(repository.httpErrorMessage(response.code())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
