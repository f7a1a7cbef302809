package app.remote

import app.cache.CacheReader
import app.coin.CoinRepository
import com.cdcn.data.model.CoinLog
import com.cdcn.data.model.Community
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import com.cdcn.data.model.Review
import com.cdcn.data.model.Trade
import com.google.gson.Gson
import data.remote.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过 ApiService 拉取远程数据，并从缓存读取商家列表
 */
class FoodShopRepository(
    val api: ApiService,
    val store: CacheReader? = null,
    val coinRepo: CoinRepository,
    val userIdProvider: suspend () -> String?
) {
    /**
     * Shared Gson instance, used here only by loadFoodShops to decode the cached JSON.
     */
    val gson = Gson()

    /** 从缓存加载商家列表，失败时使用提供的错误消息，未提供时按响应码生成 */
    suspend fun loadFoodShops(cachedError: String?, httpCode: Int): Result<List<FoodShop>> {
        // With no store, raw is null and the method goes straight to the failure branch; the
        // "food_shops" entry is decoded as a JSON array of FoodShop.
        val raw = store?.loadValue("food_shops")
        val items = if (raw != null) gson.fromJson(raw, Array<FoodShop>::class.java)?.toList() else null
        // An empty decoded array is treated like a missing entry, so success never carries an
        // empty list.
        val shopList = if (items.isNullOrEmpty()) null else items
        return if (shopList != null) {
            Result.success(shopList)
        } else {
            // A non-null cachedError takes priority over the code; for example, a null cachedError
            // with httpCode 404 gives a failure whose message is "请求的资源不存在".
            Result.failure(Exception(cachedError ?: httpErrorMessage(httpCode)))
        }
    }

    /**
     * Each fetch below runs its loader on the IO dispatcher and hands back the loader's Result,
     * changed only where a map is applied.
     */
    suspend fun fetchTrades(): Result<List<Trade>> = withContext(Dispatchers.IO) {
        TradeLoader(this@FoodShopRepository)()
    }

    suspend fun fetchShopDetail(shopId: String): Result<FoodShop?> = withContext(Dispatchers.IO) {
        FoodShopLoader(this@FoodShopRepository, shopId).load()
    }

    suspend fun fetchActiveDazis(): Result<List<Dazi>> = withContext(Dispatchers.IO) {
        ActiveDaziList(this@FoodShopRepository).load()
    }

    suspend fun fetchTopCommunities(): Result<List<Community>> = withContext(Dispatchers.IO) {
        loadTopProperties()
    }

    suspend fun searchTradeListings(keyword: String): Result<List<Any?>> = withContext(Dispatchers.IO) {
        TradeListingSearch(this@FoodShopRepository, keyword).search()
    }

    suspend fun fetchQuizQuestions(): Result<List<QuizQuestion>> = withContext(Dispatchers.IO) {
        QuestionBankLoader(this@FoodShopRepository)()
    }

    suspend fun submitReview(shopId: String, content: String, imageUrl: String?, rating: Int): Result<Review?> = withContext(Dispatchers.IO) {
        createReview(shopId, content, rating, imageUrl)
    }

    suspend fun submitQuizAnswers(answers: Map<String, Int>): Result<QuizResult> = withContext(Dispatchers.IO) {
        // The verifier's value is cast to QuizResult inside map, and Result.map does not catch
        // exceptions, so a value of another type makes this call throw instead of returning a
        // failure.
        QuizAnswerVerifier(answers, this@FoodShopRepository).verify().map { it as QuizResult }
    }

    suspend fun fetchShopReviews(shopId: String): Result<List<Any>> = withContext(Dispatchers.IO) {
        // On success, null entries are dropped from the loaded list; a failure passes through
        // unchanged.
        ShopReviewLoader(this@FoodShopRepository, shopId).load().map { it.filterNotNull() }
    }

    suspend fun searchDazis(keyword: String): Result<List<Dazi>> = withContext(Dispatchers.IO) {
        DaziSearch(this@FoodShopRepository, keyword).search()
    }

    suspend fun fetchDazi(daziId: String): Result<Dazi?> = withContext(Dispatchers.IO) {
        DaziLoader(this@FoodShopRepository, daziId).load()
    }

    /** Listed trades whose title contains keyword; throws on failure. */
    suspend fun searchTrades(keyword: String): List<Trade> =
        TradeListingSearch(this, keyword).search().getOrThrow().filterIsInstance<Trade>()

    /** The signed-in user's coin ledger, newest first. */
    suspend fun fetchCoinTransactions(): Result<List<CoinLog>> = withContext(Dispatchers.IO) {
        try {
            // A null user id ends the call with a "请先登录" failure before any request is sent.
            val userId = userIdProvider() ?: return@withContext Result.failure(Exception("请先登录"))
            // The user id is sent with an "eq." prefix as a filter value, together with "*" and a
            // count of 50.
            val r = api.getCoinLogs("eq.$userId", null, "*", 50)
            // A successful response with a null body becomes an empty list rather than a failure.
            if (r.isSuccessful) Result.success(r.body().orEmpty().sortedByDescending { it.createdAt })
            else Result.failure(Exception(httpErrorMessage(r.code())))
        } catch (e: Exception) { Result.failure(e) }
    }

    /**
     * Forwards to the companion's mapping so that code holding a repository instance can call it
     * directly.
     */
    fun httpErrorMessage(code: Int): String = Companion.httpErrorMessage(code)

    companion object {
        /** 根据 HTTP 响应码返回用户友好的错误消息 */
        fun httpErrorMessage(code: Int): String = when (code) {
            // Only these five codes get specific text; any other code, for example 502, falls
            // through to "加载失败：502".
            500 -> "服务器内部错误，请稍后重试"
            403 -> "没有权限执行此操作"
            404 -> "请求的资源不存在"
            401 -> "登录已过期，请重新登录"
            429 -> "操作过于频繁，请稍后重试"
            else -> "加载失败：$code"
        }
    }
}

/** The name the screens and the remote tasks use for this repository. */
typealias RemoteRepository = FoodShopRepository
