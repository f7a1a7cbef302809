package app.remote

/**
 * Loads verified users, capped at 10.
 */
class VerifiedUserLoader(private val repository: FoodShopRepository) {
    /**
     * Returns success with an empty list for a null body; other HTTP codes become failures
     * carrying the repository's message.
     */
    suspend operator fun invoke(): Result<List<RemoteUserDto>> {
        return try {
            val response = repository.api.getVerifiedUsers(
                verifiedFilter = "eq.true",
                selectFields   = "id,nickname,avatar_url,verified,verify_method,level,title",
                limit          = 10
            )
            if (response.raw().isSuccessful()) {
                Result.success(response.body() ?: emptyList())
            } else {
                Result.failure(Exception(repository.httpErrorMessage(response.raw().code())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
