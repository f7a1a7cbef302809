package app.remote

/**
 * 加载已审核的评价。
 */
class ShopReviewLoader(
    private val repository: RemoteRepository,
    private val shopId: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): Result<List<Any?>> = try {
        val r = repository.api.getReviewsByShop(
            "eq.$shopId",
            "eq.approved",
            "*,user:users!reviews_user_id_fkey(id,nickname,avatar_url,verified)",
            "likes.desc",
            30,
        )
        // A missing body, or one that is not a List, becomes an empty list; failing status codes
        // become failures with the repository's message.
        if (r.raw.isSuccessful) Result.success((r.body as? List<Any?>) ?: emptyList())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
