/*
 * Runs one listing query through the repository's API and reports the outcome as a Result, so any
 * Exception from the request is returned as a failure rather than thrown.
 */
package app.remote

import com.cdcn.data.model.Trade

/**
 * Loads active trade listings with seller fields, newest-first, capped at 50.
 */
class TradeLoader(private val repository: FoodShopRepository) {
    suspend operator fun invoke(): Result<List<Trade>> {
        return try {
            val response = repository.api.getTradesOrdered(
                "*,seller:users!trades_seller_id_fkey(id,nickname,avatar_url,verified)",
                "eq.listing",
                "created_at.desc",
                50
            )
            if (response.isSuccessful) {
                // A successful response with no body gives an empty list of trades.
                Result.success(response.body() ?: emptyList())
            } else {
                // The status code reaches the caller only inside the message built by
                // httpErrorMessage.
                Result.failure(Exception(repository.httpErrorMessage(response.code())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
