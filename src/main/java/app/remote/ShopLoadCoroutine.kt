/*
 * Requests food shops from the repository's API with fixed query arguments and returns the list,
 * caching it as JSON when a store exists; error responses and unknown hosts fall back to
 * repository.loadFoodShops, while timeouts and other exceptions become failures.
 */
package app.remote

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.cdcn.data.model.FoodShop

internal class ShopLoadCoroutine(
    private val repository: FoodShopRepository,
    ) {

        suspend fun invoke(): Result<List<FoodShop>> {
        return try {
            val response = repository.api.getFoodShops("*", "eq.active", "rating.desc", 50)
            if (response.isSuccessful) {
                val body = response.body().orEmpty()
                // The cache is written only on success, and a null body is saved as an empty list.
                repository.store?.let { store ->
                    val json = repository.gson.toJson(body)
                    store.save("food_shops", json)
                }
                Result.success(body)
            } else {
                repository.loadFoodShops(null, response.code())
            }
        } catch (exception: UnknownHostException) {
            repository.loadFoodShops("无法连接服务器，已显示缓存", -1)
        } catch (exception: SocketTimeoutException) {
            Result.failure(Exception("加载超时，请重试"))
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
