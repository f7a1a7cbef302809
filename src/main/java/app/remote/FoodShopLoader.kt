package app.remote

import com.cdcn.data.model.FoodShop

/**
 * 加载单个美食店铺详情。
 */
class FoodShopLoader(
    private val repository: RemoteRepository,
    private val shopId: String,
) {
    suspend fun load(): Result<FoodShop?> = try {
        val r = repository.api.getFoodShopById(
            "eq.$shopId",
            "*",
        )
        // A failing status maps to the repository's error message for that code.
        if (r.raw.isSuccessful) Result.success(r.body?.firstOrNull())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
