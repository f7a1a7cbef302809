package app.remote

/**
 * Loads active trade listings with seller fields, newest-first, capped at 50.
 */
class TradeLoader(private val repository: FoodShopRepository) {
    suspend operator fun invoke(): Result<List<RemoteTradeDto>> {
        return try {
            val response = repository.api.getTrades(
                selectFields = "*,seller:users!trades_seller_id_fkey(id,nickname,avatar_url,verified)",
                statusFilter = "eq.listing",
                orderBy      = "created_at.desc",
                limit        = 50
            )
            if (response.raw().isSuccessful()) {
                // A null body on success becomes an empty list, so callers never see a null
                // listing.
                Result.success(response.body() ?: emptyList())
            } else {
                // Non-success codes are mapped to a message by the repository; the raw response is
                // not passed on.
                Result.failure(Exception(repository.httpErrorMessage(response.raw().code())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
