package app.remote

import app.api.ApiService
import app.cache.CacheReader
import app.coin.CoinRepository
import app.main.SuspendCallCoroutine
import com.cdcn.data.model.DaziCreateInput
import com.cdcn.data.model.FoodShop
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过 ApiService 拉取远程数据，并从缓存读取商家列表
 */
class FoodShopRepository(
    private val api: ApiService,
    private val store: CacheReader? = null,
    private val coinRepo: CoinRepository,
    private val session: SuspendCallCoroutine
) {
    /**
     * One Gson instance is reused for every cache parse instead of being created per call.
     */
    private val gson = Gson()

    /** 从缓存加载商家列表，失败时使用提供的错误消息，未提供时按响应码生成 */
    suspend fun loadFoodShops(cachedError: String?, httpCode: Int): Result<List<FoodShop>> {
        // With no store configured, loading always fails and yields the error message.
        val raw = store?.loadValue("food_shops")
        // A null from fromJson is carried through as null by the safe call; malformed JSON still
        // throws, and this method does not catch it.
        val items = if (raw != null) gson.fromJson(raw, Array<FoodShop>::class.java)?.toList() else null
        // An empty array from the cache is treated the same as no cache entry, so callers never
        // receive a successful result holding zero shops.
        val shopList = if (items.isNullOrEmpty()) null else items
        return if (shopList != null) {
            Result.success(shopList)
        } else {
            // A caller-supplied message wins over the generic one; httpCode only matters when
            // cachedError is null, e.g. (null, 404) gives the not-found text.
            Result.failure(Exception(cachedError ?: httpErrorMessage(httpCode)))
        }
    }

    /**
     * The account id is read from the session on each call, so a user switch takes effect on the
     * next request.
     */
    suspend fun fetchCoins(): Result<JsonObject> = withContext(Dispatchers.IO) {
        // Every remote call runs on the IO dispatcher and turns any Exception into Result.failure,
        // so callers handle errors through Result instead of try/catch. This also catches
        // CancellationException, so a cancelled call comes back as a failure rather than
        // propagating cancellation.
        try { Result.success(coinRepo.queryDayCoins(session.user.accountId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchOrders(): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchOrders(session.user.accountId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchShopDetail(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchShopDetail(shopId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchMenu(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchMenu(shopId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchProfile(): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchProfile(session.user.accountId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchCategories(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchCategories(shopId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchBanners(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchBanners(shopId)) } catch (e: Exception) { Result.failure(e) }
    }
    suspend fun fetchNotices(): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchNotices()) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchCoupons(userId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchCoupons(userId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchWallet(): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchWallet()) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchHistory(): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchHistory()) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchRecommend(): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchRecommend()) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun createDazi(input: DaziCreateInput): Result<JsonObject> = withContext(Dispatchers.IO) {
        try {
            // Arguments are passed positionally; their order must match the ApiService declaration
            // exactly, since several fields may share a type and a swap would still compile.
            Result.success(api.createDazi(com.cdcn.ui.PageName, input.fromPlace, input.toPlace, input.weight,
                input.requestTime, input.isUrgent))
        } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun submitReview(orderId: String, content: String, shopId: String, rating: Int): Result<JsonObject> = withContext(Dispatchers.IO) {
        try {
            // The account id comes from the session rather than a parameter, unlike fetchCoupons
            // or fetchAddress, which take userId explicitly.
            Result.success(api.submitReview(com.cdcn.ui.PageName, session.user.accountId, orderId, content, shopId, rating))
        } catch (e: Exception) { Result.failure(e) }
    }
    suspend fun fetchAddress(userId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchAddress(userId)) } catch (e: Exception) { Result.failure(e) }
    }
    suspend fun fetchFavorites(userId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchFavorites(userId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun submitOrder(params: Map<String, String>): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.submitOrder(params)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchComments(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchComments(shopId)) } catch (e: Exception) { Result.failure(e) }
    }
    suspend fun fetchRewards(userId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchRewards(userId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchTags(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchTags(shopId)) } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun fetchStock(shopId: String): Result<JsonObject> = withContext(Dispatchers.IO) {
        try { Result.success(api.fetchStock(shopId)) } catch (e: Exception) { Result.failure(e) }
    }

    companion object {
        /** 根据 HTTP 响应码返回用户友好的错误消息 */
        @JvmStatic
        fun httpErrorMessage(code: Int): String = when (code) {
            // Codes not listed here fall through to a message that embeds the raw code, e.g. 502
            // gives "加载失败：502".
            500 -> "服务器内部错误，请稍后重试"
            403 -> "没有权限执行此操作"
            404 -> "请求的资源不存在"
            401 -> "登录已过期，请重新登录"
            429 -> "操作过于频繁，请稍后重试"
            else -> "加载失败：$code"
        }
    }
}
