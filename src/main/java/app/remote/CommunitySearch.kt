package app.remote

/**
 * 根据关键词模糊搜索物业。
 */
class CommunitySearch(
    private val repository: RemoteRepository,
    private val keyword: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(): Result<List<Any?>> = try {
        val r = repository.api.searchCommunities(
            "*",
            "eq.active",
            "ilike.%$keyword%",
            "property_score.desc",
            50,
        )
        // The safe cast treats a body that is not a List the same as a missing body and returns an
        // empty list; elements stay untyped.
        if (r.raw.isSuccessful) Result.success((r.body as? List<Any?>) ?: emptyList())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
