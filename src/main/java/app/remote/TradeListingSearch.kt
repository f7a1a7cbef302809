package app.remote

/**
 * 搜索在售交易（按标题模糊匹配）。
 */
class TradeListingSearch(
    private val repository: RemoteRepository,
    private val keyword: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(): Result<List<Any?>> = try {
        val r = repository.api.searchTrades(
            "*,seller:users!trades_seller_id_fkey(id,nickname,avatar_url,verified)",
            "eq.listing",
            "ilike.%$keyword%",
            "created_at.desc",
            50,
        )
        // The cast checks only that the outer value is a List; element types are not checked and
        // stay Any?.
        if (r.raw.isSuccessful) Result.success((r.body as? List<Any?>) ?: emptyList())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
