package app.remote

/**
 * 按关键词模糊搜索，按评分排序。
 */
class FoodShopSearch(
    private val repository: RemoteRepository,
    private val keyword: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(): Result<List<Any?>> = try {
        val r = repository.api.searchFoodShops(
            "*",
            "eq.active",
            "ilike.%$keyword%",
            "rating.desc",
            50,
        )
        // Any body that is not a List, including null, is reported as an empty successful result.
        if (r.raw.isSuccessful) Result.success((r.body as? List<Any?>) ?: emptyList())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
